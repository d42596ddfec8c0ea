/*
 * Synchronized, so two first calls in one process cannot both write a new id. The stored text is
 * trimmed on read, and a read or write failure throws to the caller.
 */
package com.belralin.icutils.utils

import java.io.File
import java.util.UUID

/** One id for this install: made on first use and kept in a file of the given directory. */
object DeviceIdentifier {
    @Synchronized
    fun obtain(directory: File): String {
        val file = File(directory, "device_id")
        if (file.exists()) return file.readText().trim()
        return UUID.randomUUID().toString().also { file.writeText(it) }
    }
}
