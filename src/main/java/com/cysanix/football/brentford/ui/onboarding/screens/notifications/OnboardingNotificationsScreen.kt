/*
 * Renders the notifications onboarding step and asks for POST_NOTIFICATIONS only on Android 13 or
 * later, where it is a runtime permission. The first callback continues at once when notifications
 * count as allowed. Otherwise it opens the system request, whose result callback continues either
 * way. The second callback always continues. Each path therefore ends in the view model's
 * onContinue.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.notifications

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.cysanix.football.brentford.ui.onboarding.screens.OnboardingGenericScreenContent
import resources.StringResources

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OnboardingNotificationsScreen(
    model: OnboardingNotificationsScreenViewModel = hiltViewModel()
) {

    // The granted flag from the request is ignored, so the step continues whether the user allows
    // or refuses notifications.
    val notificationLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = {
            model.onContinue()
        }
    )

    // Before Android 13 there is no runtime notification permission, so it counts as granted
    val notificationPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // SDK_INT is fixed while the app runs, so this branch is taken the same way on every
        // recomposition.
        rememberPermissionState(
            permission = Manifest.permission.POST_NOTIFICATIONS
        ).status.isGranted
    } else {
        true
    }

    OnboardingGenericScreenContent(
        Modifier.fillMaxWidth(),
        stringResource(id = StringResources.onboardingImage),
        {
            if (notificationPermissionGranted) {
                model.onContinue()
            } else {
                // The inner version check keeps the POST_NOTIFICATIONS request to Android 13 and
                // above, and any other case simply continues.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    model.onContinue()
                }
            }
        },
        {
            // Continues without showing any permission dialog.
            model.onContinue()
        },
        stringResource(id = StringResources.onboardingNotificationsTitle),
        stringResource(id = StringResources.onboardingNotificationsMessage),
        stringResource(id = StringResources.onboardingNotificationsPrimaryButton)
    )
}
