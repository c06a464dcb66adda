package stubs.backend;

final class JourneyPlansHandler {

    private final Store store;

    JourneyPlansHandler(Store store) {
        this.store = store;
    }

    void register(BackendStandIn.Router r) {
    }
}
