/*
 * Loads feed pages from a StreamCloudMatrixRepository pointed at the CloudMatrix path of a
 * StandInServer and checks how feed items map to videos. Page 0 with size 4 gives four entries in
 * server order, with title and duration. Page 1 gives the one video left. An unknown feed name
 * makes loadVideosByFeed throw StreamErrorException.
 */
package com.cysanix.video

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.video.streamamg.cloudmatrix.data.StreamCloudMatrixRepository
import com.cysanix.video.streamamg.cloudmatrix.domain.StreamErrorException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer
import stubs.Video

// Robolectric too: a plain JVM test touching android.os.Build breaks the Robolectric tests after it.
@RunWith(RobolectricTestRunner::class)
class StreamCloudMatrixRepositoryTest {
    private val server = StandInServer.start(0)
    /**
     * Built once per test instance, on this instance's server URL.
     */
    private val repository = StreamCloudMatrixRepository(
        CoroutineDispatchers(), "brentford-user", "cm-auth-7f31", server.baseUrl() + Video.CLOUDMATRIX_PATH
    )

    @After fun stop() = server.stop()

    @Test fun feedPagesMapToVideos() = runBlocking {
        // Pages are numbered from 0, and 4 is the page size.
        val first = repository.loadVideosByFeed("highlights", 0, 4)
        assertEquals(listOf("0_bfc7k2hl", "0_hl_new24", "0_hl_lei24", "0_hl_bou24"), first.map { it.entryId })
        assertEquals("Highlights: Brentford 2-1 Wolves", first[0].title)
        // The duration stays in seconds as the feed gives it.
        assertEquals(312, first[0].durationSeconds)
        // The second page holds an item without media (dropped) and the last video.
        assertEquals(listOf("0_hl_ips24"), repository.loadVideosByFeed("highlights", 1, 4).map { it.entryId })
    }

    @Test(expected = StreamErrorException::class)
    fun unknownFeedFails() {
        // runBlocking rethrows the exception from the suspend call, so the expected exception
        // reaches JUnit.
        runBlocking { repository.loadVideosByFeed("no-such-feed", 0, 4) }
    }
}
