/*
 * Maps each poll in a list response to a block, then loads fonts for all their UI-config themes in
 * one call.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiPoll
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.network2.core.models.NetworkResponse
import mappers.PollBlockMapper

internal suspend fun BridgeRepository.pollsLoader(
    response: NetworkResponse<List<BridgeApiPoll>>
): List<ContentBlock.PollBlock> {
    val blocks = response.data.map { PollBlockMapper.toPollBlock(it) }
    // Polls lacking a config or theme add nothing to the font list.
    blocks.mapNotNull { it.uiConfig?.theme }.loadPollThemeFonts()
    return blocks
}
