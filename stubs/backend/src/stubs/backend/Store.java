package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory data of the stand-in: named tables of JSON rows, seeded from data.json, plus what the
 * app posts (reports, action items, comments, history, files, SOS alerts, FCM tokens, journey
 * plans, approvals) and the issued tokens. Tests read it through {@link BackendStandIn#store()}.
 */
public final class Store {

    private final Map<String, JsonArray> tables = new LinkedHashMap<>();
    private final Map<Integer, byte[]> fileBytes = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> accessOfRefresh = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet())
            if (e.getValue().isJsonArray())
                tables.put(e.getKey(), e.getValue().getAsJsonArray().deepCopy());
            else
                tables.put(e.getKey(), singleton(e.getValue()));
    }

    private static JsonArray singleton(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e.deepCopy());
        return a;
    }

    static Store load(Path dataFile) {
        try {
            String text = Files.readString(dataFile, StandardCharsets.UTF_8);
            return new Store(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed data " + dataFile.toAbsolutePath(), e);
        }
    }

    /** The rows of a table (created empty if new). Changes to the array change the store. */
    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    public synchronized List<JsonObject> rows(String name) {
        return Json.list(table(name));
    }

    /** The single object kept under a seed key that holds an object rather than a list. */
    public synchronized JsonObject object(String name) {
        JsonArray a = table(name);
        return a.size() > 0 && a.get(0).isJsonObject() ? a.get(0).getAsJsonObject() : new JsonObject();
    }

    public synchronized JsonObject find(String table, String key, Integer id) {
        if (id == null)
            return null;
        return Json.first(table(table), o -> Json.eq(o, key, id));
    }

    /** Like find, but a missing row is a 404 with the error shape. */
    synchronized JsonObject require(String table, String key, Integer id, String what) {
        JsonObject o = find(table, key, id);
        if (o == null)
            throw new Http.ApiError(404, what + (id == null ? " id is required." : " " + id + " not found."));
        return o;
    }

    synchronized int nextId(String table, String key) {
        int max = 0;
        for (JsonObject o : rows(table)) {
            Integer v = Json.integer(o, key);
            if (v != null && v > max)
                max = v;
        }
        return max + 1;
    }

    synchronized JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    synchronized boolean remove(String table, JsonObject row) {
        return table(table).remove(row);
    }

    // ---- shortcuts for the seed tables

    public JsonObject user(String username) {
        if (username == null)
            return null;
        return Json.first(table("users"), u -> username.equalsIgnoreCase(Json.string(u, "username")));
    }

    public JsonObject employee(Integer employeeSystemID) {
        return find("employees", "employeeSystemID", employeeSystemID);
    }

    public JsonObject company(Integer companySystemID) {
        return find("companies", "companySystemID", companySystemID);
    }

    // ---- files

    public synchronized byte[] fileBytes(int id) {
        return fileBytes.get(id);
    }

    synchronized void putFileBytes(int id, byte[] data) {
        fileBytes.put(id, data);
    }

    synchronized void removeFileBytes(int id) {
        fileBytes.remove(id);
    }

    // ---- tokens

    synchronized String[] issueTokens(String username) {
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, username);
        refreshTokens.put(refresh, username);
        accessOfRefresh.put(refresh, access);
        return new String[]{access, refresh};
    }

    synchronized String issueAccessToken(String username) {
        String access = newToken();
        accessTokens.put(access, username);
        return access;
    }

    /** Username for a live access token, or null. */
    public synchronized String userForToken(String accessToken) {
        return accessToken == null ? null : accessTokens.get(accessToken);
    }

    /**
     * Takes a refresh token out (it can be used once) and ends the access token issued with it;
     * returns its username or null.
     */
    synchronized String redeemRefreshToken(String refreshToken) {
        if (refreshToken == null)
            return null;
        String old = accessOfRefresh.remove(refreshToken);
        if (old != null)
            accessTokens.remove(old);
        return refreshTokens.remove(refreshToken);
    }

    synchronized void revokeAccessToken(String accessToken) {
        accessTokens.remove(accessToken);
    }

    public synchronized boolean isTokenLive(String accessToken) {
        return accessTokens.containsKey(accessToken);
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b)
            sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
