/*
 * Subclasses a library poll bottom sheet so that all of its content is rendered inside
 * BrentfordBridgeTheme, and adds a factory that places the poll id in the fragment arguments.
 */
package com.cysanix.football.brentford.ui.bridge

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import theme.BridgeThemeScope

class BridgePollBottomSheetFragment: com.cysanix.bridge.ui.compose.sheets.polls.BridgePollBottomSheetFragment() {


    companion object {

        fun newInstance(pollId: String): BridgePollBottomSheetFragment {
            val sheet = BridgePollBottomSheetFragment()
            // The id goes into arguments rather than a constructor parameter, so the framework can
            // still supply it when it recreates the fragment.
            sheet.arguments = bundleOf("POLL_ID_KEY" to pollId)
            return sheet
        }
    }

    @Composable
    override fun renderContent(content: @Composable BridgeThemeScope.() -> Unit) {
        BrentfordBridgeTheme(content)
    }

}
