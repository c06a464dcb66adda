package stubs.backend;

final class ReportsHandler {

    private final Store store;

    ReportsHandler(Store store) {
        this.store = store;
    }

    void register(BackendStandIn.Router r) {
    }
}
