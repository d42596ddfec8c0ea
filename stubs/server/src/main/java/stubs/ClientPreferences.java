// Stand-in: the club's client-preferences service (favourite player, age range) under clientpreferences/.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.concurrent.ConcurrentHashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Serves data/clientpreferences/{favouritePlayer,ageRange}.json for the FanScore client id they
 * name, marking the options the caller (by Authorization) has posted as selected; every request
 * is kept in Store.records(REQUESTS) as {path, clientId, authorization}.
 */
public final class ClientPreferences implements Backend {
    public static final String REQUESTS = "clientpreferences.requests";

    @Override
    public void register(Router r, Store store) {
        String base = "/clientpreferences/v1/clientpreferences";
        for (String key : new String[] {"favouritePlayer", "ageRange"}) {
            r.get(base + "/" + key, q -> {
                String auth = check(q, store);
                JsonObject prefs = Data.json("clientpreferences/" + key + ".json").getAsJsonObject().deepCopy();
                if (!prefs.get("clientId").getAsString().equals(q.query("clientId"))) {
                    return Response.json(404, Map.of("message", "no preferences for client " + q.query("clientId")));
                }
                Set<Integer> chosen = selected(store).getOrDefault(auth, Set.of());
                for (JsonElement o : prefs.getAsJsonArray("options")) {
                    JsonObject option = o.getAsJsonObject();
                    option.addProperty("selected", chosen.contains(option.get("id").getAsInt()));
                }
                JsonObject out = new JsonObject();
                out.add("data", prefs);
                out.addProperty("status", "success");
                return Response.ok(out);
            });
        }
        r.post(base, q -> {
            String auth = check(q, store);
            Set<Integer> ids = new HashSet<>();
            for (JsonElement id : q.json().getAsJsonObject().getAsJsonArray("selectedOptionIds")) ids.add(id.getAsInt());
            selected(store).put(auth, ids);
            return Response.empty(204);
        });
    }

    private static String check(Request q, Store store) {
        String auth = q.header("Authorization");
        if (auth == null || auth.isBlank()) throw Response.json(401, Map.of("message", "Authorization required")).halt();
        JsonObject seen = new JsonObject();
        seen.addProperty("path", q.path());
        seen.addProperty("clientId", q.query("clientId"));
        seen.addProperty("authorization", auth);
        store.record(REQUESTS, seen);
        return auth;
    }

    private static Map<String, Set<Integer>> selected(Store store) {
        return store.state("clientpreferences.selected", ConcurrentHashMap::new);
    }
}
