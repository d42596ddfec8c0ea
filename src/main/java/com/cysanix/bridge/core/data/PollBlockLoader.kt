/*
 * Maps a poll response to a poll block and loads fonts for the theme found in its UI config.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiPoll
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.network2.core.models.NetworkResponse
import mappers.PollBlockMapper

internal suspend fun BridgeRepository.pollBlockLoader(
    response: NetworkResponse<BridgeApiPoll>,
): ContentBlock.PollBlock {
    val block = PollBlockMapper.toPollBlock(response.data)
    // A missing config or theme gives an empty list.
    listOfNotNull(block.uiConfig?.theme).loadPollThemeFonts()
    return block
}
