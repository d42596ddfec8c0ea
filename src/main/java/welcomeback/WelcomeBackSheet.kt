/*
 * Builds its content in code as a single padded TextView, with no layout file.
 */
package welcomeback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.cysanix.auth.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet greeting a person who signed in again. */
class WelcomeBackSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply {
            setText(R.string.auth_ui_welcome_back)
            // This is 24 dp in pixels, truncated: density 2.0 gives 48, and density 1.3 gives
            // 31.2, so 31.
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
}
