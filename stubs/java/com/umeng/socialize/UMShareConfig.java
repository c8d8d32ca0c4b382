/* Stand-in for Umeng share (com.umeng.socialize, share-core), not served by any registry: only the
   members this app calls. A service stand-in: no share or sign-in ever succeeds here. */
package com.umeng.socialize;

/**
 * Options of the share service. This build has none, so nothing is kept.
 */
public class UMShareConfig {

    /** Whether getPlatformInfo authorizes first. */
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
