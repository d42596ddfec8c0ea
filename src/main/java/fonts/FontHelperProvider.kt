/*
 * Supplies one shared FontHelper, built on first use from a Retrofit FontService and
 * ICBridge.filesDir.
 */
package fonts

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.ICBridge
import com.cysanix.fonts.core.FontHelper
import com.cysanix.fonts.core.FontService
import com.cysanix.network.core.NetworkClient
import retrofit2.Retrofit

/** The FontHelper ICBridge hands its repository: fonts go under ICBridge.filesDir/fonts. */
object FontHelperProvider {
    /**
     * Kotlin lazy is synchronized by default, so concurrent first calls to get still build one
     * helper; ICBridge.filesDir is read at that moment.
     */
    private val helper by lazy {
        // Fonts are fetched by their full URL (@Url), so the base URL is never used.
        val service = Retrofit.Builder().baseUrl("http://localhost/").client(NetworkClient.okHttpClient)
            .build().create(FontService::class.java)
        FontHelper(CoroutineDispatchers(), service, ICBridge.filesDir)
    }

    fun get(): FontHelper = helper
}
