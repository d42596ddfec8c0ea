// Stand-in: the other version's SSO XML API (the account service of com/belravel). The user is the
// one whose ID token from the SSO login stand-in (SsoLogin) comes as the Bearer token; profiles start
// from data/belravel-sso/profiles.json (by e-mail) and live in the store. Errors answer
// <Error><ErrorCode/><UserMessage><Title/><Content/></UserMessage></Error>. Video tokens are kSessions of the
// video stand-in's entries (data/video/gateway.json), which its media route accepts.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class BelravelSso implements Backend {
    /** Path prefix of the API: its base URL is server.baseUrl() + PATH. */
    public static final String PATH = "belravel-sso/";

    @Override
    public void register(Router router, Store store) {
        router.post("/" + PATH + "profile2/user/combined/query", r -> combinedProfile(r, store));
        router.get("/" + PATH + "subscription/videotoken", r -> videoToken(r, store));
    }

    /** Profile fields (name to value) by e-mail. */
    static Map<String, Map<String, String>> profiles(Store store) {
        return store.state("belravel-sso.profiles", () -> {
            Map<String, Map<String, String>> out = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : Data.json("belravel-sso/profiles.json").getAsJsonObject().entrySet()) {
                Map<String, String> fields = new LinkedHashMap<>();
                e.getValue().getAsJsonObject().entrySet().forEach(f -> fields.put(f.getKey(), f.getValue().getAsString()));
                out.put(e.getKey(), fields);
            }
            return out;
        });
    }

    /** The signed-in user's e-mail; without a valid SSO token the request ends with a 401. */
    static String user(Request r) {
        String token = r.bearer();
        try {
            if (token != null) return Jwt.verify(token, SsoLogin.SECRET).get("email").getAsString();
        } catch (Jwt.Invalid e) {
            // answered below
        }
        throw error(401, "INVALID_CREDENTIALS", "Not signed in", "Please sign in to continue.").halt();
    }

    /** Answers the profile fields the body asks for ({@code <Field>name</Field>}) that the user has. */
    private Response combinedProfile(Request r, Store store) throws Exception {
        Map<String, String> profile = profiles(store).get(user(r));
        if (profile == null) return error(404, "ACCOUNT_NOT_FOUND", "No account", "There is no account for this sign-in.");
        Document body = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(r.body())));
        NodeList asked = body.getElementsByTagName("Field");
        StringBuilder out = new StringBuilder("<Profile2CombinedQueryResponse>");
        for (int i = 0; i < asked.getLength(); i++) {
            String name = asked.item(i).getTextContent().trim();
            if (profile.containsKey(name)) {
                out.append("<Field Name=\"").append(escape(name)).append("\">").append(escape(profile.get(name))).append("</Field>");
            }
        }
        return xml(200, out.append("</Profile2CombinedQueryResponse>").toString());
    }

    /**
     * The signed-in user's token for the entry video_id: any signed-in user for a registered entry, a
     * user whose profile has a subscription for a subscriber entry.
     */
    private Response videoToken(Request r, Store store) {
        String email = user(r);
        String entryId = r.query("video_id");
        JsonObject entry = null;
        for (JsonElement e : Data.json("video/gateway.json").getAsJsonObject().getAsJsonArray("entries")) {
            if (e.getAsJsonObject().get("entryId").getAsString().equals(entryId)) entry = e.getAsJsonObject();
        }
        if (entry == null) return error(404, "VIDEO_NOT_FOUND", "Not found", "This video is not available.");
        Map<String, String> profile = profiles(store).getOrDefault(email, Map.of());
        if (entry.get("access").getAsString().equals("subscriber") && !profile.containsKey("subscription")) {
            return error(403, "NO_SUBSCRIPTION", "Subscription needed", "This video needs a subscription.");
        }
        String ks = Base64.getUrlEncoder().withoutPadding().encodeToString(
                (r.query("application") + ";" + entryId + ";" + email + ";" + System.nanoTime()).getBytes(StandardCharsets.UTF_8));
        Video.state(store).sessions.put(ks, entryId);
        return xml(200, "<VideoTokenResponse><VideoToken>" + ks + "</VideoToken></VideoTokenResponse>");
    }

    static Response xml(int status, String xml) {
        return Response.bytes(status, "application/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    static Response error(int status, String code, String title, String content) {
        return xml(status, "<Error><ErrorCode>" + escape(code) + "</ErrorCode><UserMessage><Title>" + escape(title)
                + "</Title><Content>" + escape(content) + "</Content></UserMessage></Error>");
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
