// Stand-in: the club's OIDC login server (authorize, token, end-session) and the token exchange
// that turns its ID token into a FanScore token. A plain sign-in replacement: authorize signs in
// the account named by login_hint (or the first of data/sso/accounts.json) without a form.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class SsoLogin implements Backend {
    /** Path prefix of the login server: its base URL is server.baseUrl() + SSO_PATH. */
    public static final String SSO_PATH = "sso/connect/";
    /** Path prefix of the token exchange: its base URL is server.baseUrl() + EXCHANGE_PATH. */
    public static final String EXCHANGE_PATH = "token-exchange/";
    /** Store.records kind of the sign-outs (end-session calls). */
    public static final String LOGOUT = "sso.logout";

    static final String SECRET = "sso-stand-in-secret";
    static final String ISSUER = "sso-stand-in";

    /** One authorisation code: whom it signs in and the PKCE challenge and redirect it was asked with. */
    record Grant(JsonObject account, String clientId, String redirectUri, String challenge) {}

    @Override
    public void register(Router router, Store store) {
        router.get("/" + SSO_PATH + "authorize", r -> authorize(r, codes(store)));
        router.post("/" + SSO_PATH + "token", r -> token(r, codes(store)));
        router.get("/" + SSO_PATH + "endsession", r -> endSession(r, store));
        router.post("/" + EXCHANGE_PATH + "v1/token", r -> exchange(r, store));
    }

    private static Map<String, Grant> codes(Store store) {
        return store.state("sso.codes", HashMap::new);
    }

    private Response authorize(Request r, Map<String, Grant> codes) {
        String redirect = required(r.query("redirect_uri"), "redirect_uri");
        // A real OpenID provider rejects an unregistered client_id or a redirect_uri not
        // registered for it; this stub accepts any values and only checks that they are present.
        String clientId = required(r.query("client_id"), "client_id");
        if (!"code".equals(r.query("response_type"))) throw FanScoreAuth.error(400, "unsupported_response_type", "response_type must be code");
        if (!"S256".equals(r.query("code_challenge_method"))) throw FanScoreAuth.error(400, "invalid_request", "code_challenge_method must be S256");
        String challenge = required(r.query("code_challenge"), "code_challenge");
        JsonObject account = account(r.query("login_hint"));
        String code = UUID.randomUUID().toString();
        codes.put(code, new Grant(account, clientId, redirect, challenge));
        String state = r.query("state");
        String location = redirect + "?code=" + enc(code) + (state == null ? "" : "&state=" + enc(state));
        return Response.empty(302).header("Location", location);
    }

    private Response token(Request r, Map<String, Grant> codes) throws Exception {
        Map<String, String> f = r.form();
        if (!"authorization_code".equals(f.get("grant_type"))) throw FanScoreAuth.error(400, "unsupported_grant_type", "grant_type must be authorization_code");
        // Codes here stay valid until redeemed, whereas OAuth 2.0 requires an authorisation code
        // to expire shortly after it is issued.
        Grant grant = codes.remove(required(f.get("code"), "code"));
        if (grant == null) throw FanScoreAuth.error(400, "invalid_grant", "unknown or used code");
        if (!grant.redirectUri.equals(f.get("redirect_uri")) || !grant.clientId.equals(f.get("client_id"))) {
            throw FanScoreAuth.error(400, "invalid_grant", "redirect_uri or client_id differ from the authorisation request");
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(required(f.get("code_verifier"), "code_verifier").getBytes(StandardCharsets.US_ASCII));
        if (!Base64.getUrlEncoder().withoutPadding().encodeToString(digest).equals(grant.challenge)) {
            throw FanScoreAuth.error(400, "invalid_grant", "code_verifier does not match the challenge");
        }
        long now = System.currentTimeMillis() / 1000;
        // A nonce sent to authorize is not echoed into this ID token, as OpenID Connect requires
        // of a real provider.
        JsonObject id = grant.account.deepCopy();
        id.addProperty("iss", ISSUER);
        id.addProperty("aud", grant.clientId);
        id.addProperty("iat", now);
        id.addProperty("exp", now + 3600);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", UUID.randomUUID().toString());
        out.addProperty("id_token", Jwt.sign(id, SECRET));
        out.addProperty("token_type", "Bearer");
        out.addProperty("expires_in", 3600);
        out.addProperty("scope", "openid profile email");
        return Response.ok(out);
    }

    private Response endSession(Request r, Store store) {
        String redirect = required(r.query("post_logout_redirect_uri"), "post_logout_redirect_uri");
        JsonObject record = new JsonObject();
        record.addProperty("id_token_hint", r.query("id_token_hint"));
        store.record(LOGOUT, record);
        // Unlike RP-initiated logout, this redirect does not pass back the request's state and
        // does not check the target against registered URIs.
        return Response.empty(302).header("Location", redirect);
    }

    private Response exchange(Request r, Store store) {
        Map<String, String> f = r.form();
        JsonObject claims;
        try {
            claims = Jwt.verify(required(f.get("token"), "token"), SECRET);
        } catch (Jwt.Invalid e) {
            throw FanScoreAuth.error(400, "invalid_token", "The SSO token is not valid");
        }
        String clientId = required(f.get("clientId"), "clientId");
        String deviceId = required(f.get("deviceId"), "deviceId");
        JsonObject tokens = FanScoreAuth.issueForEmail(store, claims.get("email").getAsString(), clientId, deviceId);
        tokens.addProperty("scope", "read write");
        tokens.addProperty("jti", UUID.randomUUID().toString());
        JsonObject out = new JsonObject();
        out.add("data", tokens);
        out.addProperty("status", "success");
        return Response.ok(out);
    }

    private static JsonObject account(String hint) {
        JsonElement first = null;
        for (JsonElement e : Data.json("sso/accounts.json").getAsJsonArray()) {
            if (first == null) first = e;
            if (hint != null && hint.equalsIgnoreCase(e.getAsJsonObject().get("email").getAsString())) return e.getAsJsonObject();
        }
        return first.getAsJsonObject();
    }

    private static String required(String value, String name) {
        if (value == null || value.isBlank()) throw FanScoreAuth.error(400, "invalid_request", name + " is required");
        return value;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
