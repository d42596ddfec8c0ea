@file:JvmName("StandingsFragmentKt")

package com.cysanix.opta.footballstandings.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Helpers to send and observe a tab selection through the fragment result API, used between
 * the standings fragment and StandingsLandscapeActivity.
 */
internal fun FragmentActivity.observeStandingsSelectedTab(
    lifecycleOwner: LifecycleOwner,
    requestKey: String,
    tabSelected: (tabIndex: Int) -> Unit
) {
    // A key keeps one listener, and registering again replaces it. Results arrive only while the
    // owner is started.
    supportFragmentManager.setFragmentResultListener(
        requestKey,
        lifecycleOwner
    ) { _, bundle ->
        tabSelected.invoke(bundle.getInt(StandingsFragment.TAB_SELECT_KEY))
    }
}

/**
 * If nothing is listening yet, the result is stored until a listener registers.
 */
internal fun FragmentActivity.sendStandingsSelectedTab(requestKey: String, selectedTab: Int) {
    supportFragmentManager.setFragmentResult(
        requestKey,
        bundleOf(StandingsFragment.TAB_SELECT_KEY to selectedTab),
    )
}
