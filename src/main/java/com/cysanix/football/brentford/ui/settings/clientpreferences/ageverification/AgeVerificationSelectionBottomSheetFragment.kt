/*
 * Shows the age range picker from onboarding inside a bottom sheet dialog, reusing its Compose
 * screen and view model. onCreateView inflates a Compose host view, and onViewCreated fills it
 * with content that renders the view model's state and passes option taps and the continue click
 * back to it. A save error from the view model shows a toast, while a successful save closes the
 * sheet. BottomSheetHelper both builds the dialog and is notified when it closes.
 */
package com.cysanix.football.brentford.ui.settings.clientpreferences.ageverification

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.belralin.icutils.utils.BottomSheetHelper
import com.belralin.icutils.utils.showToast
import com.belralin.icutils.utils.collectSharedFlowWithLifecycle
import com.belralin.icutils.utils.rememberStateFlowWithLifecycle
import com.cysanix.football.brentford.databinding.FragmentComposeBinding
import com.cysanix.football.brentford.theme.BrentfordTheme
import com.cysanix.football.brentford.ui.onboarding.screens.ageverification.AgeRangeOptionsViewModel
import com.cysanix.football.brentford.ui.onboarding.screens.ageverification.AgeVerificationScreenContent
import resources.StringResources
import base.BaseBottomSheetFragment
import com.belralin.icutils.utils.ui.viewBinding
import theme.AppTheme

/**
 * Hilt generates the Hilt_ superclass on top of BaseBottomSheetFragment, which injects the view
 * model's dependencies before use.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class AgeVerificationSelectionBottomSheetFragment :
    Hilt_AgeVerificationSelectionBottomSheetFragment() {

    companion object {
        /**
         * Takes no arguments, so the sheet needs no Bundle and all its data comes from the view
         * model.
         */
        fun newInstance(): AgeVerificationSelectionBottomSheetFragment {
            return AgeVerificationSelectionBottomSheetFragment()
        }
    }

    /**
     * Scoped to this fragment, so the selection survives configuration changes but not removal of
     * the sheet.
     */
    private val viewModel: AgeRangeOptionsViewModel by viewModels()

    /**
     * Assigned in onCreateView and first read in onViewCreated, so that call order must hold.
     */
    private var binding by viewBinding(FragmentComposeBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is not attached here because the fragment manager adds the returned root
        // itself.
        return FragmentComposeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super, so BottomSheetHelper is told only once the dismissal has been handled.
        BottomSheetHelper.handleDismiss(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            BrentfordTheme(true) {
                    Surface(color = AppTheme.colors.background) {
                        val context = LocalContext.current
                        // Reading uiState.value in this block makes the content recompose whenever
                        // the view model emits a new state.
                        val uiState = viewModel.state.rememberStateFlowWithLifecycle()
                        // Kept across recompositions and passed down so the screen content can
                        // open and close its age range picker.
                        val dialogState = remember { mutableStateOf(false) }

                        // Saved calls dismiss(), which ends in onDismiss and its BottomSheetHelper
                        // notification.
                        viewModel.events.collectSharedFlowWithLifecycle { event ->
                            when (event) {
                                is AgeRangeOptionsViewModel.UiEvent.ErrorEvent -> {
                                    context.showToast(
                                        event.error
                                    )
                                }
                                AgeRangeOptionsViewModel.UiEvent.Saved -> {
                                    dismiss()
                                }
                            }
                        }

                        // The continue callback reads uiState.value when tapped, so it sends the
                        // latest selectedIds; the error text is resolved here and passed in ready
                        // to show.
                        AgeVerificationScreenContent(
                            uiState.value,
                            modifier = Modifier.fillMaxSize(),
                            onContinueClicked = {
                                viewModel.postAgeGroupPreferences(
                                    uiState.value.selectedIds,
                                    getString(StringResources.ageRangeInternetErrorText)
                                )
                            },
                            null,
                            onOptionSelected = {
                                viewModel.selectOption(it)
                            },
                            buttonText = stringResource(StringResources.ageVerificationTitle),
                            dialogState = dialogState
                        )
                    }
            }
        }
    }

    /**
     * The dialog is built by the shared helper rather than by the default dialog fragment
     * implementation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetHelper.createDialog(this)
}
