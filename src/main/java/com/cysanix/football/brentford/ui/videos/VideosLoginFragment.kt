package com.cysanix.football.brentford.ui.videos

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import base.BaseDialogFragment
import com.belralin.icutils.utils.BottomSheetHelper
import com.cysanix.football.brentford.theme.BrentfordTheme

class VideosLoginFragment : BaseDialogFragment() {

    private val viewModel: VideosLoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BrentfordTheme(true) {
                    // Sign-in is requested before dismiss() so the view model call happens while
                    // the dialog fragment is still added.
                    VideosLoginScreen(
                        onSignIn = {
                            viewModel.openSignIn()
                            dismiss()
                        },
                        onDismiss = { dismiss() },
                    )
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetHelper.createDialog(this)
    }

    companion object Factory {
        /**
         * The system recreates fragments through the no-argument constructor, so any future inputs
         * must go in arguments, not constructor parameters.
         */
        fun create(): VideosLoginFragment {
            return VideosLoginFragment()
        }
    }
}
