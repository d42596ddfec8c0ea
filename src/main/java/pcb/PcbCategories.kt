/*
 * Holds the two category ids as compile-time constants.
 */
package pcb

/** The Bridge categories whose promo content blocks (PCBs) home and news show, first and second. */
object PcbCategories {
    const val pcb1CategoryId = "cat-match"
    const val pcb2CategoryId = "cat-news"
}
