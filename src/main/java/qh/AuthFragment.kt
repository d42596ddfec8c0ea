/*
 * Shows the email and password form and, on a tap, signs in through ICAuth's provider in a
 * coroutine tied to the view's lifecycle. On success it passes the email to the host, reports that
 * it is finished and ends the activity with RESULT_OK. On failure it shows the error under the
 * form and reports it to the host.
 */
package qh

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import bj.IdResources
import bj.LayoutResources
import bj.StringResources
import com.cysanix.auth2.core.ICAuth
import com.cysanix.fs2.auth.FanScoreAuthException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * The ticketing sign-in: email and password, signed in through the app's default auth provider.
 * The host activity implements [AuthNavigation] and hears how it went; a good sign-in ends it with RESULT_OK.
 */
class AuthFragment : Fragment() {
    enum class AuthFlow { SIGN_IN_SHORT }

    companion object {
        private const val ARG_FLOW = "authFlow"

        fun newInstance(authFlow: AuthFlow) = AuthFragment().apply { arguments = bundleOf(ARG_FLOW to authFlow) }
    }

    /**
     * The host activity must implement AuthNavigation, or this cast throws.
     */
    private val navigation get() = requireActivity() as AuthNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragment_auth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host hears of this each time the view is created, including after recreation.
        navigation.onViewLogin()
        val email = view.findViewById<EditText>(IdResources.auth_email)!!
        val password = view.findViewById<EditText>(IdResources.auth_password)!!
        val error = view.findViewById<TextView>(IdResources.auth_error)!!
        view.findViewById<Button>(IdResources.auth_sign_in)!!.setOnClickListener {
            error.visibility = View.GONE
            // The email is trimmed, but the password is sent as typed.
            signIn(email.text.toString().trim(), password.text.toString(), error)
        }
    }

    /**
     * Runs in the view's lifecycle scope, so leaving the screen cancels a sign-in that is still in
     * progress.
     */
    private fun signIn(email: String, password: String, error: TextView) = viewLifecycleOwner.lifecycleScope.launch {
        try {
            ICAuth.getProvider().login(email, password)
            navigation.onSetUserDetails(email)
            navigation.onFinished()
            requireActivity().run { setResult(Activity.RESULT_OK); finish() }
        } catch (e: Exception) {
            // Cancellation is rethrown so that leaving the screen is not shown as a failed
            // sign-in.
            if (e is CancellationException) throw e
            // Uses the auth exception's own message when it has one, or else the generic sign-in
            // failure text.
            val message = (e as? FanScoreAuthException)?.errorMessage ?: getString(StringResources.sign_in_failed)
            error.text = message
            error.visibility = View.VISIBLE
            navigation.onSignInError(message)
        }
    }

    /** The sign-in has one page, so Back is left to the host. */
    fun goBack() = false
}
