package auth

/** The Authorization header value of an access token. */
fun String.toBearerTokenHeaderValue(): String = "Bearer $this"

/** The bare access token, as the header helpers and the forms script take it. */
fun String.formatAuthToken(): String = removePrefix("Bearer ").trim()
