// Stand-in: the video backends. The stream video gateway (kSession per entry), the StreamAMG media
// server (play manifests, a small clip), the CloudMatrix feeds (paged) and StreamPlay (fixtures
// with live streams, isLive), over data/video/*.json.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/** Errors are {"error":{"code":...},"message":...}, as the gateway's clients read them. */
public final class Video implements Backend {
    /** Base URL of the video gateway: server.baseUrl() + GATEWAY_PATH. */
    public static final String GATEWAY_PATH = "video-gateway/";
    /** The player's server URL (Kaltura play manifests): server.baseUrl() + MEDIA_PATH. */
    public static final String MEDIA_PATH = "streamamg/media";
    /** CloudMatrix base URL (feeds under v1/{userId}/{authKey}/en/FEED/{feed}): server.baseUrl() + CLOUDMATRIX_PATH. */
    public static final String CLOUDMATRIX_PATH = "cloudmatrix";
    /** StreamPlay URL (v1/{partnerId}/fixtures/{sport}, v1/islive/{entryId}): server.baseUrl() + STREAMPLAY_PATH. */
    public static final String STREAMPLAY_PATH = "streamplay/";

    /** The kSessions issued, by session, with the entry each is for. */
    static final class State {
        final Map<String, String> sessions = new HashMap<>();
    }

    @Override
    public void register(Router router, Store store) {
        router.get("/" + GATEWAY_PATH + "v1/{clientId}/session/{entryId}", r -> session(r, store));
        router.get("/" + MEDIA_PATH + "/p/{partnerId}/sp/{sp}/playManifest/entryId/{entryId}/format/url/protocol/http/a.wav",
                r -> media(r, store));
        router.get("/" + CLOUDMATRIX_PATH + "/v1/{userId}/{authKey}/en/FEED/{feed}", this::feed);
        router.get("/" + STREAMPLAY_PATH + "v1/{partnerId}/fixtures/{sport}", this::fixtures);
        router.get("/" + STREAMPLAY_PATH + "v1/islive/{entryId}", this::isLive);
    }

    static State state(Store store) {
        return store.state("video", State::new);
    }

    // ---- video gateway -----------------------------------------------------------------------

    private Response session(Request r, Store store) {
        JsonObject gateway = Data.json("video/gateway.json").getAsJsonObject();
        JsonObject entry = find(gateway.getAsJsonArray("entries"), "entryId", r.param("entryId"));
        if (entry == null) throw FanScoreAuth.error(404, "entry_not_found", "No entry " + r.param("entryId"));
        String access = entry.get("access").getAsString();
        Integer userId = user(r);
        if (!access.equals("free") && userId == null) {
            throw FanScoreAuth.error(401, "authentication_required", "Sign in to watch this");
        }
        if (access.equals("subscriber") && !gateway.getAsJsonArray("subscribers").contains(new com.google.gson.JsonPrimitive(userId))) {
            throw FanScoreAuth.error(403, "incorrect_entitlement", "This needs a subscription");
        }
        String ks = Base64.getUrlEncoder().withoutPadding().encodeToString(
                (gateway.get("partnerId").getAsString() + ";" + r.param("entryId") + ";" + userId + ";" + System.nanoTime())
                        .getBytes(StandardCharsets.UTF_8));
        state(store).sessions.put(ks, r.param("entryId"));
        JsonObject out = new JsonObject();
        out.addProperty("data", ks);
        return Response.ok(out);
    }

    /** The signed-in (not anonymous) FanScore user of the Authorization or Authorization-Third-Party token, or null. */
    private static Integer user(Request r) {
        String token = r.bearer();
        if (token == null) token = r.header("Authorization-Third-Party");
        if (token == null || token.isBlank()) return null;
        try {
            JsonObject claims = Jwt.verify(token.replaceFirst("(?i)^\\s*bearer\\s+", "").trim(), FanScoreAuth.SECRET);
            if (!claims.has("user_id") || claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000) return null;
            if (claims.toString().contains(FanScoreAuth.ROLE_ANONYMOUS)) return null;
            return claims.get("user_id").getAsInt();
        } catch (Jwt.Invalid | RuntimeException e) {
            return null;
        }
    }

