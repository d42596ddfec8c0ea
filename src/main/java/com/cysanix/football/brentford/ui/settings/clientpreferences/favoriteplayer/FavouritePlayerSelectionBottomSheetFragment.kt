/*
 * Shows a bottom sheet where the user picks favourite players, drawing the shared onboarding
 * screen content in Compose inside a view-binding layout. The fragment-scoped view model holds the
 * selection state and saves it. Its events close the sheet when the save succeeds or show a toast
 * when it fails. BottomSheetHelper builds the dialog and handles dismissal.
 */
package com.cysanix.football.brentford.ui.settings.clientpreferences.favoriteplayer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.belralin.icutils.utils.BottomSheetHelper
import com.belralin.icutils.utils.collectSharedFlowWithLifecycle
import com.belralin.icutils.utils.rememberStateFlowWithLifecycle
import com.belralin.icutils.utils.showToast
import com.cysanix.football.brentford.theme.BrentfordTheme
import com.cysanix.football.brentford.ui.onboarding.screens.favouriteplayer.FavouritePlayerOptionsViewModel
import com.cysanix.football.brentford.ui.onboarding.screens.favouriteplayer.FavouritePlayerOptionsViewModel.PreferencesEvent
import com.cysanix.football.brentford.ui.onboarding.screens.favouriteplayer.FavouritePlayerScreenContent
import resources.StringResources
import base.BaseBottomSheetFragment
import com.cysanix.football.brentford.databinding.FragmentComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import com.belralin.icutils.utils.ui.viewBinding
import theme.AppTheme

/**
 * Hilt generates the Hilt_ superclass on top of BaseBottomSheetFragment, which is why the class
 * extends that generated type.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class FavouritePlayerSelectionBottomSheetFragment : Hilt_FavouritePlayerSelectionBottomSheetFragment() {

    /**
     * Set in onCreateView and read in onViewCreated, so the inflate step must run first.
     */
    private var binding: FragmentComposeBinding by viewBinding(FragmentComposeBinding::bind)
    /**
     * Scoped to this fragment, so the selection lives only as long as the sheet does.
     */
    private val viewModel: FavouritePlayerOptionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        return FragmentComposeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismiss handling so the helper sees the dialog already dismissed.
        BottomSheetHelper.handleDismiss(this)
    }

    /**
     * The dialog is built by the helper instead of the default fragment dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetHelper.createDialog(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            BrentfordTheme(true) {
                    Surface(color = AppTheme.colors.background) {
                        val context = LocalContext.current
                        // Read through value at click time, so the save sends the selection
                        // current when Continue is pressed.
                        val state = viewModel.state.rememberStateFlowWithLifecycle()
                        // A successful save closes the sheet, and a failed save keeps it open and
                        // shows the event's error as a toast.
                        viewModel.events.collectSharedFlowWithLifecycle { event ->
                            when (event) {
                                PreferencesEvent.Saved -> dismiss()
                                is PreferencesEvent.SaveFailed -> context.showToast(event.error)
                            }
                        }

                        // The back callback is null because this screen is shown as a dismissible
                        // sheet, not as an onboarding step.
                        FavouritePlayerScreenContent(
                            viewState = state.value,
                            onBackClicked = null,
                            onContinueClicked = {
                                viewModel.postFavouritePlayerPreferences(
                                    selectedIds = state.value.selectedIds,
                                    errorText = getString(
                                        StringResources.internetErrorText
                                    )
                                )
                            },
                            onOptionSelected = { viewModel.selectOption(it) },
                            buttonText = stringResource(StringResources.favouritePlayerTitle)
                        )
                    }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so no Bundle is attached.
         */
        fun newInstance(): FavouritePlayerSelectionBottomSheetFragment {
            return FavouritePlayerSelectionBottomSheetFragment()
        }
    }
}
