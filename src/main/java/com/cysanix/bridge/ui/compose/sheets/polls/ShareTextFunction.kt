/*
 * Holds a Context so that a caller passes only text, which goes with that context to
 * attributionText; its result is returned.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import android.content.Context

private class ShareTextFunction(private val context: Context) : (String) -> String {
    override fun invoke(text: String): String = shareText(text)

    fun shareText(text: String): String = attributionText(context, text)
}
