/*
 * Runs the onboarding flow as a navigation host with one route per onboarding screen, opened at
 * the step the caller passes in. The screens take no navigation callbacks. Instead, events from
 * the view model's filteredEvents flow are collected here and handed to handleEvent, which either
 * navigates to the next route or calls onComplete. The scaffold's snackbar host state is provided
 * to everything inside the host, and both system bars are painted black with light icons.
 */
package com.cysanix.football.brentford.ui.onboarding

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavHostController
import navigation.AgeVerificationContinueEvent
import navigation.AuthenticationContinueEvent
import navigation.NavigationEvent
import navigation.OnboardingCompleteEvent
import navigation.OnboardingContinueEvent
import navigation.OnboardingFavouritePlayerEvent
import navigation.OnboardingLocationEvent
import navigation.OnboardingNotificationsEvent
import com.cysanix.football.brentford.ui.onboarding.screens.ageverification.OnboardingAgeVerificationScreen
import com.cysanix.football.brentford.ui.onboarding.screens.authentication.OnboardingAuthenticationScreen
import com.cysanix.football.brentford.ui.onboarding.screens.favouriteplayer.OnboardingFavouritePlayerScreen
import com.cysanix.football.brentford.ui.onboarding.screens.location.OnboardingLocationScreen
import com.cysanix.football.brentford.ui.onboarding.screens.notifications.OnboardingNotificationsScreen
import com.cysanix.football.brentford.ui.onboarding.screens.welcome.OnboardingWelcomeScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.belralin.icutils.utils.LocalSnackbarHostState
import navigation.OnboardingSteps

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun OnboardingNavHost(
    viewModel: OnboardingViewModel,
    startStep: OnboardingSteps,
    onComplete: () -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    val navController = rememberNavController()

    val systemUiController = rememberSystemUiController()
    val scaffoldState = rememberScaffoldState()

    // SideEffect runs after every successful recomposition, so the bar colours are applied again
    // each time, not only on first display.
    SideEffect {
        systemUiController.run {
            setStatusBarColor(color = Color.Black, darkIcons = false)
            setNavigationBarColor(color = Color.Black, darkIcons = false, navigationBarContrastEnforced = false)
        }
    }

    // Keyed on viewModel, so collection restarts only when a different view model instance is
    // passed; navController and onComplete are the values captured when this effect launched.
    LaunchedEffect(viewModel) {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED and stops when
        // it falls below that, so navigation is not attempted while the screen is in the
        // background.
        viewModel.filteredEvents.flowWithLifecycle(lifecycle).collect {
            handleEvent(event = it, navController = navController, onComplete = onComplete)
        }
    }

    // Children read LocalSnackbarHostState to show snackbars in this scaffold's host rather than
    // creating their own.
    CompositionLocalProvider(LocalSnackbarHostState provides scaffoldState.snackbarHostState) {
        // Push and pop use the same slides, so going back also enters from the right and leaves to
        // the left, looking like a forward move.
        Scaffold(
            modifier = Modifier.fillMaxWidth(),
            scaffoldState = scaffoldState
        ) { padding ->
            NavHost(
                navController = navController,
                startDestination = startStep.route,
                modifier = Modifier.padding(padding),
                enterTransition = { slideInHorizontally(initialOffsetX = { it }) },
                exitTransition = { slideOutHorizontally(targetOffsetX = { -it }) },
                popEnterTransition = { slideInHorizontally(initialOffsetX = { it }) },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { -it }) }
            ) {
                // The order of these blocks does not set the flow order; handleEvent does, giving
                // Welcome, Notifications, Location, Authentication, FavouritePlayer,
                // AgeVerification, then completion.
                composable(route = OnboardingSteps.Welcome.route) {
                    OnboardingWelcomeScreen()
                }

                composable(route = OnboardingSteps.Notifications.route) {
                    OnboardingNotificationsScreen()
                }

                composable(route = OnboardingSteps.Location.route) {
                    OnboardingLocationScreen()
                }

                composable(route = OnboardingSteps.FavouritePlayer.route) {
                    OnboardingFavouritePlayerScreen()
                }

                composable(route = OnboardingSteps.AgeVerification.route) {
                    OnboardingAgeVerificationScreen()
                }

                composable(route = OnboardingSteps.Authentication.route) {
                    OnboardingAuthenticationScreen()
                }
            }
        }
    }
}

// Completion is handed back to the caller; any other known event moves on to its next step.
private fun handleEvent(
    event: NavigationEvent,
    navController: NavHostController,
    onComplete: () -> Unit
) {
    // Completion (the last step, age range, done) is checked first and returns, so it never
    // navigates and never falls into the no-op branch below.
    if (event is OnboardingCompleteEvent || event is AgeVerificationContinueEvent) {
        onComplete()
        return
    }

    // Because the when is an expression, the else branch's return leaves the function, so unmapped
    // events neither navigate nor complete. For example, OnboardingLocationEvent leads to
    // Authentication, so authentication comes before choosing a favourite player.
    val route = when (event) {
        is OnboardingContinueEvent -> OnboardingSteps.Notifications.route
        is OnboardingNotificationsEvent -> OnboardingSteps.Location.route
        is OnboardingLocationEvent -> OnboardingSteps.Authentication.route
        is AuthenticationContinueEvent -> OnboardingSteps.FavouritePlayer.route
        is OnboardingFavouritePlayerEvent -> OnboardingSteps.AgeVerification.route
        else -> return
    }

    // No popUpTo or launch options are given, so each step is pushed onto the back stack and
    // system back returns to the previous step.
    navController.navigate(route)
}
