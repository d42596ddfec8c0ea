/*
 * Pairs the events that onboarding steps send when they finish with the steps themselves. Each
 * step has a fixed route string that the host navigates by, and Default names the starting step.
 */
package navigation

/** What an onboarding step sends when it is done; the onboarding host moves to the next step. */
interface OnboardingEvent : NavigationEvent

object OnboardingContinueEvent : OnboardingEvent
object OnboardingNotificationsEvent : OnboardingEvent
object OnboardingLocationEvent : OnboardingEvent
object AuthenticationContinueEvent : OnboardingEvent
object OnboardingFavouritePlayerEvent : OnboardingEvent
object AgeVerificationContinueEvent : OnboardingEvent
object OnboardingCompleteEvent : OnboardingEvent

/** The onboarding steps, in order, with their routes in the onboarding host. */
sealed class OnboardingSteps(val route: String) {
    object Welcome : OnboardingSteps("welcome")
    object Notifications : OnboardingSteps("notifications")
    object Location : OnboardingSteps("location")
    object Authentication : OnboardingSteps("authentication")
    object FavouritePlayer : OnboardingSteps("favourite_player")
    object AgeVerification : OnboardingSteps("age_verification")

    companion object {
        /**
         * This is the first step shown, so changing it changes where every onboarding run starts.
         */
        val Default: OnboardingSteps = Welcome
    }
}
