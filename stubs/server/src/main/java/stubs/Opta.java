// Stand-in: the Opta football feeds (matches, commentary, squads, tables) under opta/, serving
// data/opta/*.json. A live match moves on one event (from its "liveEvents") per request of it.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Base URL of every Opta service: server.baseUrl() + PATH. Responses are {"data": ...}. */
public final class Opta implements Backend {
    public static final String PATH = "opta/";

    @Override
    public void register(Router r, Store store) {
        r.get("/opta/v1/matches", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Data.json("opta/matches.json").getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                if (selected(m, q)) out.add(served(m, store, false));
            }
            return data(out);
        });
        r.get("/opta/v1/matches/current", q -> {
            for (JsonElement e : Data.json("opta/matches.json").getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                String status = m.get("status").getAsString();
                if (plays(m, q.query("teamId")) && (status.equals("live") || status.equals("fixture"))) return data(served(m, store, false));
            }
            return notFound();
        });
        r.get("/opta/v1/matches/{matchId}", q -> {
            JsonObject m = match(q.param("matchId"));
            return m == null ? notFound() : data(served(m, store, true));
        });
        r.get("/opta/v1/matches/{matchId}/commentary", q -> {
            JsonObject m = match(q.param("matchId"));
            if (m == null) return notFound();
            JsonObject c = new JsonObject();
            c.addProperty("id", m.get("id").getAsString());
            c.add("feedMatchId", m.get("feedMatchId"));
            c.addProperty("homeTeamName", m.getAsJsonObject("homeTeam").get("name").getAsString());
            c.addProperty("awayTeamName", m.getAsJsonObject("awayTeam").get("name").getAsString());
            c.add("competitionId", m.get("competitionId"));
            c.add("competition", m.get("competition"));
            JsonElement entries = Data.json("opta/commentary.json").getAsJsonObject().get(q.param("matchId"));
            c.add("commentaryEntries", entries == null ? new JsonArray() : entries);
            JsonObject body = new JsonObject();
            body.addProperty("status", "success");
            body.add("data", c);
            return Response.ok(body);
        });
        r.get("/opta/v1/teams/{teamId}/players", q -> {
            JsonElement squad = Data.json("opta/players.json").getAsJsonObject().get(q.param("teamId"));
            return squad == null ? notFound() : data(squad);
        });
        r.get("/opta/v1/tables/{competitionId}", q -> {
            JsonElement table = Data.json("opta/tables.json").getAsJsonObject().get(q.param("competitionId"));
            return table == null ? notFound() : data(table);
        });
    }

    /** Filters of v1/matches: teamId, status (repeated), compId (repeated), from/to (ISO dates). */
    private static boolean selected(JsonObject m, Request q) {
        List<String> status = q.queries("status"), comps = q.queries("compId");
        String date = m.has("date") ? m.get("date").getAsString() : "";
        return plays(m, q.query("teamId"))
                && (status.isEmpty() || status.contains(m.get("status").getAsString()))
                && (comps.isEmpty() || comps.contains(m.get("competitionId").getAsString()))
                && (q.query("from") == null || date.compareTo(q.query("from")) >= 0)
                && (q.query("to") == null || date.compareTo(q.query("to")) <= 0);
    }

    private static boolean plays(JsonObject m, String teamId) {
        return teamId == null || teamId.equals(m.getAsJsonObject("homeTeam").get("id").getAsString())
                || teamId.equals(m.getAsJsonObject("awayTeam").get("id").getAsString());
    }

    private static JsonObject match(String id) {
        for (JsonElement e : Data.json("opta/matches.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The match as the feed shows it now; asking for a live match itself moves it on one event. */
    private static JsonObject served(JsonObject m, Store store, boolean step) {
        Map<String, Integer> steps = store.state("opta.liveSteps", HashMap::new);
        JsonArray live = m.has("liveEvents") ? m.remove("liveEvents").getAsJsonArray() : new JsonArray();
        String id = m.get("id").getAsString();
        int shown = steps.getOrDefault(id, 0);
        if (step && live.size() > 0) steps.put(id, shown = Math.min(shown + 1, live.size() + 1));
        JsonArray events = m.has("events") ? m.getAsJsonArray("events") : new JsonArray();
        // The first request shows the match as it stands; each later one adds the next live event.
        for (int i = 0; i < shown - 1 && i < live.size(); i++) {
            JsonObject e = live.get(i).getAsJsonObject();
            events.add(e);
            if (e.get("type").getAsString().equals("goal")) {
                JsonObject side = m.getAsJsonObject(e.get("teamId").getAsString().equals(
                        m.getAsJsonObject("homeTeam").get("id").getAsString()) ? "homeTeam" : "awayTeam");
                side.addProperty("score", side.get("score").getAsInt() + 1);
            }
            m.addProperty("minute", e.get("minute").getAsInt());
        }
        m.add("events", events);
        return m;
    }

    private static Response data(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Response.ok(body);
    }

    private static Response notFound() {
        return Response.json(404, Map.of("status", "error", "message", "not found"));
    }
}
