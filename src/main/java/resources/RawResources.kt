/*
 * Holds one raw resource id; ResourceRaw.liveAnimation in this package names a different raw
 * resource.
 */
package resources

/** Raw resources of the video cards: the "live" badge animation (Lottie). */
object RawResources {
    val liveAnimation = R.raw.videos_live
}
