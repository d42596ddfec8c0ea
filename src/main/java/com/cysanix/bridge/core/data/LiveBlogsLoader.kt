/*
 * Maps every live blog in a list response to a block without a sponsor, then loads fonts for all
 * their themes in one call.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiLiveBlog
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.network2.core.models.NetworkResponse
import mappers.LiveBlogBlockMapper

internal suspend fun BridgeRepository.liveBlogsLoader(
    response: NetworkResponse<List<BridgeApiLiveBlog>>,
    clientId: String
): List<ContentBlock.LiveBlogBlock> {
    val blocks = response.data.map {
        LiveBlogBlockMapper.toLiveBlogBlock(
            apiLiveBlog = it,
            clientId = clientId,
            sponsor = null
        )
    }
    // Blocks without a theme are left out of the font list only; every block is still returned.
    blocks.mapNotNull { it.theme }.loadLiveBlogThemeFonts()
    return blocks
}
