/*
 * Global vars read wherever they are needed; until they are set, casting is off and the key is
 * null.
 */
package videoplayer

/** Player settings the app sets at start: Chromecast on or off, and the Mux key (null: no Mux stats). */
object StreamVideoConfig {
    var castEnabled: Boolean = false
    var muxEnvironmentKey: String? = null
}
