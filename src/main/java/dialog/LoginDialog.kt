/*
 * Shows social login buttons in a dialog on top of a FragmentActivity and reports a cancelled
 * dialog to the listener.
 */
package dialog

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import com.cysanix.auth.ui.ICAuthLoginListener
import com.cysanix.auth.ui.SocialLogin
import com.cysanix.auth.ui.loginButtons
import config.ICAuthUiConfig
import social.SocialProvider

/** The login UI as a dialog over [activity]: a button a social provider; closing it cancels the login. */
class LoginDialog private constructor(
    activity: FragmentActivity,
    config: ICAuthUiConfig,
    socialProviders: List<SocialProvider>,
    listener: ICAuthLoginListener?
) : AppCompatDialog(activity) {
    init {
        // The lambda passed to SocialLogin lets it dismiss this dialog. Dismissing does not fire
        // the cancel listener, so closing this way never reports onLoginCancelled.
        setContentView(loginButtons(activity, socialProviders, SocialLogin(activity, config, listener) { dismiss() }))
        setOnCancelListener { listener?.onLoginCancelled() }
    }

    companion object {
        /**
         * Each call builds a new dialog, since the constructor is private.
         */
        fun getInstance(
            activity: FragmentActivity,
            config: ICAuthUiConfig,
            socialProviders: List<SocialProvider>,
            listener: ICAuthLoginListener?
        ) = LoginDialog(activity, config, socialProviders, listener)
    }
}
