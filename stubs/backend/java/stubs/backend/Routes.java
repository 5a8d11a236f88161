// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

/**
 * The endpoints that are more than a generic table operation, each registered on the server by
 * path. Parts add theirs here.
 */
final class Routes {

    private Routes() {
    }

    static void register(BackendServer server) {
        ProfileRoutes.register(server);
        MoneyRoutes.register(server);
        MineRoutes.register(server);
        ImRoutes.register(server);
        HomeRoutes.register(server);
        IdentifyRoutes.register(server);
        AccountRoutes.register(server);
        MechanismRoutes.register(server);
        StartRoutes.register(server);
        StudycardRoutes.register(server);
        TeachingRoutes.register(server);
        DynamicRoutes.register(server);
        LiveRoutes.register(server);
        ClassroomRoutes.register(server);
    }
}
