// Stand-in: the Bridge CMS backends (article CMS, promo-block campaigns, polls, forms, live blogs)
// under bridge/, serving data/bridge/*.json; poll votes are kept and counted in the Store.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Base URL of each service: server.baseUrl() + PATH + "cms/", "campaigns/", "polls/", "forms/",
 * "liveblogs/" (ICBridge.init's baseUrl). Responses are {"data": ..., "status": "success"}.
 */
public final class Bridge implements Backend {
    public static final String PATH = "bridge/";
    /** Store.records kind of every vote posted: {pollId, answerId, voter}. */
    public static final String VOTES = "bridge.votes";
    /** Store.records kind of the article and campaign requests' headers: {path, authorization, cacheControl}. */
    public static final String HEADERS = "bridge.headers";
    private static final Gson WITH_NULLS = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    @Override
    public void register(Router r, Store store) {
        String cms = "/" + PATH + "cms/v2/content";
        r.get(cms + "/feeds/{feedId}/articles", q -> {
            JsonArray ids = Data.json("bridge/feeds.json").getAsJsonObject().getAsJsonArray(q.param("feedId"));
            if (ids == null) return notFound("feed");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : ids) out.add(find("articles.json", id.getAsString()));
            return ok(articles(page(out, q)));
        });
        r.get(cms + "/{clientId}/articles/grouped", q -> {
            JsonObject grouped = new JsonObject();
            int size = q.queryInt("groupSize", 5);
            for (String c : csv(q.query("categoryIds"))) {
                List<JsonObject> in = filter("articles.json", q.param("clientId"), a -> inCategories(a, Set.of(c)));
                grouped.add(c, array(in.subList(0, Math.min(size, in.size()))));
            }
            JsonObject data = new JsonObject();
            data.add("articlesGrouped", grouped);
            data.add("categories", null);
            return ok(data);
        });
        r.get(cms + "/{clientId}/articles/slug/{slug}", q -> article(recordHeaders(store, q), "slug", q.param("slug")));
        r.get(cms + "/{clientId}/articles/{articleId}", q -> article(recordHeaders(store, q), "id", q.param("articleId")));
        r.get(cms + "/{clientId}/articles", q -> {
            Set<String> ids = new HashSet<>(csv(q.query("articleId")));
            Set<String> cats = new HashSet<>(csv(q.query("categoryId")));
            Set<String> tags = new HashSet<>();
            q.queries("tags").forEach(t -> tags.addAll(csv(t)));
            Set<String> excluded = new HashSet<>(csv(q.query("excludedTags")));
            Map<String, List<String>> linked = linkedIds(q.query("propertyIds"), ";");
            boolean all = "AND".equalsIgnoreCase(q.query("propertyIdsOperator"));
            String language = q.query("language");
            // Pages (singlePage) are listed only when asked for.
            boolean pages = Boolean.parseBoolean(q.query("singlePage"));
            List<JsonObject> in = filter("articles.json", q.param("clientId"), a ->
                    (ids.isEmpty() || ids.contains(a.get("id").getAsString()))
                    && (cats.isEmpty() || inCategories(a, cats))
                    && (tags.isEmpty() || strings(a.getAsJsonArray("tags")).stream().anyMatch(tags::contains))
                    && strings(a.getAsJsonArray("tags")).stream().noneMatch(excluded::contains)
                    && (linked.isEmpty() || linkedMatch(a.getAsJsonArray("linkedIds"), linked, all))
                    && (language == null || language.isEmpty() || language.equals(str(a, "language")))
                    && pages == "true".equals(str(a, "singlePage")));
            in.sort(Comparator.comparing((JsonObject a) -> str(a, "publishDate")));
            if (!"publishDate,asc".equals(q.query("sort"))) java.util.Collections.reverse(in);
            return ok(articles(page(in, q)));
        });
        r.get(cms + "/{clientId}/categories", q -> ok(Data.json("bridge/categories.json")));
        r.get(cms + "/{clientId}/categories/{parentId}", q -> {
            JsonObject c = find("categories.json", q.param("parentId"));
            return c == null ? notFound("category") : ok(c);
        });

        String camp = "/" + PATH + "campaigns/v1/{clientId}/campaigns";
        r.get(camp + "/execute", q -> {
            recordHeaders(store, q);
            Set<String> cats = new HashSet<>(csv(q.query("categoryIds")));
            JsonArray out = new JsonArray();
            for (JsonElement e : Data.json("bridge/campaigns.json").getAsJsonArray()) {
                JsonObject meta = e.getAsJsonObject().getAsJsonObject("campaign");
                if (cats.isEmpty() || inCategories(meta, cats)) out.add(e);
            }
            return ok(out);
        });
        r.get(camp + "/{campaignId}/execute", q -> {
            recordHeaders(store, q);
            for (JsonElement e : Data.json("bridge/campaigns.json").getAsJsonArray()) {
                if (q.param("campaignId").equals(str(e.getAsJsonObject().getAsJsonObject("campaign"), "id"))) return ok(e);
            }
            return notFound("campaign");
        });

        r.get("/" + PATH + "polls/v1/polls/{pollId}", q -> {
            JsonObject poll = find("polls.json", q.param("pollId"));
            return poll == null ? notFound("poll") : ok(counted(store, poll, q.bearer()));
        });
        r.get("/" + PATH + "polls/v1/polls", q -> {
            Set<String> tags = new HashSet<>(csv(q.query("tags")));
            String type = q.query("type");
            List<JsonObject> in = filter("polls.json", q.query("clientId"), p ->
                    (tags.isEmpty() || strings(p.getAsJsonArray("tags")).stream().anyMatch(tags::contains))
                    && (type == null || type.equals(str(p, "type"))));
            JsonArray out = new JsonArray();
            for (JsonObject p : page(in, q)) out.add(counted(store, p, q.bearer()));
            return ok(out);
        });
        r.post("/" + PATH + "polls/v1/polls/{pollId}/vote", q -> {
            String voter = q.bearer();
            if (voter == null || voter.isEmpty()) return error(401, "unauthorized", "a vote needs a signed-in user");
            JsonObject poll = find("polls.json", q.param("pollId"));
            if (poll == null) return notFound("poll");
            Instant now = Instant.now();
            if (now.isBefore(Instant.parse(str(poll, "validFrom"))) || now.isAfter(Instant.parse(str(poll, "validTo")))) {
                return error(403, "poll_closed", "the poll is not open");
            }
            String answer = str(q.json().getAsJsonObject(), "answerId");
            boolean known = false;
            for (JsonElement o : poll.getAsJsonArray("options")) known |= o.getAsJsonObject().get("id").getAsString().equals(answer);
            if (!known) return error(400, "unknown_answer", "no option " + answer);
            // One vote per user and poll: a second vote replaces the first.
            votes(store, poll.get("id").getAsString()).put(voter, answer);
            JsonObject record = new JsonObject();
            record.addProperty("pollId", poll.get("id").getAsString());
            record.addProperty("answerId", answer);
            record.addProperty("voter", voter);
            store.record(VOTES, record);
            return ok(new JsonObject());
        });

        r.get("/" + PATH + "forms/v1/{clientId}/forms/{formId}", q -> {
            JsonObject form = find("forms.json", q.param("formId"));
            return form == null || !q.param("clientId").equals(str(form, "clientId")) ? notFound("form") : ok(form);
        });

        r.get("/" + PATH + "liveblogs/v1/{clientId}/live-blogs", q -> {
            Set<String> tags = new HashSet<>(csv(q.query("tags")));
            String title = q.query("title"), search = q.query("search"), property = q.query("propertyIds");
            List<JsonObject> in = new ArrayList<>();
            for (JsonElement e : Data.json("bridge/liveblogs.json").getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                if ((tags.isEmpty() || strings(b.getAsJsonArray("tags")).stream().anyMatch(tags::contains))
                        && (title == null || contains(str(b, "title"), title))
                        && (search == null || contains(str(b, "title"), search) || contains(str(b, "summary"), search))
                        && (property == null || property.equals(str(b, "linkedIds")))) in.add(b);
            }
            in.sort(Comparator.comparing((JsonObject b) -> str(b, "publishDate")).reversed());
            return ok(array(page(in, q)));
        });
        r.get("/" + PATH + "liveblogs/v1/{clientId}/live-blogs/{liveBlogId}", q -> {
            JsonObject blog = find("liveblogs.json", q.param("liveBlogId"));
            return blog == null ? notFound("live blog") : ok(blog);
        });
    }

    private static Request recordHeaders(Store store, Request q) {
        JsonObject seen = new JsonObject();
        seen.addProperty("path", q.path());
        seen.addProperty("authorization", q.header("Authorization"));
        seen.addProperty("cacheControl", q.header("Cache-control"));
        store.record(HEADERS, seen);
        return q;
    }

    private static Response article(Request q, String key, String value) {
        for (JsonObject a : filter("articles.json", q.param("clientId"), a -> value.equals(str(a, key)))) {
            JsonObject data = new JsonObject();
            data.add("article", a);
            data.add("categories", null);
            return ok(data);
        }
        return notFound("article");
    }

    /** The poll with the stored votes added to its counts and the caller's own vote selected. */
    private static JsonObject counted(Store store, JsonObject poll, String voter) {
        Map<String, String> votes = votes(store, poll.get("id").getAsString());
        int total = 0;
        for (JsonElement e : poll.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            String id = o.get("id").getAsString();
            int n = o.get("votes").getAsInt() + (int) votes.values().stream().filter(id::equals).count();
            o.addProperty("votes", n);
            o.addProperty("selected", voter != null && id.equals(votes.get(voter)));
            total += n;
        }
        poll.addProperty("votes", total);
        return poll;
    }

    private static Map<String, String> votes(Store store, String pollId) {
        Map<String, Map<String, String>> all = store.state("bridge.poll-votes", HashMap::new);
        synchronized (all) {
            return all.computeIfAbsent(pollId, k -> new LinkedHashMap<>());
        }
    }

    private static List<JsonObject> filter(String file, String clientId, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Data.json("bridge/" + file).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if ((clientId == null || clientId.equals(str(o, "clientId"))) && keep.test(o)) out.add(o);
        }
        return out;
    }

    private static JsonObject find(String file, String id) {
        List<JsonObject> in = filter(file, null, o -> id.equals(str(o, "id")));
        return in.isEmpty() ? null : in.get(0);
    }

    private static boolean inCategories(JsonObject o, Set<String> ids) {
        for (JsonElement c : o.getAsJsonArray("categories")) {
            if (ids.contains(str(c.getAsJsonObject(), "id"))) return true;
        }
        return false;
    }

    /** "SYS:id1,id2;SYS2:id3" as {SYS=[id1, id2], SYS2=[id3]}. */
    private static Map<String, List<String>> linkedIds(String value, String delimiter) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (String level : csv(value, delimiter)) {
            String[] kv = level.split(":", 2);
            if (kv.length == 2) out.put(kv[0], csv(kv[1]));
        }
        return out;
    }

    private static boolean linkedMatch(JsonArray linked, Map<String, List<String>> wanted, boolean all) {
        int matched = 0;
        for (Map.Entry<String, List<String>> w : wanted.entrySet()) {
            boolean hit = false;
            for (JsonElement e : linked) {
                JsonObject s = e.getAsJsonObject();
                hit |= w.getKey().equals(str(s, "sourceSystem")) && w.getValue().contains(str(s, "sourceSystemId"));
            }
            if (hit) matched++;
        }
        return all ? matched == wanted.size() : matched > 0;
    }

    private static <T> List<T> page(List<T> in, Request q) {
        int size = Math.max(1, q.queryInt("size", 20)), from = Math.max(0, q.queryInt("page", 0)) * size;
        return from >= in.size() ? List.of() : in.subList(from, Math.min(in.size(), from + size));
    }

    private static JsonObject articles(List<JsonObject> list) {
        JsonObject data = new JsonObject();
        data.add("articles", array(list));
        data.add("categories", null);
        return data;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static List<String> csv(String value) { return csv(value, ","); }

    private static List<String> csv(String value, String delimiter) {
        if (value == null || value.isBlank()) return List.of();
        return Arrays.stream(value.split(java.util.regex.Pattern.quote(delimiter))).map(String::trim).filter(s -> !s.isEmpty()).toList();
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase().contains(part.toLowerCase());
    }

    private static Response ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("status", "success");
        // The services send null fields as null, not leave them out.
        return Response.bytes(200, "application/json; charset=utf-8", WITH_NULLS.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Response notFound(String what) { return error(404, "not_found", "no such " + what); }

    private static Response error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        body.addProperty("message", message);
        body.addProperty("status", "error");
        return Response.json(status, body);
    }
}
