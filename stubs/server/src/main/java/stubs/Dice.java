// Stand-in: the DICE video API (stream start for VOD and live events, player callbacks with the
// HLS/DASH sources, heartbeats) over data/dice/content.json; streams point at the video clip.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Heartbeats the app posts are kept in the store under HEARTBEAT. */
public final class Dice implements Backend {
    /** DICE base URL: server.baseUrl() + PATH. */
    public static final String PATH = "dice/";
    public static final String HEARTBEAT = "dice.heartbeat";
    static final int HEARTBEAT_INTERVAL = 30;

    @Override
    public void register(Router router, Store store) {
        router.get("/" + PATH + "v3/stream/vod/{id}", r -> play(r, "vods", "vod"));
        router.get("/" + PATH + "v2/stream/event/{id}", r -> play(r, "events", "live"));
        router.get("/" + PATH + "callback/{kind}/{id}", this::callback);
        router.post("/" + PATH + "callback/{kind}/{id}", r -> heartbeat(r, store));
        router.get("/" + PATH + "media/{id}/clip.wav", r -> Response.bytes(200, "audio/wav", clip()));
    }

    private static JsonObject content(String list, String id) {
        JsonArray items = Data.json("dice/content.json").getAsJsonObject().getAsJsonArray(list);
        JsonObject item = Video.find(items, "id", id);
        if (item == null) throw FanScoreAuth.error(404, "NOT_FOUND", "No content " + id);
        return item;
    }

    private static String base(Request r) {
        return "http://" + r.header("Host") + "/" + PATH;
    }

    private Response play(Request r, String list, String kind) {
        JsonObject item = content(list, r.param("id"));
        // A replay limited to one stream at a time: the account is taken to watch it elsewhere.
        if (item.has("concurrencyLimited")) throw FanScoreAuth.error(409, "TOO_MANY_STREAMS", "Too many concurrent streams");
        JsonObject out = new JsonObject();
        out.addProperty("playerUrlCallback", base(r) + "callback/" + kind + "/" + r.param("id"));
        return Response.ok(out);
    }

    private Response callback(Request r) {
        String id = r.param("id");
        JsonObject source = new JsonObject();
        source.addProperty("url", base(r) + "media/" + id + "/clip.wav");
        JsonObject out = new JsonObject();
        if (r.param("kind").equals("vod")) {
            JsonArray hls = new JsonArray();
            hls.add(source);
            out.add("hls", hls);
        } else {
            out.add("hls", source);
            JsonObject dash = new JsonObject();
            dash.addProperty("url", base(r) + "media/" + id + "/clip.wav");
            out.add("dash", dash);
        }
        return Response.ok(out);
    }

    private Response heartbeat(Request r, Store store) {
        JsonElement body = r.json();
        store.record(HEARTBEAT, body);
        JsonObject out = new JsonObject();
        out.addProperty("heartbeatInterval", HEARTBEAT_INTERVAL);
        return Response.ok(out);
    }

    private static byte[] clip() throws java.io.IOException {
        try (java.io.InputStream in = Dice.class.getClassLoader().getResourceAsStream("data/video/clip.wav")) {
            return in.readAllBytes();
        }
    }
}
