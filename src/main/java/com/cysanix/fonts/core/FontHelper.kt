/*
 * Downloads a font through FontService and writes it into a fonts subdirectory of fontFileDir,
 * where fontFile and fontPath later find it by name. The directory is created before each write.
 */
package com.cysanix.fonts.core

import com.belralin.icutils.utils.CoroutineDispatchers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.withContext

class FontHelper(
    private val dispatchers: CoroutineDispatchers,
    private val service: FontService,
    private val fontFileDir: File
) {

    fun fontFile(fontName: String) = File(fontPath(fontName))

    /**
     * The path is joined as a string, so fontName is expected to be a bare file name.
     */
    fun fontPath(fontName: String): String = "$fontFileDir/fonts/$fontName"

    private fun ensureFontDirectory() {
        val fontDir = File("$fontFileDir/fonts")
        if (!fontDir.exists()) {
            fontDir.mkdirs()
        }
    }

    private fun writeFont(fontName: String, stream: InputStream) {
        ensureFontDirectory()
        val file = fontFile(fontName)
        // An existing file with the same name is overwritten, and use closes the output stream.
        FileOutputStream(file).use { stream.copyTo(it) }
    }

    /**
     * The fetch and the write run on the io dispatcher.
     */
    suspend fun downloadFont(fontPath: String, fontName: String) =
        withContext(dispatchers.io) {
            val body = service.getFont(fontPath)
            withContext(dispatchers.io) {
                writeFont(fontName, body.byteStream())
            }
        }

}
