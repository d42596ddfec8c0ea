// Stand-in: the Opta football feeds (matches by team/competition/season/date, match by id, commentary,
// league tables, team squads) and the non-Opta client-matches feed, from data/opta/opta.json and
// data/nonopta/clients.json. Matches live in the store, so a test can change a score between polls;
// they are dated from the server's clock (the file's match day is today).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Routes under {@link #PATH} (Opta) and {@link #NON_OPTA_PATH}; answers are {"data": ...} envelopes. */
public final class Opta implements Backend {
    /** Path prefix of the Opta feeds: their base URL is server.baseUrl() + PATH. */
    public static final String PATH = "opta/";
    /** Path prefix of the non-Opta client feed. */
    public static final String NON_OPTA_PATH = "nonopta/";
    /** Store.state key of the matches (a JsonArray a test may change). */
    public static final String MATCHES = "opta.matches";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    @Override
    public void register(Router router, Store store) {
        JsonObject db = Data.json("opta/opta.json").getAsJsonObject();
        router.get("/" + PATH + "v1/matches", r -> Response.ok(data(select(matches(store), r))));
        router.get("/" + PATH + "v1/matches/current", r -> {
            // The team's live match, else its next fixture, else its last match (the list is by date).
            Instant now = Instant.now();
            JsonObject next = null, last = null;
            for (JsonElement e : select(matches(store), r)) {
                JsonObject m = e.getAsJsonObject();
                if ("live".equals(str(m, "status"))) return Response.ok(data(m));
                if (!instant(str(m, "date")).isAfter(now)) last = m;
                else if (next == null && "fixture".equals(str(m, "status"))) next = m;
            }
            JsonObject current = next != null ? next : last;
            return current == null ? notFound("no current match for team " + r.query("teamId")) : Response.ok(data(current));
        });
        router.get("/" + PATH + "v1/matches/{id}", r -> {
            JsonObject m = byId(store, r.param("id"));
            return m == null ? notFound("no match " + r.param("id")) : Response.ok(data(m));
        });
        router.get("/" + PATH + "v2/matches/{ids}", r -> {
            JsonArray out = new JsonArray();
            for (String id : r.param("ids").split(",")) {
                JsonObject m = byId(store, id.trim());
                if (m != null) out.add(m);
            }
            return Response.ok(data(out));
        });
        router.get("/" + PATH + "v1/matches/{id}/commentary", r -> {
            JsonObject m = byId(store, r.param("id"));
            if (m == null) return notFound("no match " + r.param("id"));
            JsonObject c = new JsonObject();
            c.addProperty("id", str(m, "id"));
            c.add("feedMatchId", m.get("feedMatchId"));
            for (String side : new String[] {"home", "away"}) {
                JsonObject t = m.getAsJsonObject(side + "Team");
                c.add(side + "TeamName", t.get("name"));
                c.add(side + "TeamId", t.get("id"));
                c.add(side + "Score", t.get("score"));
            }
            c.add("competitionId", m.get("competitionId"));
            c.add("competition", m.get("competition"));
            JsonElement entries = db.getAsJsonObject("commentary").get(str(m, "id"));
            c.add("commentaryEntries", entries == null ? new JsonArray() : entries);
            JsonObject body = data(c);
            body.addProperty("status", "success");
            return Response.ok(body);
        });
        router.get("/" + PATH + "v1/tables/{competitionId}", r -> {
            JsonElement t = db.getAsJsonObject("tables").get(r.param("competitionId"));
            return t == null ? notFound("no table for competition " + r.param("competitionId")) : Response.ok(data(t));
        });
        router.get("/" + PATH + "v1/teams/{teamId}/players", r -> {
            JsonElement s = db.getAsJsonObject("squads").get(r.param("teamId"));
            String comp = r.query("compId");
            JsonArray out = new JsonArray();
            if (s != null) for (JsonElement p : s.getAsJsonArray()) {
                if (comp == null || comp.equals(str(p.getAsJsonObject(), "competitionId"))) out.add(p);
            }
            return Response.ok(data(out));
        });
        JsonObject clients = Data.json("nonopta/clients.json").getAsJsonObject();
        router.get("/" + NON_OPTA_PATH + "v1/clients/{clientId}/matches", r -> {
            JsonElement list = clients.get(r.param("clientId"));
            JsonObject body = data(list == null ? new JsonArray() : list);
            body.addProperty("status", "success");
            return Response.ok(body);
        });
        router.get("/" + NON_OPTA_PATH + "v1/clients/{clientId}/matches/{id}", r -> {
            JsonElement list = clients.get(r.param("clientId"));
            if (list != null) for (JsonElement m : list.getAsJsonArray()) {
                if (r.param("id").equals(str(m.getAsJsonObject(), "id"))) {
                    JsonObject body = data(m);
                    body.addProperty("status", "success");
                    return Response.ok(body);
                }
            }
            return notFound("no match " + r.param("id"));
        });
    }

    /**
     * The matches as the store holds them (loaded from the data file on first use). The file dates
     * them as seen on its matchDay: they are moved by whole days so that matchDay is today.
     */
    public static JsonArray matches(Store store) {
        return store.state(MATCHES, () -> {
            JsonObject db = Data.json("opta/opta.json").getAsJsonObject();
            long days = ChronoUnit.DAYS.between(LocalDate.parse(db.get("matchDay").getAsString()), LocalDate.now());
            for (JsonElement e : db.getAsJsonArray("matches")) {
                JsonObject m = e.getAsJsonObject();
                m.addProperty("date", DATE.format(instant(str(m, "date")).plus(days, ChronoUnit.DAYS)));
            }
            return db.getAsJsonArray("matches");
        });
    }

    private static JsonArray select(JsonArray all, Request r) {
        String team = r.query("teamId");
        List<String> statuses = r.queries("status");
        List<String> comps = r.queries("compId");
        String season = r.query("season");
        Instant from = instant(r.query("from"));
        Instant to = instant(r.query("to"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject m = e.getAsJsonObject();
            Instant date = instant(str(m, "date"));
            if (!plays(m, team)) continue;
            if (!statuses.isEmpty() && !statuses.contains(str(m, "status"))) continue;
            if (!comps.isEmpty() && !comps.contains(str(m, "competitionId"))) continue;
            if (season != null && !season.equals(str(m, "seasonId"))) continue;
            if (from != null && (date == null || date.isBefore(from))) continue;
            if (to != null && (date == null || date.isAfter(to))) continue;
            out.add(m);
        }
        Comparator<JsonObject> byDate = Comparator.comparing(m -> str(m, "date"));
        out.sort("desc".equalsIgnoreCase(r.query("sort")) ? byDate.reversed() : byDate);
        int size = r.queryInt("size", out.size());
        int page = r.queryInt("page", 0);
        JsonArray result = new JsonArray();
        out.stream().skip((long) page * size).limit(size).forEach(result::add);
        return result;
    }

    private static boolean plays(JsonObject m, String team) {
        return team == null || team.equals(str(m.getAsJsonObject("homeTeam"), "id")) || team.equals(str(m.getAsJsonObject("awayTeam"), "id"));
    }

    private static JsonObject byId(Store store, String id) {
        for (JsonElement e : matches(store)) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    private static Instant instant(String s) {
        if (s == null || s.isEmpty()) return null;
        return Instant.parse(s.length() == 10 ? s + "T00:00:00Z" : s);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject data(JsonElement value) {
        JsonObject body = new JsonObject();
        body.add("data", value);
        return body;
    }

    private static Response notFound(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "error");
        body.addProperty("message", message);
        return Response.json(404, body);
    }
}
