/*
 * Binds a merge layout, whose children have no root of their own: inflate adds them straight into
 * parent, then the binding uses parent as its root and looks each child up inside it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import vf.R

/** View binding of the merge layout dice_generic_state_view. */
class DiceGenericStateViewBinding private constructor(private val rootView: ViewGroup) : ViewBinding {
    /**
     * Lookups run in the constructor, after inflation; each absent id throws NullPointerException.
     */
    val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)!!
    val icon: ImageView = rootView.findViewById(R.id.icon)!!
    val title: TextView = rootView.findViewById(R.id.title)!!
    val caption: TextView = rootView.findViewById(R.id.caption)!!
    val button: Button = rootView.findViewById(R.id.button)!!

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): DiceGenericStateViewBinding {
            // With a non-null parent and no attach flag, LayoutInflater attaches, which a merge
            // layout requires.
            inflater.inflate(R.layout.dice_generic_state_view, parent)
            return DiceGenericStateViewBinding(parent)
        }
    }
}
