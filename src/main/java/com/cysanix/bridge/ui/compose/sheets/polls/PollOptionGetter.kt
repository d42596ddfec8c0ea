package com.cysanix.bridge.ui.compose.sheets.polls

import com.cysanix.bridge.core.domain.models.ContentBlock

class PollOptionGetter(
    private val contentType: (ContentBlock.PollBlock.PollOption) -> Any?,
    private val options: List<ContentBlock.PollBlock.PollOption>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside options.
     */
    override fun invoke(index: Int): Any? = getItem(index)

    // Content type of the option at the given index.
    fun getItem(index: Int): Any? = contentType(options[index])
}
