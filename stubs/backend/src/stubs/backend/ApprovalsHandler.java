package stubs.backend;

final class ApprovalsHandler {

    private final Store store;

    ApprovalsHandler(Store store) {
        this.store = store;
    }

    void register(BackendStandIn.Router r) {
    }
}
