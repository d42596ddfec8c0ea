// Stand-in: the ticketing server's client configuration for the ticketing module, under
// "ticketing/": one configuration a client, from data/ticketing/clients.json, for FanScore users.
package stubs;

import com.google.gson.JsonObject;

/** GET ticketing/v1/clients/{clientId}/config with a FanScore bearer token -> the client's configuration. */
public final class Ticketing implements Backend {
    public static final String PATH = "ticketing/";

    @Override
    public void register(Router router, Store store) {
        router.get("/" + PATH + "v1/clients/{clientId}/config", r -> {
            try {
                Jwt.verify(r.bearer() == null ? "" : r.bearer(), FanScoreAuth.SECRET);
            } catch (Jwt.Invalid e) {
                throw FanScoreAuth.error(401, "unauthorized", "Invalid access token");
            }
            JsonObject config = Data.json("ticketing/clients.json").getAsJsonObject().getAsJsonObject(r.param("clientId"));
            return config == null ? Response.empty(404) : Response.ok(config);
        });
    }
}
