/* Part of the API server stand-in: the question bank (HomeApi.getTikuHomeModules/getPaperContent, TikuApi). */
package apiserver;

final class TikuEndpoints {

    private TikuEndpoints() {
    }

    static void register(ApiServer server) {
    }
}
