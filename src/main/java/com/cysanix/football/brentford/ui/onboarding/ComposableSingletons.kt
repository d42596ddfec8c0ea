/*
 * Holds one content lambda per onboarding step. Each is typed as the block a Compose Navigation
 * destination takes: an AnimatedVisibilityScope receiver and a NavBackStackEntry argument. Each
 * ignores both and calls its screen composable with no arguments. Being properties of an object,
 * each lambda is created once and the same instance is reused every time it is read.
 */
package com.cysanix.football.brentford.ui.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.cysanix.football.brentford.ui.onboarding.screens.ageverification.onboardingAgeVerificationScreen
import com.cysanix.football.brentford.ui.onboarding.screens.authentication.OnboardingAuthenticationScreen
import com.cysanix.football.brentford.ui.onboarding.screens.location.OnboardingLocationScreen
import com.cysanix.football.brentford.ui.onboarding.screens.notifications.OnboardingNotificationsScreen
import com.cysanix.football.brentford.ui.onboarding.screens.welcome.OnboardingWelcomeScreen

// Content of each onboarding navigation destination.
internal object ComposableSingletons {
    /**
     * The back stack entry is never read, so none of these screens receives route arguments from
     * navigation.
     */
    val welcomeScreen: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
        OnboardingWelcomeScreen()
    }

    val notificationsScreen: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
        OnboardingNotificationsScreen()
    }

    val locationScreen: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
        OnboardingLocationScreen()
    }

    /**
     * Called by its full package path because no import for this screen appears above.
     */
    val favouritePlayerScreen: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
        com.cysanix.football.brentford.ui.onboarding.screens.favouriteplayer.favouritePlayerScreen()
    }

    val ageVerificationScreen: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
        onboardingAgeVerificationScreen()
    }

    val authenticationScreen: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
        OnboardingAuthenticationScreen()
    }
}
