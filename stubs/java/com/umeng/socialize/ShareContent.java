/* Stand-in for Umeng share (com.umeng.socialize, share-core), not served by any registry: only the
   members this app calls. A service stand-in: no share or sign-in ever succeeds here. */
package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;

public class ShareContent {

    public String mText;
    public BaseMediaObject mMedia;
    public UMImage[] mMedias;
}
