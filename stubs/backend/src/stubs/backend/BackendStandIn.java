/*
 * Stand-in for the app's REST backend, for local runs and tests. It is not the real server: a
 * small in-memory implementation of the endpoints the built app calls through
 * network/APIService (Retrofit), seeded from stubs/backend/data.json. Every answer is computed
 * from the stored data; what the app posts is stored and comes back on later calls. Point the app
 * at it with the on-premise URL setting (baseUrl()).
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {

    /** Default seed file, relative to the working directory, the project's base directory. */
    public static final String DEFAULT_DATA_FILE = "stubs/backend/data.json";

    /** A handler for one route. */
    interface Handler {
        Http.Response handle(Http.Request request);
    }

    /** The route table the area handlers add their endpoints to. */
    static final class Router {
        private static final class Route {
            final String method;
            final String[] segments;
            final boolean needsAuth;
            final Handler handler;

            Route(String method, String path, boolean needsAuth, Handler handler) {
                this.method = method;
                this.segments = path.split("/");
                this.needsAuth = needsAuth;
                this.handler = handler;
            }

            boolean matches(String method, String[] parts, Map<String, String> params) {
                if (!this.method.equals(method) || parts.length != segments.length)
                    return false;
                for (int i = 0; i < parts.length; i++) {
                    String s = segments[i];
                    if (s.startsWith("{") && s.endsWith("}"))
                        params.put(s.substring(1, s.length() - 1), parts[i]);
                    else if (!s.equals(parts[i]))
                        return false;
                }
                return true;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        /** An endpoint that needs "Authorization: Bearer token". Path without leading slash. */
        void add(String method, String path, Handler handler) {
            routes.add(new Route(method, path, true, handler));
        }

        /** An endpoint open without a token (sign-in steps). */
        void addPublic(String method, String path, Handler handler) {
            routes.add(new Route(method, path, false, handler));
        }
    }

    private final Store store;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Router router = new Router();
    /** While set, requests wait before they are answered (see holdAnswers). */
    private boolean answersHeld;

    private BackendStandIn(Store store, int port) throws IOException {
        this.store = store;
        new SessionHandler(store).register(router);
        new LookupsHandler(store).register(router);
        new ActionItemsHandler(store).register(router);
        ReportsHandler reports = new ReportsHandler(store);
        reports.register(router);
        new FilesHandler(store).register(router);
        new OfflineDataHandler(store).register(router);
        JourneyPlansHandler journeyPlans = new JourneyPlansHandler(store);
        journeyPlans.register(router);
        ApprovalsHandler approvals = new ApprovalsHandler(store);
        approvals.register(router);
        reports.seedSamples();
        journeyPlans.seedSamples();
        approvals.seedSamples();

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) with the seed data found from the working directory. */
    public static BackendStandIn start(int port) {
        return start(port, findDataFile());
    }

    public static BackendStandIn start(int port, Path dataFile) {
        try {
            return new BackendStandIn(Store.load(dataFile), port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend stand-in on port " + port, e);
        }
    }

    private static Path findDataFile() {
        Path p = Paths.get(DEFAULT_DATA_FILE);
        if (Files.exists(p))
            return p;
        Path local = Paths.get("data.json");
        return Files.exists(local) ? local : p;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The in-memory data, for tests to check what was stored. */
    public Store store() {
        return store;
    }

    /**
     * Keeps requests waiting, unanswered, until {@link #releaseAnswers()}: a network slower than
     * what the app does meanwhile (tests hold the answers while a screen starts).
     */
    public synchronized void holdAnswers() {
        answersHeld = true;
    }

    public synchronized void releaseAnswers() {
        answersHeld = false;
        notifyAll();
    }

    private synchronized void awaitAnswersReleased() throws InterruptedException {
        while (answersHeld)
            wait();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStandIn backend = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            backend.stop();
        }
    }

    // ---- request dispatch

    private void serve(HttpExchange exchange) throws IOException {
        try {
            awaitAnswersReleased();
        } catch (InterruptedException e) {
            exchange.close();
            return;
        }
        Http.Response response;
        try {
            response = dispatch(exchange);
        } catch (Http.ApiError e) {
            response = e.toResponse();
        } catch (RuntimeException e) {
            response = new Http.ApiError(500, "Server error: " + e).toResponse();
        }
        for (Map.Entry<String, String> h : response.headers.entrySet())
            exchange.getResponseHeaders().add(h.getKey(), h.getValue());
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
        exchange.close();
    }

    private Http.Response dispatch(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/"))
            path = path.substring(1);
        while (path.endsWith("/"))
            path = path.substring(0, path.length() - 1);
        String method = exchange.getRequestMethod().toUpperCase();
        String[] parts = path.split("/");

        for (Router.Route route : router.routes) {
            Map<String, String> params = new java.util.LinkedHashMap<>();
            if (!route.matches(method, parts, params))
                continue;
            Http.Request request = new Http.Request(method, path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body);
            request.pathParams.putAll(params);
            if (route.needsAuth)
                authenticate(exchange.getRequestHeaders().getFirst("Authorization"), request);
            return route.handler.handle(request);
        }
        throw new Http.ApiError(404, "No endpoint " + method + " /" + path);
    }

    private void authenticate(String header, Http.Request request) {
        String token = null;
        if (header != null) {
            header = header.trim();
            if (header.regionMatches(true, 0, "Bearer ", 0, 7))
                token = header.substring(7).trim();
        }
        String username = store.userForToken(token);
        JsonObject user = store.user(username);
        if (user == null)
            throw new Http.ApiError(401, "Unauthenticated.");
        request.token = token;
        request.user = user;
    }
}
