/*
 * Renders the location onboarding step and asks for coarse location before moving on. The first
 * callback continues at once when the permission is already granted; otherwise it opens the system
 * permission request. The second callback always continues without asking. Every path ends in the
 * view model's onContinue, so the user is never held on this screen.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.location

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.cysanix.football.brentford.ui.onboarding.screens.OnboardingGenericScreenContent
import resources.StringResources
import androidx.compose.ui.res.stringResource

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OnboardingLocationScreen(
    model: OnboardingLocationScreenViewModel = hiltViewModel()
) {

    // The granted flag from the request is ignored, so both grant and denial lead straight to
    // onContinue.
    val locationPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = {
            model.onContinue()
        }
    )

    // Only coarse location is checked here, and the launch below must request the same permission
    // for this flag to match.
    val locationPermissionGranted =
        rememberPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION).status.isGranted

    OnboardingGenericScreenContent(
        Modifier.fillMaxWidth(),
        stringResource(id = StringResources.onboardingImage),
        {
            if (locationPermissionGranted) {
                model.onContinue()
            } else {
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        },
        {
            // Continues without requesting the permission at all.
            model.onContinue()
        },
        stringResource(id = StringResources.onboardingLocationTitle),
        stringResource(id = StringResources.onboardingLocationMessage),
        stringResource(id = StringResources.onboardingLocationPrimaryButton)
    )
}
