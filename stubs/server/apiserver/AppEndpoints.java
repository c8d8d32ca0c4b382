/* Part of the API server stand-in: the app's own calls (VersionApi: the update check and the APK). */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class AppEndpoints {

    private AppEndpoints() {
    }

    static void register(ApiServer server) {
        // The URL each version's APK is served at, stored on its first check.
        Map<Integer, String> apkUrls = new ConcurrentHashMap<>();

        // The newest version of seed "appVersions" when it is newer than the versionCode of the
        // app's phead; hasNewest 0 otherwise.
        server.on("app/version/check", r -> {
            int current = r.phead == null ? 0 : r.phead.getIntValue("versionCode");
            JSONObject newest = null;
            JSONArray versions = server.state.seed.getJSONArray("appVersions");
            for (int i = 0; versions != null && i < versions.size(); i++) {
                JSONObject version = versions.getJSONObject(i);
                int code = version.getIntValue("versionCode");
                if (code > current && (newest == null || code > newest.getIntValue("versionCode"))) {
                    newest = version;
                }
            }
            JSONObject result = new JSONObject();
            if (newest == null) {
                result.put("hasNewest", 0);
                return result;
            }
            // There is no real build of that version: its APK is a file of apkSize bytes.
            String name = "zqks-" + newest.getString("versionName") + ".apk";
            byte[] apk = new byte[newest.getIntValue("apkSize")];
            String url = apkUrls.computeIfAbsent(newest.getIntValue("versionCode"), c -> server.storeFile(name, apk));
            result.put("hasNewest", 1);
            result.put("versionName", newest.getString("versionName"));
            result.put("updateDesc", newest.getString("updateDesc"));
            result.put("forceUpdate", newest.getIntValue("forceUpdate"));
            result.put("url", url);
            return result;
        });
    }
}
