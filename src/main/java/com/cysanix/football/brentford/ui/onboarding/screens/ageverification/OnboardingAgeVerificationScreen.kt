/*
 * Builds the onboarding age-range screen in Jetpack Compose. A stateful entry composable wires two
 * Hilt view models to a stateless content composable, which shows a header image, a tappable field
 * holding the current choice, a continue button and a picker dialog. A pick flows out through
 * onOptionSelected to AgeRangeOptionsViewModel.selectOption, and the view state flows back in to
 * relabel the field. Continue posts the selected ids, and the view model's events then either show
 * a toast or, on Saved, call onContinue. The dialog's visibility is one MutableState shared by the
 * content and the dialog, so either can open or close it.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.ageverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import com.belralin.icutils.utils.collectSharedFlowWithLifecycle
import com.belralin.icutils.utils.rememberStateFlowWithLifecycle
import com.belralin.icutils.utils.showToast
import com.cysanix.football.brentford.ui.onboarding.layouts.AppButtonLayout
import com.cysanix.images.ui.AsyncUrlImageLayout
import parameters.ImageParameters
import agerange.AgeRangeOption
import resources.DrawableResources
import resources.StringResources
import theme.AppTheme

/**
 * Stateless apart from dialogState, which the caller owns: tapping the field sets it true, and the
 * dialog below clears it on dismiss or on a pick.
 */
@Composable
fun AgeVerificationScreenContent(
    viewState: AgeRangeOptionsViewModel.ViewState,
    modifier: Modifier = Modifier,
    onContinueClicked: () -> Unit,
    onBackClicked: (() -> Unit)?,
    onOptionSelected: (AgeRangeOption) -> Unit,
    buttonText: String,
    dialogState: MutableState<Boolean>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the header box whatever height the bottom section leaves, so the
        // cropped image grows or shrinks with the screen while the controls keep their natural
        // height.
        Box(modifier = Modifier
            .weight(1f)
            .fillMaxWidth()) {
            AsyncUrlImageLayout(
                modifier = Modifier.matchParentSize(),
                url = stringResource(id = StringResources.onboardingHeaderImageUrl),
                animate = true,
                imageParameters = ImageParameters(null, Alignment.TopCenter, ContentScale.Crop)
            )
            // The back button appears only when a callback is supplied; the one caller in this
            // document always passes one.
            if (onBackClicked != null) {
                Button(onClick = { onBackClicked() }, modifier = Modifier.align(Alignment.TopEnd).statusBarsPadding()) { AppButtonBackArrowComposable() }
            }
        }
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // matchParentSize makes the background take the size of the Box's other child without
            // affecting it, and FillBounds stretches the drawable to fit, distorting its aspect
            // ratio if needed.
            Image(
                painter = painterResource(id = DrawableResources.onboardingBackground),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = StringResources.ageVerificationTitle),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.headline
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(id = StringResources.ageVerificationDescription),
                    color = AppTheme.colors.secondaryText,
                    style = AppTheme.typography.body
                )
                Spacer(Modifier.height(24.dp))
                // The whole bordered row opens the picker. The border comes before padding in the
                // chain, so the 16dp padding sits inside the white outline.
                Row(
                    modifier = Modifier
                        .clickable { dialogState.value = true }
                        .fillMaxWidth()
                        .border(
                            width = 1.dp, color = Color.White, shape = RectangleShape
                        )
                        .padding(16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The label comes from the first option flagged selected. If the options,
                    // their data or any selected flag is missing, the placeholder string shows; if
                    // two options were flagged, the earlier one in the list wins.
                    val ageOption =
                        viewState.ageRangeOptions?.data?.firstOrNull { it.selected }
                    Text(
                        text = ageOption?.label ?: stringResource(id = StringResources.ageRangePlaceholder),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = AppTheme.colors.primaryText,
                        style = AppTheme.typography.subtitle
                    )
                    Spacer(Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = DrawableResources.dropdownArrow),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
                Spacer(Modifier.height(24.dp))
                AppButtonLayout(
                    text = buttonText,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onContinueClicked
                )
                // navigationBarsPadding is applied before height, so this spacer takes the
                // navigation bar inset plus 8dp, keeping the button clear of the system bar.
                Spacer(Modifier.navigationBarsPadding().height(8.dp))
            }
        }
    }
    // Placed after the Column, but Dialog opens in its own window, so its position in this layout
    // has no effect on where it appears.
    if (dialogState.value) {
        OnboardingAgeVerificationDialog(
            viewState = viewState,
            dialogState = dialogState,
            onOptionSelected = onOptionSelected
        )
    }
}

