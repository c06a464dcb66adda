package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Small JSON helpers for the handlers. */
final class Json {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Json() {
    }

    /** The server's time stamps are in UTC, as the app reads them back. */
    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(STAMP);
    }

    /** Integer value of a key (number or numeric string), null when absent/null/not numeric. */
    static Integer integer(JsonObject o, String key) {
        if (o == null)
            return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull())
            return null;
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            return a.size() == 0 ? null : integer(a.get(0));
        }
        return integer(e);
    }

    static Integer integer(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive())
            return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean())
            return p.getAsBoolean() ? 1 : 0;
        try {
            return (int) Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static int integer(JsonObject o, String key, int fallback) {
        Integer v = integer(o, key);
        return v == null ? fallback : v;
    }

    static String string(JsonObject o, String key) {
        if (o == null)
            return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull())
            return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject object(JsonObject o, String key) {
        if (o == null)
            return null;
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray array(JsonObject o, String key) {
        if (o == null)
            return new JsonArray();
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static boolean eq(JsonObject o, String key, Integer value) {
        Integer v = integer(o, key);
        return v != null && v.equals(value);
    }

    /** Builds an object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2)
            o.add((String) kv[k], tree(kv[k + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null)
            return JsonNull.INSTANCE;
        if (v instanceof JsonElement)
            return (JsonElement) v;
        if (v instanceof Number)
            return new JsonPrimitive((Number) v);
        if (v instanceof Boolean)
            return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v)
                a.add(tree(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(Iterable<?> items) {
        return (JsonArray) tree(items);
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a)
            if (e.isJsonObject())
                l.add(e.getAsJsonObject());
        return l;
    }

    static JsonArray filter(JsonArray a, Predicate<JsonObject> keep) {
        JsonArray r = new JsonArray();
        for (JsonObject o : list(a))
            if (keep.test(o))
                r.add(o.deepCopy());
        return r;
    }

    static JsonObject first(JsonArray a, Predicate<JsonObject> match) {
        for (JsonObject o : list(a))
            if (match.test(o))
                return o;
        return null;
    }

    /** Copy of the object with only the given keys (absent ones become null). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            JsonElement e = src == null ? null : src.get(k);
            r.add(k, e == null ? JsonNull.INSTANCE : e.deepCopy());
        }
        return r;
    }

    /** The usual {success, message, data} answer. */
    static JsonObject ok(String message, Object data) {
        return obj("success", true, "message", message, "data", data);
    }

    static JsonObject ok(String message) {
        return obj("success", true, "message", message);
    }

    /** DataTables-style page: {draw, recordsTotal, recordsFiltered, data}. */
    static JsonObject page(JsonObject payload, List<JsonObject> rows) {
        int start = Math.max(0, integer(payload, "start", 0));
        int length = integer(payload, "length", rows.size());
        if (length < 0)
            length = rows.size();
        JsonArray data = new JsonArray();
        for (int k = start; k < rows.size() && k < start + length; k++)
            data.add(rows.get(k));
        // Both recordsTotal and recordsFiltered are set to the count left after the caller's
        // search filter, so a search also lowers the total. In the DataTables server-side
        // protocol, recordsTotal is the count before filtering, and only recordsFiltered reflects
        // the search.
        return obj("draw", integer(payload, "draw", 1), "recordsTotal", rows.size(),
                "recordsFiltered", rows.size(), "data", data, "success", true, "message", "");
    }

    /** search.value of a DataTables payload, lower-cased, or "" */
    static String searchText(JsonObject payload) {
        JsonObject search = object(payload, "search");
        String v = search != null ? string(search, "value") : string(payload, "search");
        return v == null ? "" : v.trim().toLowerCase();
    }

    static boolean textMatches(JsonObject row, String needle, String... keys) {
        if (needle.isEmpty())
            return true;
        for (String k : keys) {
            String v = string(row, k);
            if (v != null && v.toLowerCase().contains(needle))
                return true;
        }
        return false;
    }
}
