/*
 * Two helpers that work on a DialogFragment: createDialog builds its dialog with the fragment's
 * context and theme, and handleDismiss acts on the host activity's window.
 */
package com.belralin.icutils.utils

import android.app.Dialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetHelper {
    /** The fragment's dialog as a bottom sheet that opens fully expanded. */
    fun createDialog(fragment: DialogFragment): Dialog =
        BottomSheetDialog(fragment.requireContext(), fragment.theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // A sheet dragged down goes straight to hidden instead of stopping at the peek height.
            behavior.skipCollapsed = true
        }

    /** Hides the keyboard the dismissed sheet may have left open. */
    fun handleDismiss(fragment: DialogFragment) {
        // A fragment that is already detached has no activity, and then nothing is done.
        val window = fragment.activity?.window ?: return
        val keyboard = window.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard whether it was opened explicitly or implicitly.
        keyboard.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }
}
