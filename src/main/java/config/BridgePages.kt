/*
 * Each function returns a fixed page id string; nothing is read at runtime.
 */
package config

/** The CMS pages the main screen's drawer opens. */
object BridgePages {
    fun fanZonePageId() = "fan-zone"
    fun stadiumGuidePageId() = "stadium-guide"
    fun clubInfoPageId() = "club-info"
}
