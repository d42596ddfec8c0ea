/*
 * Wraps activity_stream_video_player, whose root must be a ConstraintLayout, and resolves each
 * child view once while the binding is constructed, not on each access.
 */
package databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.cysanix.video.streamamg.R
import com.streamamg.amg_playkit.AMGPlayKit

/** View binding of layout activity_stream_video_player. */
class ActivityStreamVideoPlayerBinding private constructor(private val rootView: ConstraintLayout) : ViewBinding {
    /**
     * The !! makes construction throw NullPointerException at the first absent id in declaration
     * order, from toolbar down to castForward.
     */
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)!!
    val player: AMGPlayKit = rootView.findViewById(R.id.player)!!
    val castPlayPause: ImageView = rootView.findViewById(R.id.cast_play_pause)!!
    val castingToText: TextView = rootView.findViewById(R.id.casting_to_text)!!
    val castingGroup: Group = rootView.findViewById(R.id.casting_group)!!
    val castDisconnect: ImageView = rootView.findViewById(R.id.cast_disconnect)!!
    val castRewind: ImageView = rootView.findViewById(R.id.cast_rewind)!!
    val castForward: ImageView = rootView.findViewById(R.id.cast_forward)!!

    override fun getRoot() = rootView

    companion object {
        /**
         * Inflated with no parent; the cast throws ClassCastException if the root is another
         * layout type.
         */
        fun inflate(inflater: LayoutInflater) = ActivityStreamVideoPlayerBinding(
            inflater.inflate(R.layout.activity_stream_video_player, null, false) as ConstraintLayout
        )
    }
}
