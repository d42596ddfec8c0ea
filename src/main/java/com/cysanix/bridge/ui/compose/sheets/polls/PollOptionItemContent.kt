/*
 * Draws one poll option row for a lazy list item. From the index it looks up the option and calls
 * showVerticalOption at full width. The row is marked selected when the option's id equals the
 * selected option's id. Before drawing, it merges the caller's change flags with the composer's
 * own checks of scope and index. It skips the whole group when nothing changed and the composer
 * allows skipping. Trace events bracket the work while tracing is on.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock
import ui.PollColors

class PollOptionItemContent(
    private val options: List<ContentBlock.PollBlock.PollOption>,
    private val colors: PollColors,
    private val selectedOption: ContentBlock.PollBlock.PollOption?,
    private val showResults: Boolean,
    private val flags: Int,
    private val onOptionClick: (ContentBlock.PollBlock.PollOption) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        itemContent(scope, index, composer, changed)
    }

    fun itemContent(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Work out which of the scope and index changed since the last composition.
        var dirty = changed
        if (changed and 14 == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if (changed and 112 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // When the merged flags report no change, the earlier output is kept, and no option is
        // read or drawn.
        if (dirty and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -632812321,
                dirty, -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
            )
        }
        // The index must lie within options, or this throws. A null selectedOption leaves every
        // row unselected.
        val option = options[index]
        showVerticalOption(
            Modifier.fillMaxWidth(),
            option,
            colors,
            option.id == selectedOption?.id,
            showResults,
            {
                onOptionClick(option)
            },
            composer,
            582 or (flags shr 3 and 57344),
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
