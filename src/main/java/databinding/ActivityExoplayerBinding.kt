/*
 * Inflates activity_exoplayer with no parent, so its root gets no container layout params, and
 * exposes only that root; callers find child views by id themselves.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import vf.R

/** View binding of layout activity_exoplayer (views are looked up by id from root). */
class ActivityExoplayerBinding private constructor(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityExoplayerBinding(inflater.inflate(R.layout.activity_exoplayer, null, false))
    }
}
