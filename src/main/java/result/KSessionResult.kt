/*
 * Models a kSession request's outcome as a sealed tree, so a when over it is exhaustive. Every
 * Failure keeps the Throwable that caused it.
 */
package result

/** The outcome of a kSession request: the session, or why the gateway gave none. */
sealed class KSessionResult {
    data class Success(val kSession: String) : KSessionResult()

    sealed class Failure(val exception: Throwable) : KSessionResult() {
        class AuthRequired(exception: Throwable) : Failure(exception)
        class EntitlementRequired(exception: Throwable) : Failure(exception)
        class Unknown(exception: Throwable) : Failure(exception)
    }
}
