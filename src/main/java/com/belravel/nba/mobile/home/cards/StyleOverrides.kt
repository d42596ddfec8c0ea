/*
 * Picks a card's style from the node's "Style" children: the first override whose condition is
 * among the given ones wins, otherwise the default style.
 */
package com.belravel.nba.mobile.home.cards

import android.util.Log
import com.belravel.common.android.xml.Node

class StyleOverrides(n: Node, private val defaultStyle: Style) {
    /**
     * Sorting by condition fixes which override wins when several conditions match at once.
     */
    private val overrides: List<StyleOverride> = n.getChildrenWithName("Style").map { StyleOverride(it) }.sortedBy { it.overrideCondition }
    fun getStyle(overrideCondition: Collection<String>) : Style {
        for (styleOverride in overrides) {
            if (overrideCondition.contains(styleOverride.overrideCondition)) {
                Log.d("StyleOverrides", "getStyle() called with: overrideCondition = $overrideCondition")
                return styleOverride
            }
        }
        Log.d("StyleOverrides", "getStyle() called with: default style")
        return defaultStyle
    }
}
