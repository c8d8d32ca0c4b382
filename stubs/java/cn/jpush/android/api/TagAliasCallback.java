/* Stand-in for the JPush Android SDK (cn.jpush.android.api), not served by any registry: only the
   members this app calls. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
