/* Part of the API server stand-in: the Mine pages (profile, feedback, cooperation, messages, FAQ: UserApi). */
package apiserver;

final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(ApiServer server) {
    }
}
