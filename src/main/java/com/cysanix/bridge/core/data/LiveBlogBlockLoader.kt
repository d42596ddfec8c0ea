/*
 * Builds one live blog block from a response with the client id and optional sponsor, then loads
 * its theme fonts.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiLiveBlog
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.network2.core.models.NetworkResponse
import mappers.LiveBlogBlockMapper

internal suspend fun BridgeRepository.liveBlogBlockLoader(
    response: NetworkResponse<BridgeApiLiveBlog>,
    clientId: String,
    sponsor: Sponsor?
): ContentBlock.LiveBlogBlock {
    val block = LiveBlogBlockMapper.toLiveBlogBlock(
        apiLiveBlog = response.data,
        clientId = clientId,
        sponsor = sponsor
    )
    // Blocks without a theme skip font loading; the one theme is wrapped in a list for the
    // list-based loader.
    block.theme?.let {
        listOf(it).loadLiveBlogThemeFonts()
    }
    return block
}
