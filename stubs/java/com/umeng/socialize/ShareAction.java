/* Stand-in for Umeng share (com.umeng.socialize, share-core), not served by any registry: only the
   members this app calls. A service stand-in: no share or sign-in ever succeeds here. */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * One share: the platform, the content and the listener; share() hands it to UMShareAPI.
 */
public class ShareAction {

    final Activity activity;
    SHARE_MEDIA platform;
    ShareContent shareContent = new ShareContent();
    UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setShareContent(ShareContent content) {
        this.shareContent = content;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        shareContent.mText = text;
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        shareContent.mMedias = images;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public void share() {
        UMShareAPI.get(activity).doShare(activity, this, callback);
    }
}
