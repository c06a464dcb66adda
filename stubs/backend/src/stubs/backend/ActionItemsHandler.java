package stubs.backend;

final class ActionItemsHandler {

    private final Store store;

    ActionItemsHandler(Store store) {
        this.store = store;
    }

    void register(BackendStandIn.Router r) {
    }
}
