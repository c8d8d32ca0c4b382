/* Part of the API server stand-in: the home tab (HomeApi.requestHomeData). */
package apiserver;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(ApiServer server) {
    }
}
