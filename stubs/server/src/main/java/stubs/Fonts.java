// Stand-in: the CDN the club's CMS themes load fonts from, under "fonts/": serves the font files
// under data/fonts/.
package stubs;

import java.io.IOException;
import java.io.InputStream;

/** GET fonts/{name} -> the font file's bytes, 404 when there is none. */
public final class Fonts implements Backend {
    public static final String PATH = "fonts/";

    @Override
    public void register(Router router, Store store) {
        router.get("/" + PATH + "{name}", r -> {
            try (InputStream in = Fonts.class.getClassLoader().getResourceAsStream("data/fonts/" + r.param("name"))) {
                if (in == null) return Response.empty(404);
                return Response.bytes(200, "font/ttf", in.readAllBytes());
            } catch (IOException e) {
                return Response.empty(500);
            }
        });
    }
}
