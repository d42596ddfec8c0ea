package tokens

import token.BearerTokenFormatter

/** The FanScore access token in the form the token store keeps it: with its "Bearer " prefix. */
fun normalise(token: String): String =
    if (token.startsWith("Bearer ", ignoreCase = true)) token else BearerTokenFormatter.format(token)
