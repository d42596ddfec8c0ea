package com.cysanix.football.brentford.ui.onboarding.screens.favouriteplayer

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.belralin.icutils.utils.collectSharedFlowWithLifecycle
import com.belralin.icutils.utils.rememberStateFlowWithLifecycle
import com.belralin.icutils.utils.showToast
import playeroptions.FavouritePlayerOption
import resources.StringResources

@Composable
fun OnboardingFavouritePlayerScreen(
        model: OnboardingFavouritePlayerViewModel = hiltViewModel(),
        model1: FavouritePlayerOptionsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val state = model1.state.rememberStateFlowWithLifecycle()
    // Resolved during composition because stringResource cannot be called inside the click
    // callback.
    val str = stringResource(StringResources.genericErrorMessage)
    // Saved continues just as onClick does. SaveFailed shows its error in a toast and stays on
    // this screen. Other events are ignored.
    model1.events.collectSharedFlowWithLifecycle { preferencesEvent: FavouritePlayerOptionsViewModel.PreferencesEvent ->
        if (preferencesEvent is FavouritePlayerOptionsViewModel.PreferencesEvent.SaveFailed) {
            context.showToast(preferencesEvent.error)
        } else if (preferencesEvent == FavouritePlayerOptionsViewModel.PreferencesEvent.Saved) {
            model.onContinue()
        }
    }
    // The last positional argument is the save button label.
    FavouritePlayerScreenContent(
        viewState = state.value,
        onBackClicked = { model.onContinue() },
        onContinueClicked = {
            model1.postFavouritePlayerPreferences(
                state.value.options,
                str
            )
        },
        onOptionSelected = { option: FavouritePlayerOption ->
            model1.selectOption(
                option
            )
        }, stringResource(
            StringResources.favouriteSaveButton
        )
    )
}
