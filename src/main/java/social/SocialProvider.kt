package social

/** The social sign-ins the login UI offers. */
enum class SocialProvider { GOOGLE, FACEBOOK }
