// Stand-in: a request the app sent to one of its remote backends, as StandInServer received it.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Method, path, path parameters, query, headers and body of one request. */
public final class Request {
    private final String method;
    private final String path;
    private final Map<String, String> params;
    private final Map<String, List<String>> query;
    private final Headers headers;
    private final byte[] body;

    Request(String method, String path, Map<String, String> params, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.query = parsePairs(rawQuery);
        this.headers = headers;
        this.body = body;
    }

    public String method() { return method; }

    /** The decoded path, with its leading slash. */
    public String path() { return path; }

    /** A {name} segment of the route pattern, decoded. */
    public String param(String name) { return params.get(name); }

    /** The first value of a query parameter, or null. */
    public String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** All values of a query parameter (empty if none). */
    public List<String> queries(String name) { return query.getOrDefault(name, List.of()); }

    /** An integer query parameter, or fallback when absent or not a number. */
    public int queryInt(String name, int fallback) {
        try {
            String v = query(name);
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String header(String name) { return headers.getFirst(name); }

    /** The Authorization header without its "Bearer " prefix (any case), or null. */
    public String bearer() {
        String h = header("Authorization");
        if (h == null) return null;
        return h.replaceFirst("(?i)^\\s*bearer\\s+", "").trim();
    }

    public String body() { return new String(body, StandardCharsets.UTF_8); }

    public boolean isForm() {
        String type = header("Content-Type");
        return type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded");
    }

    /** Fields of a form-urlencoded body (first value of each). */
    public Map<String, String> form() {
        Map<String, String> out = new LinkedHashMap<>();
        parsePairs(body()).forEach((k, v) -> out.put(k, v.get(0)));
        return out;
    }

    /** The body parsed as JSON; throws JsonParseException when it is not JSON. */
    public JsonElement json() {
        JsonElement e = JsonParser.parseString(body());
        if (e == null || e.isJsonNull()) throw new JsonParseException("empty body");
        return e;
    }

    private static Map<String, List<String>> parsePairs(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }
}
