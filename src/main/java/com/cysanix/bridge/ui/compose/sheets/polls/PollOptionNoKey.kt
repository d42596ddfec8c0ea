/*
 * A key function that returns null for every item, whatever the argument.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

object PollOptionNoKey : (Any) -> Any? {
    override fun invoke(@Suppress("UNUSED_PARAMETER") index: Any): Any? = null
}
