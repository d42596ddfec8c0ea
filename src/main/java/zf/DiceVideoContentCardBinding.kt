/*
 * Binds a merge layout: its views are inflated straight into the given parent, which then serves
 * as the root and as the place where every view is looked up.
 */
package zf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import vf.R

/** View binding of the merge layout dice_video_content_card. */
class DiceVideoContentCardBinding private constructor(private val rootView: ViewGroup) : ViewBinding {
    val thumbnailImageView: ImageView = rootView.findViewById(R.id.thumbnailImageView)!!
    val typeIcon: ImageView = rootView.findViewById(R.id.typeIcon)!!
    val titleTextView: TextView = rootView.findViewById(R.id.titleTextView)!!
    val categoryTextView: TextView = rootView.findViewById(R.id.categoryTextView)!!
    val durationTextView: TextView = rootView.findViewById(R.id.durationTextView)!!

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): DiceVideoContentCardBinding {
            inflater.inflate(R.layout.dice_video_content_card, parent)
            // If parent already holds views with these ids, the lookups return the first match
            // found, which may not be the newly inflated one.
            return DiceVideoContentCardBinding(parent)
        }
    }
}
