/* Part of the API server stand-in: the home tab (HomeApi.requestHomeData). */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(ApiServer server) {
        JSONObject home = server.state.seed.getJSONObject("home");

        // The home module: banners, the ad, the study count, the entry URLs and the hot articles
        server.on("home/index", r -> {
            JSONObject module = (JSONObject) home.clone();
            module.remove("hotArticleIds");
            JSONArray banners = new JSONArray();
            for (int i = 0; i < home.getJSONArray("banner").size(); i++) {
                banners.add(withImage(server, home.getJSONArray("banner").getJSONObject(i)));
            }
            module.put("banner", banners);
            module.put("ads", withImage(server, home.getJSONObject("ads")));
            JSONArray articles = server.state.seed.getJSONArray("articles");
            JSONArray hotArticles = new JSONArray();
            for (Object id : home.getJSONArray("hotArticleIds")) {
                for (int i = 0; i < articles.size(); i++) {
                    if (id.equals(articles.getJSONObject(i).getString("id"))) {
                        hotArticles.add(ArticleEndpoints.view(server, articles.getJSONObject(i), r.userOrNull()));
                    }
                }
            }
            module.put("hotArticles", hotArticles);
            return module;
        });
    }

    private static JSONObject withImage(ApiServer server, JSONObject banner) {
        JSONObject copy = (JSONObject) banner.clone();
        copy.put("img", ArticleEndpoints.image(server, banner.getString("img")));
        return copy;
    }
}
