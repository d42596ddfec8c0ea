// Stand-in: the remote backends' storage. Keeps in memory what the app sends (posts, votes,
// preferences, events...) and each backend's live state, for as long as the server runs.
package stubs;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Shared in-memory store of one StandInServer. All methods are thread-safe. */
public final class Store {
    private final Map<String, Object> states = new HashMap<>();
    private final Map<String, List<JsonElement>> records = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();

    /** A backend's state object under key, made by init on first use (and again after reset). */
    @SuppressWarnings("unchecked")
    public synchronized <T> T state(String key, Supplier<T> init) {
        return (T) states.computeIfAbsent(key, k -> init.get());
    }

    /** Keeps one item the app sent (or a backend produced, e.g. a mail) under a kind. */
    public synchronized void record(String kind, JsonElement item) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(item.deepCopy());
    }

    /** Copies of the items kept under kind, oldest first. */
    public synchronized List<JsonElement> records(String kind) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : records.getOrDefault(kind, List.of())) out.add(e.deepCopy());
        return out;
    }

    /** Every request served so far, as "METHOD /path?query". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    synchronized void logRequest(String line) {
        requests.add(line);
    }

    /** Forgets everything: states are rebuilt from the data files on next use. */
    public synchronized void reset() {
        states.clear();
        records.clear();
        requests.clear();
    }
}
