/* Part of the API server stand-in: income, withdrawal, orders, member centre, customer service and fans (UserApi, GoodsApi). */
package apiserver;

final class ShopEndpoints {

    private ShopEndpoints() {
    }

    static void register(ApiServer server) {
    }
}
