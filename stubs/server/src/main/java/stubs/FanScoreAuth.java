// Stand-in: the FanScore auth server (oauth/token, users/me/*, users/public, users/forgotPassword)
// and its social-login server (v1/auth/sociallogin). A plain working sign-in replacement: accounts
// come from data/fanscore-auth/users.json, registrations and changes are kept in memory.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Errors are {"error":{"code":...},"message":...} with the status the app maps each code under
 * (400 for token/validation codes, 401 for client/password codes, 403 for limits, 404 not found).
 */
public final class FanScoreAuth implements Backend {
    /** Path prefix of the auth server: its base URL is server.baseUrl() + AUTH_PATH. */
    public static final String AUTH_PATH = "fanscore/auth/";
    /** Path prefix of the social-login server: its base URL is server.baseUrl() + SOCIAL_PATH. */
    public static final String SOCIAL_PATH = "fanscore/social/";
    /** Store.records kind of the mails this server "sends" (verification, password reset). */
    public static final String MAIL = "fanscore-auth.mail";

    public static final String ROLE_ANONYMOUS = "ROLE_ANONYMOUS_*";
    public static final String ROLE_USER = "ROLE_USER_*";
    public static final String ROLE_VERIFIED = "ROLE_VERIFIED_*";
    public static final String ROLE_PROFILE_COMPLETE = "ROLE_PROFILECOMPLETE_*";

    static final String SECRET = "fanscore-auth-stand-in-secret";
    static final String ISSUER = "fanscore-auth-stand-in";
    static final int MAX_MAILS = 3;

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern LANGUAGE = Pattern.compile("^[a-zA-Z]{2,3}([-_][a-zA-Z]{2})?$");

    /** Seconds an access token lasts (system property stubs.fanscore.accessTtl, default 1 hour). */
    static long accessTtl() { return Long.getLong("stubs.fanscore.accessTtl", 3600L); }

    /** Seconds a refresh token lasts (system property stubs.fanscore.refreshTtl, default 30 days). */
    static long refreshTtl() { return Long.getLong("stubs.fanscore.refreshTtl", 30L * 24 * 3600); }

    /** One account, as in users.json. */
    static final class User {
        int id;
        String email;
        String password;
        String firstName;
        String lastName;
        String screenName;
        String profilePicture;
        String language;
        boolean verified;
        boolean profileComplete;
        boolean locked;
        boolean minor;
        boolean anonymous;
        Integer anonymousId;
        Map<String, String> social;
    }

    /** A live refresh token. */
    record Grant(int userId, String clientId, long exp) {}

    /** The server's live state, rebuilt from the data file after Store.reset(). */
    static final class State {
        final Map<Integer, User> users = new LinkedHashMap<>();
        final Map<String, Grant> refresh = new HashMap<>();
        final Map<String, Integer> social = new HashMap<>();
        final Map<String, Integer> anonByDevice = new HashMap<>();
        final Map<String, Integer> verifyCodes = new HashMap<>();
        final Map<String, Integer> mailCounts = new HashMap<>();
        int nextId = 1;

        State() {
            for (JsonElement e : Data.json("fanscore-auth/users.json").getAsJsonArray()) {
                User u = Response.GSON.fromJson(e, User.class);
                users.put(u.id, u);
                nextId = Math.max(nextId, u.id + 1);
                if (u.social != null) u.social.forEach((provider, key) -> social.put(provider + ":" + key, u.id));
            }
        }

        User byIdentifier(String identifier) {
            for (User u : users.values()) {
                if (u.anonymous) continue;
                if (identifier.equalsIgnoreCase(u.email) || identifier.equalsIgnoreCase(u.screenName)) return u;
            }
            return null;
        }

        User create() {
            User u = new User();
            u.id = nextId++;
            users.put(u.id, u);
            return u;
        }
    }

    @Override
    public void register(Router router, Store store) {
        String auth = "/" + AUTH_PATH;
        router.post(auth + "oauth/token", r -> token(r, store));
        router.post(auth + "users/me/resendVerification", r -> resendVerification(r, store));
        router.post(auth + "users/me/changePassword", r -> changePassword(r, store));
        router.post(auth + "users/me/changeEmail", r -> changeEmail(r, store));
        router.get(auth + "users/public/{ids}", r -> publicUsers(r, store));
        router.post(auth + "users/forgotPassword", r -> forgotPassword(r, store));
        router.get(auth + "users/verify", r -> verify(r, store));
        router.post("/" + SOCIAL_PATH + "v1/auth/sociallogin", r -> socialLogin(r, store));
    }

