package pcb

/** The Bridge categories whose promo content blocks (PCBs) home and news show. */
object PcbCategories {
    const val pcb1CategoryId = "pcb-1"
    const val pcb2CategoryId = "pcb-2"
}