    private Response media(Request r, Store store) throws IOException {
        String ks = r.query("ks");
        JsonObject entry = find(Data.json("video/gateway.json").getAsJsonObject().getAsJsonArray("entries"), "entryId", r.param("entryId"));
        if (entry == null) throw FanScoreAuth.error(404, "entry_not_found", "No entry " + r.param("entryId"));
        boolean free = entry.get("access").getAsString().equals("free");
        if (!free && (ks == null || !r.param("entryId").equals(state(store).sessions.get(ks)))) {
            throw FanScoreAuth.error(403, "invalid_ks", "No valid kSession for this entry");
        }
        // Every entry id, partnerId and sp value gets the same bundled WAV clip, and only the
        // entry id and kSession are checked, unlike a Kaltura play manifest, which resolves each
        // entry to its own media for that partner.
        try (InputStream in = Video.class.getClassLoader().getResourceAsStream("data/video/clip.wav")) {
            return Response.bytes(200, "audio/wav", in.readAllBytes());
        }
    }

    // ---- CloudMatrix -------------------------------------------------------------------------

    private Response feed(Request r) {
        JsonObject cm = Data.json("video/cloudmatrix.json").getAsJsonObject();
        if (!cm.get("userId").getAsString().equals(r.param("userId")) || !cm.get("authKey").getAsString().equals(r.param("authKey"))) {
            throw FanScoreAuth.error(401, "unauthorised", "Unknown user or auth key");
        }
        JsonArray items = cm.getAsJsonObject("feeds").getAsJsonArray(r.param("feed"));
        if (items == null) throw FanScoreAuth.error(404, "feed_not_found", "No feed " + r.param("feed"));
        int size = Math.max(1, r.queryInt("pageSize", 10));
        int index = Math.max(0, r.queryInt("pageIndex", 0));
        JsonArray page = new JsonArray();
        for (int i = index * size; i < Math.min(items.size(), (index + 1) * size); i++) page.add(items.get(i));
        JsonObject paging = new JsonObject();
        paging.addProperty("totalCount", items.size());
        paging.addProperty("itemCount", page.size());
        paging.addProperty("pageCount", (items.size() + size - 1) / size);
        paging.addProperty("pageSize", size);
        paging.addProperty("pageIndex", index);
        JsonObject out = new JsonObject();
        out.add("itemData", page);
        out.add("pagingData", paging);
        return Response.ok(out);
    }

    // ---- StreamPlay --------------------------------------------------------------------------

    private Response fixtures(Request r) {
        JsonObject sp = Data.json("video/streamplay.json").getAsJsonObject();
        JsonArray fixtures = sp.get("partnerId").getAsString().equals(r.param("partnerId"))
                ? sp.getAsJsonObject("fixtures").getAsJsonArray(r.param("sport")) : null;
        if (fixtures == null) fixtures = new JsonArray();
        String base = "http://" + r.header("Host") + "/" + STREAMPLAY_PATH + "v1/islive/";
        for (JsonElement f : fixtures) {
            JsonArray media = f.getAsJsonObject().getAsJsonArray("mediaData");
            for (JsonElement m : media == null ? new JsonArray() : media) {
                JsonObject o = m.getAsJsonObject();
                if (o.has("live")) o.addProperty("isLiveUrl", base + o.get("entryId").getAsString());
                o.remove("live");
            }
        }
        JsonObject out = new JsonObject();
        out.add("fixtures", fixtures);
        return Response.ok(out);
    }

    private Response isLive(Request r) {
        for (JsonElement list : Data.json("video/streamplay.json").getAsJsonObject().getAsJsonObject("fixtures").asMap().values()) {
            for (JsonElement f : list.getAsJsonArray()) {
                JsonArray media = f.getAsJsonObject().getAsJsonArray("mediaData");
                JsonObject m = media == null ? null : find(media, "entryId", r.param("entryId"));
                if (m != null && m.has("live")) {
                    JsonObject out = new JsonObject();
                    out.addProperty("isLive", m.get("live").getAsBoolean());
                    return Response.ok(out);
                }
            }
        }
        throw FanScoreAuth.error(404, "not_found", "No live stream " + r.param("entryId"));
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }
}
