package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Request/response plumbing shared by the handlers. */
final class Http {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Http() {
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> pathParams = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        final byte[] body;
        final String contentType;
        JsonElement json;
        /** The signed-in user record (from the store), set for authenticated routes. */
        JsonObject user;
        String token;

        Request(String method, String path, String rawQuery, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = parseUrlEncoded(rawQuery);
            this.contentType = contentType == null ? "" : contentType;
            this.body = body;
            String ct = this.contentType.toLowerCase();
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
            } else if (ct.startsWith("multipart/form-data")) {
                parseMultipart(this.contentType, body, parts);
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) {
                    try {
                        json = JsonParser.parseString(text);
                    } catch (RuntimeException e) {
                        throw new ApiError(400, "Malformed JSON body.");
                    }
                }
            }
        }

        /** The JSON body as an object; 400 if there is none. */
        JsonObject body() {
            if (json == null || !json.isJsonObject())
                throw new ApiError(400, "A JSON object body is required.");
            return json.getAsJsonObject();
        }

        String queryString(String name) {
            return query.get(name);
        }

        /** Integer query value, null when absent or empty; 422 when not a number. */
        Integer queryInt(String name) {
            return toInt(name, query.get(name));
        }

        Integer requireQueryInt(String name) {
            Integer v = queryInt(name);
            if (v == null)
                throw new ApiError(422, "The " + name + " field is required.");
            return v;
        }

        String requireForm(String name) {
            String v = form.get(name);
            if (v == null || v.isEmpty())
                throw new ApiError(400, "The " + name + " field is required.");
            return v;
        }

        Integer pathInt(String name) {
            Integer v = toInt(name, pathParams.get(name));
            if (v == null)
                throw new ApiError(404, "Not found.");
            return v;
        }

        int employeeId() {
            return user.get("employeeSystemID").getAsInt();
        }

        private static Integer toInt(String name, String v) {
            if (v == null || v.isEmpty() || v.equals("null"))
                return null;
            try {
                return Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(422, "The " + name + " must be an integer.");
            }
        }
    }

    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response json(int status, JsonElement element) {
            return new Response(status, "application/json; charset=utf-8",
                    GSON.toJson(element).getBytes(StandardCharsets.UTF_8));
        }

        static Response ok(JsonElement element) {
            return json(200, element);
        }
    }

    /** An error answered with the shape network/error/APIError reads (message, error, success=false). */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }

        Response toResponse() {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("message", getMessage());
            o.addProperty("error", getMessage());
            return Response.json(status, o);
        }
    }

    static Map<String, String> parseUrlEncoded(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty())
            return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty())
                continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void parseMultipart(String contentType, byte[] body, Map<String, Part> out) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary="))
                boundary = p.substring("boundary=".length()).replace("\"", "");
        }
        if (boundary == null)
            throw new ApiError(400, "Multipart boundary missing.");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = indexOf(body, delim, 0); i >= 0; i = indexOf(body, delim, i + delim.length))
            marks.add(i);
        for (int m = 0; m + 1 < marks.size(); m++) {
            int start = marks.get(m) + delim.length;
            int end = marks.get(m + 1);
            // skip CRLF after the delimiter, drop CRLF before the next one
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n')
                start += 2;
            if (end - 2 >= start && body[end - 2] == '\r' && body[end - 1] == '\n')
                end -= 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end)
                continue;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = null, filename = null, type = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, headerEnd + 4, end - (headerEnd + 4));
            if (name != null)
                out.put(name, new Part(name, filename, type, data.toByteArray()));
        }
    }

    private static String attr(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2)
                    v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++)
                if (hay[i + j] != needle[j])
                    continue outer;
            return i;
        }
        return -1;
    }
}
