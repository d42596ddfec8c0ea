// Stand-in: the remote backends' databases, as JSON files under data/ on the class path
// (stubs/server/src/main/resources/data/).
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Reads data files; each call returns a fresh tree, so callers may change it freely. */
public final class Data {
    private static final Map<String, String> CACHE = new ConcurrentHashMap<>();

    private Data() {}

    /** The JSON of data/{path}, e.g. {@code Data.json("fanscore-auth/users.json")}. */
    public static JsonElement json(String path) {
        return JsonParser.parseString(CACHE.computeIfAbsent(path, Data::read));
    }

    private static String read(String path) {
        String name = "data/" + path;
        try (InputStream in = Data.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("no data file " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
