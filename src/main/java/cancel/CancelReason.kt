package cancel

/** Why a social sign-in ended without a token. */
enum class CancelReason {
    /** The person backed out of the provider's sign-in. */
    USER_CANCELLED,

    /** The provider's SDK reported a failure. */
    SIGN_IN_FAILED
}
