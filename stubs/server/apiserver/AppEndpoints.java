/* Part of the API server stand-in: the app's own calls (VersionApi: the update check and the APK). */
package apiserver;

final class AppEndpoints {

    private AppEndpoints() {
    }

    static void register(ApiServer server) {
    }
}
