/* Stand-in for Umeng share (com.umeng.socialize, share-core), not served by any registry: only the
   members this app calls. A service stand-in: no share or sign-in ever succeeds here. */
package com.umeng.socialize;

/**
 * The app keys of the share platforms. This build has no share service to hand them to, so
 * nothing is kept.
 */
public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }
}
