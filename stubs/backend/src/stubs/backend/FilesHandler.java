package stubs.backend;

final class FilesHandler {

    private final Store store;

    FilesHandler(Store store) {
        this.store = store;
    }

    void register(BackendStandIn.Router r) {
    }
}
