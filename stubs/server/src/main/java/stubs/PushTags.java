// Stand-in: the push tags server (user devices and their tags), under "push-tags/". Clients and
// their API keys, and the tags a new device starts with, come from data/push-tags/clients.json;
// devices and tags are kept in memory.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Devices per client, each with its fields and tags (by name). Requests need the client's x-api-key. */
public final class PushTags implements Backend {
    /** Path prefix: the tags base URL is server.baseUrl() + PATH. */
    public static final String PATH = "push-tags/";
    /** Store.records kind of every device body the app sent (create and update). */
    public static final String DEVICE = "push-tags.device";

    /** clientId -> deviceId -> device (its JSON fields, with "tags" held apart). */
    static final class State {
        final Map<String, Map<String, JsonObject>> devices = new HashMap<>();
        final Map<String, Map<String, Map<String, JsonObject>>> tags = new HashMap<>();
    }

    @Override
    public void register(Router router, Store store) {
        String base = "/" + PATH + "v1/{clientId}/user-devices";
        router.post(base, r -> {
            State s = state(store, r);
            JsonObject body = r.json().getAsJsonObject();
            store.record(DEVICE, body);
            String id = body.get("id").getAsString();
            Map<String, JsonObject> devices = s.devices.computeIfAbsent(r.param("clientId"), k -> new HashMap<>());
            if (devices.containsKey(id)) return Response.json(409, error("device_exists", "device " + id + " exists"));
            Map<String, JsonObject> tags = new LinkedHashMap<>();
            for (JsonElement t : Data.json("push-tags/clients.json").getAsJsonObject().getAsJsonArray("defaultTags")) {
                tags.put(t.getAsJsonObject().get("name").getAsString(), t.getAsJsonObject());
            }
            devices.put(id, update(new JsonObject(), body, tags));
            s.tags.computeIfAbsent(r.param("clientId"), k -> new HashMap<>()).put(id, tags);
            return Response.json(201, new JsonObject());
        });
        router.add("PATCH", base + "/{deviceId}", r -> {
            State s = state(store, r);
            JsonObject body = r.json().getAsJsonObject();
            store.record(DEVICE, body);
            update(device(s, r), body, tags(s, r));
            return Response.ok(new JsonObject());
        });
        router.get(base + "/{deviceId}/tags", r -> {
            State s = state(store, r);
            device(s, r);
            JsonObject out = new JsonObject();
            JsonArray data = new JsonArray();
            tags(s, r).values().forEach(data::add);
            out.add("data", data);
            return Response.ok(out);
        });
        router.post(base + "/{deviceId}/tags/remove", r -> {
            State s = state(store, r);
            device(s, r);
            for (JsonElement name : r.json().getAsJsonObject().getAsJsonArray("tags")) tags(s, r).remove(name.getAsString());
            return Response.ok(new JsonObject());
        });
    }

    /** Checks the client and its key; the backend's state. */
    private static State state(Store store, Request r) {
        String key = null;
        for (JsonElement c : Data.json("push-tags/clients.json").getAsJsonObject().getAsJsonArray("clients")) {
            if (c.getAsJsonObject().get("clientId").getAsString().equals(r.param("clientId"))) {
                key = c.getAsJsonObject().get("apiKey").getAsString();
            }
        }
        if (key == null) throw Response.json(404, error("unknown_client", r.param("clientId"))).halt();
        if (!key.equals(r.header("x-api-key"))) throw Response.json(401, error("invalid_api_key", "bad x-api-key")).halt();
        return store.state("push-tags", State::new);
    }

    private static JsonObject device(State s, Request r) {
        JsonObject d = s.devices.getOrDefault(r.param("clientId"), Map.of()).get(r.param("deviceId"));
        if (d == null) throw Response.json(404, error("device_not_found", r.param("deviceId"))).halt();
        return d;
    }

    private static Map<String, JsonObject> tags(State s, Request r) {
        return s.tags.get(r.param("clientId")).get(r.param("deviceId"));
    }

    /** Copies the sent fields onto the device; sent tags replace those of the same name. */
    private static JsonObject update(JsonObject device, JsonObject body, Map<String, JsonObject> tags) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equals("tags")) {
                if (e.getValue().isJsonArray()) {
                    for (JsonElement t : e.getValue().getAsJsonArray()) tags.put(t.getAsJsonObject().get("name").getAsString(), t.getAsJsonObject());
                }
            } else {
                device.add(e.getKey(), e.getValue());
            }
        }
        return device;
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        body.addProperty("message", message);
        return body;
    }

    /** The stored device, for tests: null when unknown. */
    public static JsonObject device(Store store, String clientId, String deviceId) {
        JsonObject d = store.state("push-tags", State::new).devices.getOrDefault(clientId, Map.of()).get(deviceId);
        return d == null ? null : d.deepCopy();
    }
}
