/*
 * Shows the sign-in choices in a bottom sheet. getInstance packs the UI config into the fragment
 * arguments, and onCreateView reads it back to build one button per provider in
 * AuthSettings.providers. The SocialLogin behind those buttons gets the listener and a callback
 * that dismisses the sheet. The listener is captured when the view is built, so setLoginListener
 * has to be called before that. onCancel reports to the same listener.
 */
package bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.cysanix.auth.ui.ICAuthLoginListener
import com.cysanix.auth.ui.SocialLogin
import com.cysanix.auth.ui.loginButtons
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import config.ICAuthUiConfig
import core.AuthSettings

/** The login UI as a bottom sheet offering the providers of [AuthSettings]; closing it cancels the login. */
class LoginBottomSheet : BottomSheetDialogFragment() {
    private var listener: ICAuthLoginListener? = null

    fun setLoginListener(listener: ICAuthLoginListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws when the sheet was made without getInstance, and the cast
        // expects the stored value to be an ICAuthUiConfig.
        val config = requireArguments().getSerializable(ARG_CONFIG) as ICAuthUiConfig
        return loginButtons(requireContext(), AuthSettings.providers, SocialLogin(requireActivity(), config, listener) { dismiss() })
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onLoginCancelled()
    }

    companion object {
        private const val ARG_CONFIG = "config"

        fun getInstance(config: ICAuthUiConfig) = LoginBottomSheet().apply { arguments = bundleOf(ARG_CONFIG to config) }
    }
}
