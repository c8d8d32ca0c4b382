/* Stand-in for Umeng share (com.umeng.socialize, share-core), not served by any registry: only the
   members this app calls. A service stand-in: no share or sign-in ever succeeds here. */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    /** The action of doOauthVerify. */
    int ACTION_AUTHORIZE = 0;
    /** The action of getPlatformInfo. */
    int ACTION_GET_PROFILE = 2;

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
