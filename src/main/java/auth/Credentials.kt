package auth

/**
 * The API key a client of the analytics collector is given.
 */
class Credentials(val apiKey: String)