    private static State state(Store store) {
        return store.state("fanscore-auth", State::new);
    }

    // ---- oauth/token -------------------------------------------------------------------------

    private Response token(Request r, Store store) {
        if (!r.isForm()) throw error(400, "error_form", "oauth/token takes a form-urlencoded body");
        State st = state(store);
        Map<String, String> f = r.form();
        String clientId = required(f.get("client_id"), 401, "client_id_missing", "client_id is required");
        String grantType = required(f.get("grant_type"), 401, "grant_type_missing", "grant_type is required");
        String deviceId = required(f.get("deviceId"), 400, "device_id_missing", "deviceId is required");
        return switch (grantType) {
            case "password" -> Response.ok(issue(st, passwordUser(st, f), clientId, deviceId));
            case "anonymous" -> Response.ok(issue(st, anonymousUser(st, f, clientId, deviceId), clientId, deviceId));
            case "register" -> Response.ok(issue(st, registeredUser(st, store, f), clientId, deviceId));
            case "refresh_token" -> Response.ok(issue(st, refreshedUser(st, f, clientId), clientId, deviceId));
            default -> throw error(400, "grant_type_unsupported", "unsupported grant_type " + grantType);
        };
    }

    private User passwordUser(State st, Map<String, String> f) {
        String username = f.getOrDefault("username", "").trim();
        User u = username.isEmpty() ? null : st.byIdentifier(username);
        if (u == null || u.password == null || !u.password.equals(f.get("password"))) {
            throw error(400, "bad_credentials", "Bad credentials");
        }
        if (u.locked) throw error(401, "account_locked", "This account is locked");
        return u;
    }

    private User anonymousUser(State st, Map<String, String> f, String clientId, String deviceId) {
        String language = language(f.get("language"));
        String key = clientId + "|" + deviceId;
        Integer id = st.anonByDevice.get(key);
        User u = id == null ? null : st.users.get(id);
        if (u == null) {
            u = st.create();
            u.anonymous = true;
            st.anonByDevice.put(key, u.id);
        }
        u.language = language;
        return u;
    }

    private User registeredUser(State st, Store store, Map<String, String> f) {
        String language = language(f.get("language"));
        String email = f.getOrDefault("username", "").trim();
        if (!EMAIL.matcher(email).matches()) throw error(400, "email_invalid", "Invalid email address");
        String password = f.getOrDefault("password", "");
        checkPassword(password);
        if (st.byIdentifier(email) != null) throw error(400, "account_exists", "An account with this email exists");
        User u = st.create();
        u.email = email;
        u.password = password;
        u.language = language;
        // The anonymous token the app held before registering, if any: kept as the link.
        String anon = f.get("anonymous");
        if (anon != null && !anon.isBlank()) {
            try {
                JsonObject c = Jwt.verify(anon.replaceFirst("(?i)^\\s*bearer\\s+", "").trim(), SECRET);
                if (c.has("user_id")) u.anonymousId = c.get("user_id").getAsInt();
            } catch (Jwt.Invalid | RuntimeException ignored) {
                // Not one of ours: registration goes on without the link.
            }
        }
        mail(st, store, u, "verification");
        return u;
    }

    private User refreshedUser(State st, Map<String, String> f, String clientId) {
        String token = f.getOrDefault("refresh_token", "").trim();
        JsonObject claims;
        try {
            claims = Jwt.verify(token, SECRET);
        } catch (Jwt.Invalid e) {
            throw e.malformed
                    ? error(400, "refresh_token_malformed", "Malformed refresh token")
                    : error(400, "refresh_token_invalid", "Invalid refresh token");
        }
        String jti = string(claims, "jti");
        Grant grant = "refresh".equals(string(claims, "typ")) && jti != null ? st.refresh.get(jti) : null;
        if (grant == null) throw error(400, "refresh_token_invalid", "Invalid refresh token");
        if (grant.exp() <= now()) {
            st.refresh.remove(jti);
            throw error(400, "refresh_token_expired", "Refresh token expired");
        }
        if (!grant.clientId().equals(clientId)) {
            throw error(400, "refresh_token_wrong_client", "Refresh token belongs to another client");
        }
        User u = st.users.get(grant.userId());
        if (u == null) throw error(400, "refresh_token_invalid", "Invalid refresh token");
        if (u.locked) throw error(401, "account_locked", "This account is locked");
        st.refresh.remove(jti);
        return u;
    }

