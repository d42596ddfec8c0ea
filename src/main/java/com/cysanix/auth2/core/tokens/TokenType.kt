/*
 * Selects which of a name's two stored tokens a key refers to.
 */
package com.cysanix.auth2.core.tokens

enum class TokenType {
    AUTH_TOKEN,
    REFRESH_TOKEN
}
