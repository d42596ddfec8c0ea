// Stand-in for the Mux Data SDK id helper (com.mux.stats.sdk.core.util.UUID); plain.
package com.mux.stats.sdk.core.util

object UUID {
    @JvmStatic fun generateUUID(): String = java.util.UUID.randomUUID().toString()
}
