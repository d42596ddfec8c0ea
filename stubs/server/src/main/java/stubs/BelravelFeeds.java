// Stand-in: the other version's XML feeds (com/belravel), under "belravel-feeds/" (setting
// belravel_feed_base_url): serves the feed files under data/belravel-feeds/, e.g. the redirect feed
// that app links of the feature DEEPLINK_REDIRECT name by path.
package stubs;

import java.io.IOException;
import java.io.InputStream;

/** GET belravel-feeds/{name} -> the feed's XML, 404 when there is none. */
public final class BelravelFeeds implements Backend {
    public static final String PATH = "belravel-feeds/";

    @Override
    public void register(Router router, Store store) {
        router.get("/" + PATH + "{name}", r -> {
            try (InputStream in = BelravelFeeds.class.getClassLoader().getResourceAsStream("data/belravel-feeds/" + r.param("name"))) {
                if (in == null) return Response.empty(404);
                return Response.bytes(200, "application/xml; charset=utf-8", in.readAllBytes());
            } catch (IOException e) {
                return Response.empty(500);
            }
        });
    }
}
