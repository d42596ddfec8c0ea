// Stand-in: the client-preferences server (age range and favourite player options, and the
// user's choices). Options come from data/client-preferences/preferences.json; the choices each
// FanScore user posts are kept in memory.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientPreferences implements Backend {
    /** Path prefix of the server: its base URL is server.baseUrl() + PATH. */
    public static final String PATH = "client-preferences/";
    /** Store.records kind of the posted choices: {userId, clientId, selectedOptionIds}. */
    public static final String CHOICES = "client-preferences.choices";

    @Override
    public void register(Router router, Store store) {
        String base = "/" + PATH + "v1/clientpreferences";
        router.get(base + "/ageRange", r -> preference(r, store, "ageRange"));
        router.get(base + "/favouritePlayer", r -> preference(r, store, "favouritePlayer"));
        router.post(base, r -> choose(r, store));
    }

    /** Chosen option ids by FanScore user id. */
    private static Map<Integer, Set<Integer>> choices(Store store) {
        return store.state("client-preferences.choices", HashMap::new);
    }

    private Response preference(Request r, Store store, String key) {
        int user = user(r);
        String clientId = clientId(r);
        Set<Integer> chosen = choices(store).getOrDefault(user, Set.of());
        JsonObject pref = Data.json("client-preferences/preferences.json").getAsJsonObject().getAsJsonObject(key);
        pref.addProperty("clientId", clientId);
        for (JsonElement o : pref.getAsJsonArray("options")) {
            JsonObject option = o.getAsJsonObject();
            option.addProperty("selected", chosen.contains(option.get("id").getAsInt()));
        }
        JsonObject out = new JsonObject();
        out.add("data", pref);
        out.addProperty("status", "success");
        return Response.ok(out);
    }

    /** A choice replaces the user's earlier choice in each preference its ids belong to. */
    private Response choose(Request r, Store store) {
        int user = user(r);
        String clientId = clientId(r);
        JsonObject body = r.json().getAsJsonObject();
        Set<Integer> ids = new HashSet<>();
        for (JsonElement e : body.getAsJsonArray("selectedOptionIds")) ids.add(e.getAsInt());
        Set<Integer> chosen = choices(store).computeIfAbsent(user, k -> new HashSet<>());
        JsonObject prefs = Data.json("client-preferences/preferences.json").getAsJsonObject();
        for (String key : prefs.keySet()) {
            Set<Integer> inPref = new HashSet<>();
            for (JsonElement o : prefs.getAsJsonObject(key).getAsJsonArray("options")) inPref.add(o.getAsJsonObject().get("id").getAsInt());
            if (ids.stream().noneMatch(inPref::contains)) continue;
            chosen.removeAll(inPref);
            for (int id : ids) if (inPref.contains(id)) chosen.add(id);
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", user);
        record.addProperty("clientId", clientId);
        record.add("selectedOptionIds", body.get("selectedOptionIds"));
        store.record(CHOICES, record);
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        return Response.ok(out);
    }

    /** The FanScore user of the request's token (anonymous users have ids too). */
    private static int user(Request r) {
        String token = r.bearer();
        if (token == null || token.isEmpty()) throw FanScoreAuth.error(401, "unauthorized", "Authorization is required");
        try {
            return Jwt.verify(token, FanScoreAuth.SECRET).get("user_id").getAsInt();
        } catch (Jwt.Invalid e) {
            throw FanScoreAuth.error(401, "unauthorized", "Invalid access token");
        }
    }

    private static String clientId(Request r) {
        String clientId = r.query("clientId");
        if (clientId == null || clientId.isBlank()) throw FanScoreAuth.error(400, "invalid_request", "clientId is required");
        return clientId;
    }
}
