/*
 * Wraps only the root of activity_exoplayer_live, inflated detached from any parent; nothing is
 * looked up, so inflating never fails on a missing id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import vf.R

/** View binding of layout activity_exoplayer_live (views are looked up by id from root). */
class ActivityExoplayerLiveBinding private constructor(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityExoplayerLiveBinding(inflater.inflate(R.layout.activity_exoplayer_live, null, false))
    }
}
