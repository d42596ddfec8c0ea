/*
 * A bottom sheet that reads a poll id from its arguments, builds a BridgePollViewModel through a
 * factory the viewModels delegate calls lazily, and shows BridgePollScreen inside a ComposeView.
 * Subclasses supply renderContent, which wraps the screen in a BridgeThemeScope. The screen gets a
 * callback that dismisses the sheet.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.core.usecase.LoadPollBlockUseCase
import theme.BridgeThemeScope
import base.BaseBottomSheetFragment

abstract class BridgePollBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * On first access this throws IllegalArgumentException if the arguments lack a string under
     * POLL_ID_KEY, so the sheet must be created with that argument set.
     */
    private val pollId: String by lazy {
        requireNotNull(arguments?.getString(POLL_ID_KEY))
    }

    private val viewModel: BridgePollViewModel by viewModels {
        viewModelFactory {
            initializer {
                // The view model and the use case share one dispatchers instance and the same
                // ICBridge repository.
                val dispatchers = CoroutineDispatchers()
                BridgePollViewModel(dispatchers, ICBridge.bridgeRepository, LoadPollBlockUseCase(ICBridge.bridgeRepository, dispatchers))
            }
        }
    }

    @Suppress("LongMethod", "MaxLineLength")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            renderContent {
                BridgePollScreen(
                    viewModel,
                    pollId,
                    { dismiss() },
                )
            }
        }
    }

    @Composable
    abstract fun renderContent(content: @Composable BridgeThemeScope.() -> Unit)

    companion object {
        const val POLL_ID_KEY = "POLL_ID_KEY"
    }
}
