/*
 * Names the live scores fragment's layout resource id for code to reference.
 */
package res

/** The live scores screen's layout. */
object Layouts {
    val fragment_live_scores = R.layout.fragment_live_scores
}
