// Stand-in: the analytics collector (POST /v1/{clientId}/events, Authorization required).
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

/** Keeps each posted event, with the client id and Authorization it came under. */
public final class AnalyticsCollector implements Backend {
    /** Store.records kind of the events received. */
    public static final String EVENTS = "analytics.event";

    private static final List<String> FIELDS = List.of("eventId", "eventType", "createdTimestamp", "sentTimestamp",
            "deviceId", "appVersion", "sourceSystem", "sourceSystemId");

    @Override
    public void register(Router router, Store store) {
        // The app's service path starts with "/", so it is served from the root whatever the base URL.
        router.post("/v1/{clientId}/events", request -> {
            String auth = request.header("Authorization");
            if (auth == null || auth.isBlank()) {
                return Response.json(401, Map.of("message", "Authorization required"));
            }
            JsonElement body = request.json();
            if (!body.isJsonObject() || !body.getAsJsonObject().has("events")) {
                return Response.json(400, Map.of("message", "expected {events:[...]}"));
            }
            for (JsonElement item : body.getAsJsonObject().getAsJsonArray("events")) {
                JsonObject event = item.getAsJsonObject();
                for (String field : FIELDS) {
                    if (!event.has(field) || event.get(field).isJsonNull()) {
                        return Response.json(400, Map.of("message", "event lacks " + field));
                    }
                }
            }
            for (JsonElement item : body.getAsJsonObject().getAsJsonArray("events")) {
                JsonObject event = item.getAsJsonObject().deepCopy();
                event.addProperty("clientId", request.param("clientId"));
                event.addProperty("authorization", auth);
                store.record(EVENTS, event);
            }
            return Response.empty(202);
        });
    }
}
