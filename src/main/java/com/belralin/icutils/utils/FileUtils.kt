package com.belralin.icutils.utils

import java.io.File
import java.util.UUID

object FileUtils {
    /** This install's device id: a UUID kept in a file under [directory], made on first use. */
    @Synchronized
    fun fromDirectory(directory: File): String {
        val file = File(directory, "DEVICE_ID")
        if (!file.exists()) file.writeText(UUID.randomUUID().toString())
        return file.readText()
    }
}
