package com.belravel.nba.mobile.util.urlresolver.resolvers

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.belravel.common.android.util.AbstractYcUrlResolver
import com.belravel.common.android.util.YCUrl
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

// The Application registers the resolver; the feed's base URL is an R string pointing at the stand-in.
@RunWith(RobolectricTestRunner::class)
class DeeplinkRedirectResolverTest {
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)

    @After
    fun tearDown() = server.stop()

    @Test
    fun redirectLinkOpensTheLinkTheFeedGivesItsId() {
        val opened = CompletableFuture<String>()
        YCUrlResolver.get().addFeatureResolver(object : AbstractYcUrlResolver() {
            override fun getFeatures() = arrayOf("TICKETS")
            // Returns null so that nothing is started, and records the URL it was handed.
            override fun resolve(url: YCUrl, context: Context): Intent? = null.also { opened.complete(url.toStringUrl()) }
        })
        val link = "app://DEEPLINK_REDIRECT?path=redirects.xml&id=season-tickets&league=EPL"
        // resolveUrl returns null at once, and the target is resolved later on another path, which
        // is why the test waits on the future.
        assertNull(YCUrlResolver.get().resolveUrl(YCUrl(link), ApplicationProvider.getApplicationContext()))
        val target = YCUrl(opened.get(10, TimeUnit.SECONDS))
        assertEquals("season", target.getQueryParameter("section"))
        // The target carries the original link unchanged in its actionYcUrl parameter.
        assertEquals(link, target.getQueryParameter("actionYcUrl"))
    }
}
