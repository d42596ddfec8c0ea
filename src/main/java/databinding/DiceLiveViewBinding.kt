/*
 * Inflates the merge layout dice_live_view into parent, then treats parent as the root and finds
 * the status text and the Lottie animation view inside it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import vf.R

/** View binding of the merge layout dice_live_view. */
class DiceLiveViewBinding private constructor(private val rootView: ViewGroup) : ViewBinding {
    /**
     * Resolved at construction; an absent id throws NullPointerException through !!.
     */
    val statusText: TextView = rootView.findViewById(R.id.statusText)!!
    val animationView: LottieAnimationView = rootView.findViewById(R.id.animationView)!!

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): DiceLiveViewBinding {
            inflater.inflate(R.layout.dice_live_view, parent)
            return DiceLiveViewBinding(parent)
        }
    }
}
