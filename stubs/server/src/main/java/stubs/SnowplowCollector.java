// Stand-in: the Snowplow collector the tracker posts to (POST {prefix}/com.snowplowanalytics.snowplow/tp2).
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Keeps each tracker-protocol event of a posted payload_data batch, with its JSON fields parsed. */
public final class SnowplowCollector implements Backend {
    /** Path prefix: the tracker's endpoint is server.baseUrl() + PATH. */
    public static final String PATH = "snowplow/";
    /** Store.records kind of the events received. */
    public static final String EVENTS = "snowplow.event";

    @Override
    public void register(Router router, Store store) {
        router.post("/" + PATH + "com.snowplowanalytics.snowplow/tp2", request -> {
            JsonElement body = request.json();
            // The real Snowplow collector does not validate payloads and accepts any POST, leaving
            // checks to enrichment; this stub answers 400 when data is not an array.
            if (!body.isJsonObject() || !body.getAsJsonObject().has("data")
                    || !body.getAsJsonObject().get("data").isJsonArray()) {
                return Response.json(400, java.util.Map.of("message", "expected payload_data {schema, data:[...]}"));
            }
            for (JsonElement item : body.getAsJsonObject().getAsJsonArray("data")) {
                JsonObject event = item.getAsJsonObject().deepCopy();
                // ue_pr (the event) and co (its entities) travel as JSON strings: keep them parsed.
                for (String key : new String[] {"ue_pr", "co"}) {
                    if (event.has(key)) event.add(key, com.google.gson.JsonParser.parseString(event.get(key).getAsString()));
                }
                store.record(EVENTS, event);
            }
            return Response.empty(200);
        });
    }
}
