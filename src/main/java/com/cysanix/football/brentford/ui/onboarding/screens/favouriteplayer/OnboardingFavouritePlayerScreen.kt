/*
 * Connects the favourite player onboarding screen to two Hilt view models. The options model
 * supplies the view state and a flow of save events, and the onboarding model handles navigation.
 * Pressing continue posts the selected ids to the options model. Navigation then waits for a Saved
 * event, and a SaveFailed event shows its error in a toast instead.
 */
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
        onboardingViewModel: OnboardingFavouritePlayerViewModel = hiltViewModel(),
        optionsViewModel: FavouritePlayerOptionsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val state = optionsViewModel.state.rememberStateFlowWithLifecycle()
    // Resolved here, during composition, because stringResource cannot be called from the click
    // lambda. The text is passed with the ids when saving.
    val genericError = stringResource(StringResources.genericErrorMessage)
    // Only SaveFailed and Saved are handled; any other event is ignored.
    optionsViewModel.events.collectSharedFlowWithLifecycle { preferencesEvent: FavouritePlayerOptionsViewModel.PreferencesEvent ->
        if (preferencesEvent is FavouritePlayerOptionsViewModel.PreferencesEvent.SaveFailed) {
            context.showToast(preferencesEvent.error)
        } else if (preferencesEvent == FavouritePlayerOptionsViewModel.PreferencesEvent.Saved) {
            onboardingViewModel.onContinue()
        }
    }
    // state.value is read when continue is clicked, so the latest selection is posted. The last,
    // positional argument is the save button label.
    FavouritePlayerScreenContent(
        viewState = state.value,
        onBackClicked = { onboardingViewModel.onContinue() },
        onContinueClicked = {
            optionsViewModel.postFavouritePlayerPreferences(
                state.value.selectedIds,
                genericError
            )
        },
        onOptionSelected = { option: FavouritePlayerOption ->
            optionsViewModel.selectOption(
                option
            )
        }, stringResource(
            StringResources.favouriteSaveButton
        )
    )
}
