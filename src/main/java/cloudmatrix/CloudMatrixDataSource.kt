/*
 * A suspend call, so the caller waits for one page inside a coroutine and asks for the next with
 * page + 1.
 */
package cloudmatrix

import videos.CloudMatrixVideo

/** The videos of a CloudMatrix feed, one page at a time (pages count from 0). */
interface CloudMatrixDataSource {
    suspend fun loadVideosByFeed(feed: String, page: Int, pageSize: Int): List<CloudMatrixVideo>
}
