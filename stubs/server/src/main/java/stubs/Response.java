// Stand-in: a reply from one of the app's remote backends, as StandInServer sends it.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Status, headers and body of one reply. */
public final class Response {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int status;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.body = body;
        if (contentType != null) headers.put("Content-Type", contentType);
    }

    /** A JSON reply; body is a JsonElement, a Map/List or any object Gson can write. */
    public static Response json(int status, Object body) {
        String text = body instanceof String s ? s : GSON.toJson(body);
        return new Response(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A 200 JSON reply. */
    public static Response ok(Object body) { return json(200, body); }

    /** A reply with an empty body (Content-Length 0). */
    public static Response empty(int status) { return new Response(status, null, new byte[0]); }

    public static Response bytes(int status, String contentType, byte[] body) {
        return new Response(status, contentType, body);
    }

    public Response header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public int status() { return status; }

    /** Thrown by a handler to stop and send this reply at once (e.g. an auth failure). */
    public static final class Halt extends RuntimeException {
        public final Response response;

        public Halt(Response response) {
            super("halt " + response.status, null, false, false);
            this.response = response;
        }
    }

    /** Stops the handler: the router sends this reply. */
    public Halt halt() { return new Halt(this); }
}