    /** A token pair for the account with this email (made on first use): the SSO token exchange signs it in. */
    static JsonObject issueForEmail(Store store, String email, String clientId, String deviceId) {
        State st = state(store);
        User u = st.byIdentifier(email);
        if (u == null) {
            u = st.create();
            u.email = email;
            u.verified = true;
        }
        return new FanScoreAuth().issue(st, u, clientId, deviceId);
    }

    /** A token pair for u: {access_token, token_type, refresh_token, expires_in}. */
    private JsonObject issue(State st, User u, String clientId, String deviceId) {
        long now = now();
        JsonObject access = new JsonObject();
        access.addProperty("iss", ISSUER);
        access.addProperty("sub", String.valueOf(u.id));
        access.addProperty("typ", "access");
        access.addProperty("user_id", u.id);
        access.addProperty("user_name", u.anonymous ? "anonymous" : u.email != null ? u.email : String.valueOf(u.id));
        if (u.email != null) access.addProperty("email", u.email);
        if (u.firstName != null) access.addProperty("first_name", u.firstName);
        if (u.lastName != null) access.addProperty("last_name", u.lastName);
        if (u.screenName != null) access.addProperty("screen_name", u.screenName);
        if (u.language != null) access.addProperty("language", u.language);
        access.add("authorities", authorities(u));
        access.addProperty("client_id", clientId);
        access.addProperty("device_id", deviceId);
        access.addProperty("iat", now);
        access.addProperty("exp", now + accessTtl());
        access.addProperty("jti", UUID.randomUUID().toString());

        String jti = UUID.randomUUID().toString();
        long refreshExp = now + refreshTtl();
        st.refresh.put(jti, new Grant(u.id, clientId, refreshExp));
        JsonObject refresh = new JsonObject();
        refresh.addProperty("iss", ISSUER);
        refresh.addProperty("sub", String.valueOf(u.id));
        refresh.addProperty("typ", "refresh");
        refresh.addProperty("client_id", clientId);
        refresh.addProperty("iat", now);
        refresh.addProperty("exp", refreshExp);
        refresh.addProperty("jti", jti);

        JsonObject out = new JsonObject();
        out.addProperty("access_token", Jwt.sign(access, SECRET));
        out.addProperty("token_type", "bearer");
        out.addProperty("refresh_token", Jwt.sign(refresh, SECRET));
        out.addProperty("expires_in", accessTtl());
        return out;
    }

    private static JsonArray authorities(User u) {
        JsonArray roles = new JsonArray();
        if (u.anonymous) {
            roles.add(ROLE_ANONYMOUS);
            return roles;
        }
        roles.add(ROLE_USER);
        if (u.verified) roles.add(ROLE_VERIFIED);
        if (u.profileComplete) roles.add(ROLE_PROFILE_COMPLETE);
        return roles;
    }

    // ---- users/* -----------------------------------------------------------------------------

    private Response resendVerification(Request r, Store store) {
        State st = state(store);
        User u = account(st, r);
        if (u.minor) throw error(403, "minor_verify_email", "A minor account cannot verify an email");
        if (u.verified) throw error(400, "account_verified", "Account already verified");
        if (mailCount(st, u, "verification") >= MAX_MAILS) {
            throw error(403, "max_verification_email", "Too many verification emails");
        }
        mail(st, store, u, "verification");
        return Response.empty(200);
    }

