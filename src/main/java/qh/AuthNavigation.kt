/*
 * The host implements these callbacks, and AuthFragment casts its activity to this type.
 */
package qh

/** What the ticketing sign-in fragment tells the screen that hosts it. */
interface AuthNavigation {
    fun onSignInError(error: String)

    fun onSetUserDetails(email: String)

    /** Whether the host went back a step itself. */
    fun goBack(): Boolean

    fun onViewLogin()

    fun onViewRegister()

    fun onViewForgotPassword()

    fun onFinished()
}
