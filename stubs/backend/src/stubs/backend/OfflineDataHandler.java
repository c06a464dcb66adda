package stubs.backend;

final class OfflineDataHandler {

    private final Store store;

    OfflineDataHandler(Store store) {
        this.store = store;
    }

    void register(BackendStandIn.Router r) {
    }
}