/**
 * Lists every age range as a tappable row. Dismissing by back press or an outside tap only hides
 * the dialog and keeps the current choice.
 */
@Composable
private fun OnboardingAgeVerificationDialog(
    viewState: AgeRangeOptionsViewModel.ViewState,
    dialogState: MutableState<Boolean>,
    onOptionSelected: (AgeRangeOption) -> Unit,
) {
    Dialog(onDismissRequest = { dialogState.value = false }) {
        Surface(
            modifier = Modifier
                .widthIn(min = 240.dp)
                .wrapContentHeight(),
            shape = RoundedCornerShape(10.dp)
        ) {
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = StringResources.ageRangeDialogTitle),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .align(Alignment.CenterHorizontally),
                )
                Spacer(Modifier.height(48.dp))
                LazyColumn(
                    modifier = Modifier.wrapContentHeight(),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // When the options or their data are null, an empty list is used, so the
                    // dialog shows just its title.
                    items(viewState.ageRangeOptions?.data ?: emptyList()) { ageRange ->
                        Text(
                            text = ageRange.label,
                            modifier = Modifier
                                .clickable {
                                    // The choice is reported before the flag is cleared, so the
                                    // selection reaches the view model even though the dialog
                                    // leaves composition on the next recomposition.
                                    onOptionSelected(ageRange)
                                    dialogState.value = false
                                }
                                .fillMaxWidth()
                                .height(48.dp)
                                .padding(start = 16.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Both view models default to hiltViewModel(), so they are scoped to the current navigation entry
 * unless a caller passes its own instances.
 */
@Composable
fun OnboardingAgeVerificationScreen(
    onboardingAgeVerificationViewModel: OnboardingAgeVerificationViewModel = hiltViewModel(),
    viewModel: AgeRangeOptionsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The state flow is collected only while the lifecycle is active, and each new value
    // recomposes the content with the updated options.
    val viewState by viewModel.state.rememberStateFlowWithLifecycle()
    val dialogState = remember { mutableStateOf(false) }
    // Resolved here because stringResource only works in composition and cannot be called inside
    // the click lambda that passes it to postAgeGroupPreferences.
    val genericError = stringResource(id = StringResources.genericErrorMessage)
    // Events are one-shot: an ErrorEvent shows its message as a toast, and Saved moves onboarding
    // forward.
    viewModel.events.collectSharedFlowWithLifecycle { event ->
        when (event) {
            is AgeRangeOptionsViewModel.UiEvent.ErrorEvent -> context.showToast(event.error)
            // Continuing forward happens only after the view model reports Saved, not on the
            // button tap itself. The back button calls the same onContinue, but skips the save.
            AgeRangeOptionsViewModel.UiEvent.Saved -> onboardingAgeVerificationViewModel.onContinue()
        }
    }
    // onContinueClicked reads viewState.selectedIds when it is clicked, through the delegated
    // state, so it posts the selection as of that moment.
    AgeVerificationScreenContent(
        viewState = viewState,
        modifier = Modifier.fillMaxSize(),
        onContinueClicked = {
            viewModel.postAgeGroupPreferences(
                viewState.selectedIds, genericError
            )
        },
        onBackClicked = { onboardingAgeVerificationViewModel.onContinue() },
        onOptionSelected = { option ->
            viewModel.selectOption(option)
        },
        buttonText = stringResource(id = StringResources.continueButtonText),
        dialogState = dialogState
    )
}
