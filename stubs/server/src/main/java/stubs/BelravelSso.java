// Stand-in: the other version's SSO XML API (the account service of com/belravel). The user is the
// one whose ID token from the SSO login stand-in (SsoLogin) comes as the Bearer token; profiles start
// from data/belravel-sso/profiles.json (by e-mail) and live in the store; sign-up adds one (no
// password is kept: signing in is the SSO login stand-in's). Loyalty codes come from
// data/belravel-sso/loyalty-codes.json. Video tokens are kSessions of the video stand-in's entries
// (data/video/gateway.json), which its media route accepts. Errors answer
// <Error><ErrorCode/><UserMessage><Title/><Content/></UserMessage></Error>.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class BelravelSso implements Backend {
    /** Path prefix of the API: its base URL is server.baseUrl() + PATH. */
    public static final String PATH = "belravel-sso/";
    /** Store.records kind of the loyalty actions submitted: email, code, uuid, campaign, group. */
    public static final String LOYALTY_ACTION = "belravel-sso.loyalty-action";

    @Override
    public void register(Router router, Store store) {
        router.post("/" + PATH + "profile2/user/combined/query", r -> combinedProfile(r, store));
        router.post("/" + PATH + "sportsalliance/user/register", r -> register(r, store));
        router.get("/" + PATH + "loyalty/code/validate", r -> validateLoyaltyCode(r, store));
        router.post("/" + PATH + "loyalty/action", r -> loyaltyAction(r, store));
        router.get("/" + PATH + "images/{name}", r -> image(r.param("name")));
        router.get("/" + PATH + "subscription/videotoken", r -> videoToken(r, store));
    }

    /** Profile fields (name to value) by e-mail. */
    public static Map<String, Map<String, String>> profiles(Store store) {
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

    /** Makes the account of {@code <Email/><FirstName/><LastName/><Password/>}; 403 when the e-mail has one. */
    private Response register(Request r, Store store) throws Exception {
        Document body = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(r.body())));
        Map<String, String> profile = new LinkedHashMap<>();
        String[][] fields = {{"FirstName", "first_name"}, {"LastName", "last_name"}, {"Email", "email"}, {"Password", null}};
        for (String[] field : fields) {
            NodeList found = body.getElementsByTagName(field[0]);
            String value = found.getLength() == 0 ? "" : found.item(0).getTextContent().trim();
            if (value.isEmpty()) return error(400, "INVALID_REQUEST", "Details missing", "Please fill in every field.");
            if (field[1] != null) profile.put(field[1], value);
        }
        Map<String, Map<String, String>> profiles = profiles(store);
        String email = profile.get("email");
        if (profiles.containsKey(email)) {
            return error(403, "ACCOUNT_EXISTS", "Account exists", "There is already an account for " + email + ". Please sign in.");
        }
        profile.put("yinzid", "yc-" + (1001 + profiles.size()));
        profiles.put(email, profile);
        return xml(201, "<SportsAllianceUserRegistration><Yinzid>" + profile.get("yinzid") + "</Yinzid></SportsAllianceUserRegistration>");
    }

    /** Codes handed out by validation, by UUID, until their action comes. */
    private static Map<String, String> issuedCodes(Store store) {
        return store.state("belravel-sso.loyalty-issued", HashMap::new);
    }

    /** A known code gives a new UUID with its Campaign and Group; the user must be signed in. */
    private Response validateLoyaltyCode(Request r, Store store) {
        user(r);
        String code = r.query("code") == null ? "" : r.query("code");
        JsonElement entry = Data.json("belravel-sso/loyalty-codes.json").getAsJsonObject().get(code);
        if (entry == null) return error(404, "INVALID_CODE", "Code not recognised", "Check the code and try again.");
        String uuid = UUID.randomUUID().toString();
        issuedCodes(store).put(uuid, code);
        return xml(200, "<LoyaltyCode><UUID>" + uuid + "</UUID><Campaign>" + escape(entry.getAsJsonObject().get("Campaign").getAsString())
                + "</Campaign><Group>" + escape(entry.getAsJsonObject().get("Group").getAsString()) + "</Group></LoyaltyCode>");
    }

    /** Rewards the signed-in user for a validated code (its UUID), once. */
    private Response loyaltyAction(Request r, Store store) {
        String email = user(r);
        String code = issuedCodes(store).remove(String.valueOf(r.query("uuid")));
        if (code == null) return error(404, "INVALID_CODE", "Code not recognised", "Check the code and try again.");
        JsonObject action = new JsonObject();
        action.addProperty("email", email);
        action.addProperty("code", code);
        action.addProperty("uuid", r.query("uuid"));
        action.addProperty("campaign", r.query("campaign"));
        action.addProperty("group", r.query("group"));
        store.record(LOYALTY_ACTION, action);
        return xml(200, "<LoyaltyAction><Status>OK</Status></LoyaltyAction>");
    }

    /** The screens' images (PNG) from data/belravel-sso/images. */
    private Response image(String name) throws Exception {
        try (InputStream in = BelravelSso.class.getClassLoader().getResourceAsStream("data/belravel-sso/images/" + name)) {
            return in == null ? Response.empty(404) : Response.bytes(200, "image/png", in.readAllBytes());
        }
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
