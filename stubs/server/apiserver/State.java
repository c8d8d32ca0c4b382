/* Part of the API server stand-in: its in-memory state, seeded from seed/*.json. */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class State {

    public final JSONObject seed;
    /** Users by phone; each keeps its password in "password", which is never sent back. */
    public final Map<String, JSONObject> usersByPhone = new ConcurrentHashMap<>();
    public final Map<String, JSONObject> usersByToken = new ConcurrentHashMap<>();
    /** The last SMS code issued per phone. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    State(JSONObject seed) {
        this.seed = seed;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** Signs the user in under a new token, which the answer carries. */
    public JSONObject issueToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        usersByToken.put(token, user);
        return user;
    }

    /** The user as the app sees it: every field but the password, and the name of the member level. */
    public JSONObject view(JSONObject user) {
        // clone: new JSONObject(map) would wrap the user's own map, and the remove would lose the password
        JSONObject copy = (JSONObject) user.clone();
        copy.remove("password");
        JSONArray levels = seed.getJSONArray("memberLevels");
        int level = user.getIntValue("memberLevel");
        if (level >= 0 && level < levels.size()) {
            copy.put("memberName", levels.getString(level));
        }
        return copy;
    }
}