    private Response changePassword(Request r, Store store) {
        State st = state(store);
        User u = account(st, r);
        JsonObject body = jsonObject(r);
        String oldPassword = field(body, "oldPassword");
        String newPassword = field(body, "newPassword");
        if (u.minor) throw error(403, "minor_change_password", "A minor account cannot change its password");
        if (u.password == null || !u.password.equals(oldPassword)) {
            throw error(401, "password_incorrect", "Incorrect password");
        }
        checkPassword(newPassword);
        u.password = newPassword;
        return Response.empty(200);
    }

    private Response changeEmail(Request r, Store store) {
        State st = state(store);
        User u = account(st, r);
        JsonObject body = jsonObject(r);
        String email = field(body, "email").trim();
        String password = field(body, "password");
        if (u.minor) throw error(403, "minor_change_email", "A minor account cannot change its email");
        if (u.password == null || !u.password.equals(password)) {
            throw error(401, "password_incorrect", "Incorrect password");
        }
        if (!EMAIL.matcher(email).matches()) throw error(400, "email_invalid", "Invalid email address");
        if (email.equalsIgnoreCase(u.email)) throw error(400, "email_same", "This is already the account's email");
        User other = st.byIdentifier(email);
        if (other != null && other != u) throw error(400, "email_used", "Email already in use");
        u.email = email;
        u.verified = false;
        mail(st, store, u, "verification");
        return Response.empty(200);
    }

    private Response publicUsers(Request r, Store store) {
        State st = state(store);
        authenticate(st, r);
        required(r.query("clientId"), 400, "client_id_required", "clientId is required");
        JsonArray data = new JsonArray();
        for (String part : r.param("ids").split(",")) {
            if (part.isBlank()) continue;
            int id;
            try {
                id = Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                throw error(400, "user_id_invalid", "Invalid user id " + part.trim());
            }
            User u = st.users.get(id);
            if (u == null || u.anonymous) continue;
            JsonObject p = new JsonObject();
            p.addProperty("id", u.id);
            if (u.firstName != null) p.addProperty("firstName", u.firstName);
            if (u.lastName != null) p.addProperty("lastName", u.lastName);
            if (u.screenName != null) p.addProperty("screenName", u.screenName);
            if (u.profilePicture != null) p.addProperty("profilePicture", u.profilePicture);
            data.add(p);
        }
        return Response.ok(envelope(data));
    }

    private Response forgotPassword(Request r, Store store) {
        State st = state(store);
        required(r.query("clientId"), 400, "client_id_required", "clientId is required");
        String email = field(jsonObject(r), "email").trim();
        if (!EMAIL.matcher(email).matches()) throw error(400, "email_invalid", "Invalid email address");
        User u = st.byIdentifier(email);
        if (u == null) throw error(404, "user_not_found", "No account with this email");
        if (u.minor) throw error(403, "minor_reset_password", "A minor account cannot reset its password");
        if (mailCount(st, u, "reset") >= MAX_MAILS) throw error(403, "max_reset_email", "Too many reset emails");
        mail(st, store, u, "reset");
        return Response.empty(200);
    }

    /** The link of a verification mail: marks the account verified. */
    private Response verify(Request r, Store store) {
        State st = state(store);
        String code = required(r.query("code"), 400, "code_required", "code is required");
        Integer id = st.verifyCodes.remove(code);
        User u = id == null ? null : st.users.get(id);
        if (u == null) throw error(400, "code_invalid", "Invalid code");
        u.verified = true;
        return Response.empty(200);
    }

    // ---- v1/auth/sociallogin -----------------------------------------------------------------

