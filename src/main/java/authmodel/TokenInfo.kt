/*
 * Declares one property, idToken, for a sign-in server's token answer.
 */
package authmodel

/** A sign-in server's token answer: the ID token names the signed-in person. */
interface TokenInfo {
    val idToken: String
}
