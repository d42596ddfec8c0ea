/*
 * Shows the onboarding sign-in screen: a cropped background image with a skip button over it, and
 * below that a logo-backed panel with welcome text and a login button. The entry composable binds
 * both the skip callback and the finished-login callback to the view model's onContinue, so either
 * path moves on the same way. Login starts RedirectSsoSessionActivity with the LOGIN action
 * through an activity-result launcher. The result code it returns decides whether onboarding
 * continues or an error snackbar appears.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.authentication

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import com.belralin.icutils.utils.LocalSnackbarHostState
import com.belralin.icutils.utils.runDelayed
import com.cysanix.football.brentford.ui.onboarding.layouts.AppButtonLayout
import com.cysanix.football.brentford.ui.sso.RedirectSsoSessionActivity
import com.cysanix.images.ui.AsyncUrlImageLayout
import parameters.ImageParameters
import resources.ImageResources
import resources.StringResources
import theme.AppTheme
import kotlinx.coroutines.launch

@Composable
fun OnboardingAuthenticationScreen(
    model: OnboardingAuthenticationScreenViewModel = hiltViewModel(),
) {
    // The view model comes from Hilt by default, and the content fills the whole screen.
    OnboardingAuthenticationScreenContent(
        modifier = Modifier.fillMaxSize(),
        onAuthenticated = model::onContinue,
        onContinue = model::onContinue,
    )
}

@Composable
private fun OnboardingAuthenticationScreenContent(
    modifier: Modifier = Modifier,
    onAuthenticated: () -> Unit,
    onContinue: () -> Unit,
) {
    // The scope belongs to this composition and lets the non-suspending result callback call the
    // suspending showSnackbar.
    val coroutineScope = rememberCoroutineScope()
    // The host may be null; the safe call below then drops the error without showing anything.
    val snackbarHostState = LocalSnackbarHostState.current

    // Resolved during composition because stringResource is composable and cannot be called inside
    // the result callback.
    val errorMessage = stringResource(id = StringResources.auth_google_async_error)

    val context = LocalContext.current
    val authWebsiteLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) {
        // Only RESULT_CANCELED continues onboarding; any other code, RESULT_OK included, shows the
        // error. An activity that finishes without calling setResult reports RESULT_CANCELED, so
        // that case also continues.
        if (it.resultCode == Activity.RESULT_CANCELED) {
            // The continue callback runs through runDelayed with 50 rather than inline in the
            // result callback.
            runDelayed(50) {
                onAuthenticated()
            }
        } else {
            coroutineScope.launch {
                snackbarHostState?.showSnackbar(errorMessage)
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With weight 1f, this image area takes all the height left after the bottom panel is
        // measured at its content size.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            AsyncUrlImageLayout(
                modifier = Modifier.matchParentSize(),
                url = stringResource(id = StringResources.image_bp_background),
                animate = true,
                imageParameters = ImageParameters(null, Alignment.TopCenter, ContentScale.Crop),
            )

            // The background is full-bleed, so statusBarsPadding keeps the skip button clear of
            // the status bar.
            Button(
                onClick = onContinue,
                modifier = Modifier.align(Alignment.TopEnd).statusBarsPadding(),
            ) {
                Text(
                    text = stringResource(id = StringResources.onboarding_authentication_skip_cta),
                )
            }
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // matchParentSize sizes the logo to the Box only after the Column below has been
            // measured, so FillBounds stretches the logo to the text panel instead of setting its
            // size.
            Image(
                painter = painterResource(id = ImageResources.ic_brentford_logo),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds,
            )

            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = StringResources.auth_google_welcome),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.h5,
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(id = StringResources.auth_google_message),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.body1,
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The context captured during composition is used to build the SSO intent when the
                // button is clicked.
                AppButtonLayout(
                    text = stringResource(id = StringResources.onboarding_authentication_login_cta),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        authWebsiteLauncher.launch(
                            RedirectSsoSessionActivity.createIntent(
                                context,
                                RedirectSsoSessionActivity.Companion.SsoAction.LOGIN,
                            )
                        )
                    },
                )

                // Bottom inset spacer with 8dp extra
                Spacer(modifier = Modifier.navigationBarsPadding().height(8.dp))
            }
        }
    }
}