    private Response socialLogin(Request r, Store store) {
        State st = state(store);
        JsonObject body = jsonObject(r);
        String provider = field(body, "providerName").toLowerCase();
        String providerToken = field(body, "providerToken").trim();
        String clientId = required(string(body, "clientId"), 401, "client_id_missing", "clientId is required");
        String deviceId = required(string(body, "deviceId"), 400, "device_id_missing", "deviceId is required");
        if (!provider.equals("google") && !provider.equals("facebook")) {
            throw error(400, "invalid_request", "Unknown provider " + provider);
        }
        if (providerToken.isEmpty()) throw error(400, "invalid_request", "providerToken is required");

        // A Google ID token is a JWT: its sub and email name the person. Anything else is taken as
        // an opaque token that names the person by itself.
        String key = providerToken;
        JsonObject claims = null;
        try {
            claims = Jwt.decode(providerToken);
            if (string(claims, "sub") != null) key = string(claims, "sub");
        } catch (Jwt.Invalid notJwt) {
            // Opaque token (e.g. a Facebook access token).
        }
        String link = provider + ":" + key;
        Integer id = st.social.get(link);
        User u = id == null ? null : st.users.get(id);
        String email = claims == null ? null : string(claims, "email");
        if (u == null && email != null) u = st.byIdentifier(email);
        if (u == null) {
            u = st.create();
            if (email != null && EMAIL.matcher(email).matches()) {
                u.email = email;
                u.verified = true;
            }
            if (claims != null) {
                u.firstName = string(claims, "given_name");
                u.lastName = string(claims, "family_name");
            }
        }
        st.social.put(link, u.id);
        if (u.locked) throw error(401, "account_locked", "This account is locked");
        JsonObject tokens = issue(st, u, clientId, deviceId);
        JsonObject data = new JsonObject();
        data.add("access_token", tokens.get("access_token"));
        data.add("token_type", tokens.get("token_type"));
        data.add("refresh_token", tokens.get("refresh_token"));
        return Response.ok(envelope(data));
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** The user of the request's bearer access token. */
    private User authenticate(State st, Request r) {
        String token = r.bearer();
        if (token == null || token.isEmpty()) throw error(400, "access_token_malformed", "No access token");
        JsonObject claims;
        try {
            claims = Jwt.verify(token, SECRET);
        } catch (Jwt.Invalid e) {
            throw e.malformed
                    ? error(400, "access_token_malformed", "Malformed access token")
                    : error(400, "access_token_invalid", "Invalid access token");
        }
        if (!"access".equals(string(claims, "typ")) || !claims.has("user_id") || !claims.has("exp")) {
            throw error(400, "access_token_invalid", "Invalid access token");
        }
        if (claims.get("exp").getAsLong() <= now()) throw error(400, "access_token_expired", "Access token expired");
        User u = st.users.get(claims.get("user_id").getAsInt());
        if (u == null) throw error(400, "access_token_invalid", "Invalid access token");
        return u;
    }

    /** Like authenticate, for calls that need a real (not anonymous) account. */
    private User account(State st, Request r) {
        User u = authenticate(st, r);
        if (u.anonymous) throw error(403, "access_denied", "Anonymous users have no account");
        return u;
    }

    private int mailCount(State st, User u, String kind) {
        return st.mailCounts.getOrDefault(kind + ":" + u.id, 0);
    }

    /** "Sends" a mail: kept in the store under MAIL as {to, kind, code, userId}. */
    private void mail(State st, Store store, User u, String kind) {
        String code = UUID.randomUUID().toString();
        if (kind.equals("verification")) st.verifyCodes.put(code, u.id);
        st.mailCounts.merge(kind + ":" + u.id, 1, Integer::sum);
        JsonObject m = new JsonObject();
        m.addProperty("to", u.email);
        m.addProperty("kind", kind);
        m.addProperty("code", code);
        m.addProperty("userId", u.id);
        store.record(MAIL, m);
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 8
                || !password.chars().anyMatch(Character::isLetter) || !password.chars().anyMatch(Character::isDigit)) {
            throw error(400, "password_invalid", "A password needs at least 8 characters, with letters and digits");
        }
    }

    private static String language(String value) {
        if (value == null || !LANGUAGE.matcher(value.trim()).matches()) {
            throw error(400, "language_invalid", "Invalid language");
        }
        return value.trim().toLowerCase();
    }

    private static JsonObject jsonObject(Request r) {
        try {
            JsonElement e = r.json();
            if (!e.isJsonObject()) throw new JsonParseException("not an object");
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw error(400, "error_json", "The body is not a JSON object");
        }
    }

    private static String field(JsonObject body, String name) {
        String v = string(body, name);
        if (v == null) throw error(400, "error_validation", name + " is required");
        return v;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String required(String value, int status, String code, String message) {
        if (value == null || value.isBlank()) throw error(status, code, message);
        return value.trim();
    }

    private static JsonObject envelope(JsonElement data) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("status", "success");
        return out;
    }

    static Response.Halt error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        body.addProperty("message", message);
        return Response.json(status, body).halt();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
