/*
 * Downloads a font file through FontHelper and a Retrofit FontService aimed at a StandInServer on
 * a free port. It then compares the saved bytes with the served file from the test resources.
 */
package com.cysanix.fonts

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.fonts.core.FontHelper
import com.cysanix.fonts.core.FontService
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import retrofit2.Retrofit
import stubs.Fonts
import stubs.StandInServer

class FontHelperTest {
    @Test
    fun downloadFontWritesTheFileUnderFonts() {
        val server = StandInServer.start(0)
        try {
            val service = Retrofit.Builder().baseUrl(server.baseUrl()).build().create(FontService::class.java)
            val dir = Files.createTempDirectory("fonts").toFile()
            val helper = FontHelper(CoroutineDispatchers(), service, dir)

            // The file is fetched by its full URL and saved under the given name, inside a fonts
            // folder of the helper's directory.
            runBlocking { helper.downloadFont(server.baseUrl() + Fonts.PATH + "DejaVuSansMono-Oblique.ttf", "Club-Italic.ttf") }

            val served = javaClass.classLoader!!.getResourceAsStream("data/fonts/DejaVuSansMono-Oblique.ttf")!!.readBytes()
            assertArrayEquals(served, dir.resolve("fonts/Club-Italic.ttf").readBytes())
        } finally {
            server.stop()
        }
    }
}
