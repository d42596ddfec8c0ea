/*
 * Turns its image about its own centre, one full linear turn per second, repeating until
 * stopAnimation clears it. Calling startAnimation again replaces the animation that is running.
 */
package com.belravel.common.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

/** A loading spinner: its image turns while the animation runs. */
class ProgressSpinner(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    fun startAnimation() {
        // Pivots of 0.5 relative to the view itself put the rotation centre in the middle of the
        // view.
        startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }

    fun stopAnimation() = clearAnimation()
}
