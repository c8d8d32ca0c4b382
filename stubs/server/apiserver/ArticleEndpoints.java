/* Part of the API server stand-in: headlines and articles (ArticleApi). */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class ArticleEndpoints {

    /** Ids of the articles each user (by user id) has liked, and has collected. */
    private static final Map<String, Set<String>> thumbs = new ConcurrentHashMap<>();
    private static final Map<String, Set<String>> collections = new ConcurrentHashMap<>();
    /** The URLs of the pictures made so far, by server URL and image name. */
    private static final Map<String, String> images = new ConcurrentHashMap<>();

    private ArticleEndpoints() {
    }

    static void register(ApiServer server) {
        JSONArray articles = server.state.seed.getJSONArray("articles");

        // pageNo from 1; categoryId limits the list to one category
        server.on("article/page", r -> {
            String categoryId = r.param("categoryId");
            JSONArray list = new JSONArray();
            for (int i = 0; i < articles.size(); i++) {
                JSONObject article = articles.getJSONObject(i);
                if (categoryId == null || categoryId.equals(article.getString("categoryId"))) {
                    list.add(article);
                }
            }
            return page(server, list, r, r.userOrNull());
        });
        server.on("article/categories", r -> server.state.seed.getJSONArray("articleCategories"));
        server.on("article/collected", r -> {
            JSONObject user = r.user();
            JSONArray list = new JSONArray();
            for (int i = 0; i < articles.size(); i++) {
                if (ids(collections, user).contains(articles.getJSONObject(i).getString("id"))) {
                    list.add(articles.getJSONObject(i));
                }
            }
            return page(server, list, r, user);
        });
        server.on("article/thumb", r -> {
            ids(thumbs, r.user()).add(find(articles, r).getString("id"));
            return null;
        });
        server.on("article/thumb/cancel", r -> {
            ids(thumbs, r.user()).remove(find(articles, r).getString("id"));
            return null;
        });
        server.on("article/collect", r -> {
            ids(collections, r.user()).add(find(articles, r).getString("id"));
            return null;
        });
        server.on("article/collect/cancel", r -> {
            ids(collections, r.user()).remove(find(articles, r).getString("id"));
            return null;
        });
    }

    /** The article as the app sees it; with a user, whether that user liked and collected it. */
    static JSONObject view(ApiServer server, JSONObject article, JSONObject user) {
        JSONObject copy = (JSONObject) article.clone();
        copy.put("photo", image(server, article.getString("photo")));
        if (user != null) {
            copy.put("thumbed", ids(thumbs, user).contains(article.getString("id")));
            copy.put("collected", ids(collections, user).contains(article.getString("id")));
        }
        return copy;
    }

    /**
     * The URL of a picture served by this server for an image name of the seed data ("" stays "");
     * the picture is a plain colour block.
     */
    static String image(ApiServer server, String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        return images.computeIfAbsent(server.url() + name, key -> server.storeFile(name, picture(name)));
    }

    private static byte[] picture(String name) {
        BufferedImage picture = new BufferedImage(240, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                picture.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static JSONArray page(ApiServer server, JSONArray list, ApiServer.Request r, JSONObject user) {
        int pageSize = r.intParam("pageSize", 20);
        int from = (r.intParam("pageNo", 1) - 1) * pageSize;
        JSONArray page = new JSONArray();
        for (int i = Math.max(0, from); i < list.size() && i < from + pageSize; i++) {
            page.add(view(server, list.getJSONObject(i), user));
        }
        return page;
    }

    private static JSONObject find(JSONArray articles, ApiServer.Request r) throws ApiServer.ApiError {
        String id = r.require("id");
        for (int i = 0; i < articles.size(); i++) {
            if (id.equals(articles.getJSONObject(i).getString("id"))) {
                return articles.getJSONObject(i);
            }
        }
        throw new ApiServer.ApiError(404, "文章不存在");
    }

    private static Set<String> ids(Map<String, Set<String>> byUser, JSONObject user) {
        return byUser.computeIfAbsent(user.getString("id"), id -> ConcurrentHashMap.newKeySet());
    }
}
