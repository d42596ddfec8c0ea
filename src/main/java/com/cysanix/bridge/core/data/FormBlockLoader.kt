package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiForm
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.network2.core.models.NetworkResponse
import mappers.FormBlockMapper

internal suspend fun BridgeRepository.formBlockLoader(
    response: NetworkResponse<BridgeApiForm>,
    sponsor: Sponsor?
): ContentBlock.FormBlock {
    val block = FormBlockMapper.toFormBlock(
        apiForm = response.data,
        sponsor = sponsor
    )
    // Fonts of the form's theme are loaded before the block is handed out
    block.theme?.let {
        // A form without a theme skips font loading entirely; a present theme is passed as a
        // one-item list.
        listOf(it).loadFormThemeFonts()
    }
    return block
}
