// Stand-in: the token signer of the app's sign-in servers; makes and reads HS256 JSON Web Tokens
// (base64url header.payload.signature) with a secret known only to this server.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HS256 JWTs. */
public final class Jwt {

    /** Why a token was refused: malformed (not a JWT at all) or a bad signature. */
    public static final class Invalid extends Exception {
        public final boolean malformed;

        Invalid(String message, boolean malformed) {
            super(message);
            this.malformed = malformed;
        }
    }

    private static final Base64.Encoder ENC = Base64.getUrlEncoder().withoutPadding();
    private static final Base64.Decoder DEC = Base64.getUrlDecoder();

    private Jwt() {}

    public static String sign(JsonObject claims, String secret) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        String head = part(header) + "." + part(claims);
        return head + "." + ENC.encodeToString(hmac(head, secret));
    }

    /** The claims of a token signed with secret. */
    public static JsonObject verify(String token, String secret) throws Invalid {
        JsonObject claims = decode(token);
        int dot = token.lastIndexOf('.');
        byte[] given;
        try {
            given = DEC.decode(token.substring(dot + 1));
        } catch (IllegalArgumentException e) {
            throw new Invalid("signature is not base64url", true);
        }
        // Only the signature is compared here: the header's alg and any exp or nbf claim are never
        // read, so an expired token still verifies, whereas standard JWT validation refuses a
        // token once its exp time has passed.
        if (!MessageDigest.isEqual(given, hmac(token.substring(0, dot), secret))) {
            throw new Invalid("bad signature", false);
        }
        return claims;
    }

    /** The claims of any JWT, signature unchecked (e.g. a provider's ID token). */
    public static JsonObject decode(String token) throws Invalid {
        if (token == null) throw new Invalid("no token", true);
        String[] parts = token.trim().split("\\.", -1);
        if (parts.length != 3) throw new Invalid("not a JWT", true);
        try {
            JsonElement payload = JsonParser.parseString(new String(DEC.decode(parts[1]), StandardCharsets.UTF_8));
            if (!payload.isJsonObject()) throw new Invalid("payload is not an object", true);
            return payload.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Invalid("unreadable payload", true);
        }
    }

    private static String part(JsonObject json) {
        return ENC.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] hmac(String data, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
