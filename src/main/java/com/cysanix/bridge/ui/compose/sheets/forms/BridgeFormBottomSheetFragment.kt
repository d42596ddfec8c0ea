/*
 * Shows the embedded form screen inside a bottom sheet. newInstance stores the form and client ids
 * in the arguments bundle, and the fragment reads them lazily when its Compose view first
 * composes. It passes them, with a view model built by a local factory, to BridgeFormScreen.
 * Create the fragment through newInstance, because reading either id without its argument throws.
 */
package com.cysanix.bridge.ui.compose.sheets.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import base.BaseBottomSheetFragment
import com.belralin.icutils.utils.CoroutineDispatchers

class BridgeFormBottomSheetFragment() : BaseBottomSheetFragment() {

    /**
     * The factory builds the view model with a new CoroutineDispatchers, and viewModels scopes it
     * to this fragment, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<BridgeFormViewModel> {
        viewModelFactory {
            initializer { BridgeFormViewModel(CoroutineDispatchers()) }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when the arguments or the key are missing;
     * lazy delays that failure until setContent first reads the value.
     */
    private val formId by lazy {
        requireNotNull(arguments?.getString(FORM_ID_KEY))
    }

    private val clientId by lazy {
        requireNotNull(arguments?.getString(CLIENT_ID_KEY))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            BridgeFormScreen(
                viewModel = viewModel,
                formId = formId,
                clientId = clientId
            )
        }
    }

    companion object {

        /**
         * newInstance and the lazy readers both use these keys, so renaming only one side makes
         * requireNotNull fail.
         */
        private const val FORM_ID_KEY = "FORM_ID_KEY"
        private const val CLIENT_ID_KEY = "CLIENT_ID_KEY"

        fun newInstance(
            formId: String,
            clientId: String
        ): BridgeFormBottomSheetFragment {
            return BridgeFormBottomSheetFragment().apply {
                arguments = bundleOf(
                    FORM_ID_KEY to formId,
                    CLIENT_ID_KEY to clientId
                )
            }
        }
    }
}
