/*
 * Inflates youtube_video with no parent, so the root's layout attributes are dropped and the
 * caller must attach it, and exposes its YouTubePlayerView.
 */
package uj

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.youtube.player.YouTubePlayerView
import vf.R

/** View binding of layout youtube_video. */
class YouTubeVideoBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Throws at construction if the layout has no such view.
     */
    val youtubeView: YouTubePlayerView = rootView.findViewById(R.id.youtubeView)!!

    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) = YouTubeVideoBinding(inflater.inflate(R.layout.youtube_video, null, false))
    }
}
