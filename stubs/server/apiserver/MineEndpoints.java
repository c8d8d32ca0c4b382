/* Part of the API server stand-in: the Mine pages (profile, feedback, cooperation, messages, FAQ: UserApi). */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MineEndpoints {

    /** Feedback and cooperation forms as received, each with the sender's user id when signed in. */
    public static final List<JSONObject> feedbacks = new CopyOnWriteArrayList<>();
    public static final List<JSONObject> cooperations = new CopyOnWriteArrayList<>();

    private MineEndpoints() {
    }

    static void register(ApiServer server) {
        JSONObject seed = server.state.seed.getJSONObject("mine");

        server.on("user/feedback", r -> {
            JSONObject feedback = new JSONObject();
            feedback.put("des", r.require("des"));
            feedback.put("contact", r.param("contact"));
            feedback.put("type", r.param("type"));
            feedback.put("pics", r.param("pics"));
            feedback.put("userId", userId(r));
            feedback.put("createTime", System.currentTimeMillis());
            feedbacks.add(feedback);
            return null;
        });
        server.on("user/cooperation", r -> {
            JSONObject form = new JSONObject();
            for (String name : new String[]{"describes", "corporateName", "post", "name", "phone"}) {
                form.put(name, r.require(name));
            }
            form.put("userId", userId(r));
            form.put("createTime", System.currentTimeMillis());
            cooperations.add(form);
            return null;
        });
        // Messages of one type, newest first as seeded; service messages (type 3) are the user's own.
        server.on("user/messages", r -> {
            int type = r.intParam("type", 1);
            String userId = r.param("userid");
            List<Object> messages = new ArrayList<>();
            for (Object o : seed.getJSONArray("messages")) {
                JSONObject msg = (JSONObject) o;
                String to = msg.getString("userid");
                if (msg.getIntValue("type") == type && (to == null || to.equals(userId))) {
                    messages.add(msg);
                }
            }
            return page(messages, r.intParam("pageNo", 1), r.intParam("pageSize", 20));
        });
        server.on("user/questions", r -> {
            List<Object> titles = new ArrayList<>();
            for (Object o : seed.getJSONArray("questions")) {
                JSONObject title = new JSONObject();
                title.put("id", ((JSONObject) o).getIntValue("id"));
                title.put("questionTitle", ((JSONObject) o).getString("questionTitle"));
                titles.add(title);
            }
            return page(titles, r.intParam("pageNo", 1), r.intParam("pageSize", 20));
        });
        server.on("user/question/detail", r -> {
            int id = r.intParam("id", 0);
            for (Object o : seed.getJSONArray("questions")) {
                if (((JSONObject) o).getIntValue("id") == id) {
                    return o;
                }
            }
            throw new ApiServer.ApiError(404, "问题不存在");
        });
    }

    /** One page (1-based) of the list; past the end an empty page. */
    static JSONArray page(List<?> items, int pageNo, int pageSize) {
        JSONArray page = new JSONArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int i = from; i < items.size() && i < from + pageSize; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    private static String userId(ApiServer.Request r) {
        JSONObject user = r.userOrNull();
        return user == null ? null : user.getString("id");
    }
}
