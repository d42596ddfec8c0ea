/*
 * Wraps a value so only the first getContentIfNotHandled call returns it. Equality and hash use
 * only the content, ignoring consumed state.
 */
package com.belralin.icutils.utils.ui

/**
 * A wrapper for one-time events whose content can only be taken once.
 */
class UIEvent<out T : Any>(private val content: T?) {

    private var consumed = false

    fun getContentIfNotHandled(): T? {
        return if (consumed) {
            null
        } else {
            // Marked before returning, so a null content still counts as taken.
            consumed = true
            content
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UIEvent<*>) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UIEvent(content=$content)"
    }

}
