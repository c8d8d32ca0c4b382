/* Part of the API server stand-in: headlines and articles (ArticleApi). */
package apiserver;

final class ArticleEndpoints {

    private ArticleEndpoints() {
    }

    static void register(ApiServer server) {
    }
}
