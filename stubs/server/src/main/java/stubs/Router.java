// Stand-in: the front door of the app's remote backends; sends each request to the backend
// route that matches its method and path.
package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Route table: method + path pattern, where a {name} segment matches any one segment. */
public final class Router implements HttpHandler {

    /** Handles one matched request. */
    @FunctionalInterface
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private record Route(String method, String[] segments, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    /** Adds a route, e.g. {@code add("GET", "/fanscore/auth/users/public/{ids}", h)}. */
    public synchronized Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method.toUpperCase(), split(pattern), handler));
        return this;
    }

    public Router get(String pattern, Handler h) { return add("GET", pattern, h); }

    public Router post(String pattern, Handler h) { return add("POST", pattern, h); }

    public Router put(String pattern, Handler h) { return add("PUT", pattern, h); }

    public Router delete(String pattern, Handler h) { return add("DELETE", pattern, h); }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Response response;
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            String method = ex.getRequestMethod().toUpperCase();
            store.logRequest(method + " " + rawPath + (rawQuery == null ? "" : "?" + rawQuery));
            byte[] body = ex.getRequestBody().readAllBytes();
            response = dispatch(method, rawPath, rawQuery, ex, body);
        } catch (Response.Halt h) {
            response = h.response;
        } catch (Exception e) {
            response = problem(500, "server_error", String.valueOf(e));
        }
        send(ex, response);
    }

    private Response dispatch(String method, String rawPath, String rawQuery, HttpExchange ex, byte[] body)
            throws Exception {
        String[] path = split(rawPath);
        boolean pathMatched = false;
        List<Route> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(routes);
        }
        for (Route route : snapshot) {
            Map<String, String> params = match(route.segments, path);
            if (params == null) continue;
            pathMatched = true;
            if (!route.method.equals(method)) continue;
            String decodedPath = "/" + String.join("/", decodeAll(path));
            return route.handler.handle(new Request(method, decodedPath, params, rawQuery, ex.getRequestHeaders(), body));
        }
        // An HTTP 405 reply must carry an Allow header naming the methods the path does serve;
        // this stub sends none, only the JSON problem body.
        return pathMatched
                ? problem(405, "method_not_allowed", method + " is not served on " + rawPath)
                : problem(404, "not_found", "no stand-in route for " + rawPath);
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            String value = decode(path[i]);
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), value);
            } else if (!p.equals(value)) {
                return null;
            }
        }
        return params;
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    private static List<String> decodeAll(String[] segments) {
        List<String> out = new ArrayList<>();
        for (String s : segments) out.add(decode(s));
        return out;
    }

    private static String decode(String segment) {
        // A path segment keeps '+' as is; only %XX escapes are decoded.
        return URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Response problem(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        body.addProperty("message", message);
        return Response.json(status, body);
    }

    private static void send(HttpExchange ex, Response r) throws IOException {
        r.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        if (r.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(r.body);
            }
        }
        ex.close();
    }
}
