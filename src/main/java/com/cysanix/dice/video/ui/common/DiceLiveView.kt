/*
 * A ConstraintLayout showing a live status as a text label and a Lottie animation view, switched
 * between two states by setStatus. Init resolves the theme from android:theme or the constructor
 * default and inflates the layout with it. READY sets the ready text and background, loads the
 * live animation, tints it with the accent colour and plays it; PLAYING sets the playing text and
 * background and cancels the animation. Click listeners set on this view are forwarded to the
 * status text.
 */
package com.cysanix.dice.video.ui.common

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import databinding.DiceLiveViewBinding
import resources.ResourceAttributes
import resources.ResourceColors
import resources.ResourceDrawables
import resources.ResourceRaw
import resources.ResourceStrings
import resources.ResourceStyles
import theming.getColorAttribute

/**
 * A view which displays a live status
 * @param context - The view's context
 * @param attrs - The view's attributes
 * @param defStyle - A default style
 * @param theme - The theme to inflate with, replaced by android:theme when that is set
 */
class DiceLiveView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    theme: Int = ResourceAttributes.defaultTheme
) : ConstraintLayout(
    context,
    attrs,
    defStyle
) {

    private val binding: DiceLiveViewBinding
    /**
     * Starts as the constructor theme; init replaces it with android:theme when that attribute is
     * present.
     */
    private var themeResId: Int = theme

    enum class LiveState {
        READY, PLAYING
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                intArrayOf(android.R.attr.theme),
                0,
                0
            )

        // Index 0 is android:theme, the only attribute requested; the current themeResId is
        // returned when it is unset.
        try {
            themeResId =
                typedArray.getResourceId(
                    0,
                    themeResId
                )
        } finally {
            typedArray.recycle()
        }

        val themedContext: Context = ContextThemeWrapper(context, themeResId)
        val inflater = LayoutInflater.from(themedContext)
        // Inflation uses the themed context so the child views pick up the resolved theme.
        binding = DiceLiveViewBinding.inflate(inflater, this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(
        context,
        attrs,
        0
    )

    /**
     * The listener goes to the status text instead of this view itself, so only taps on the text
     * reach it.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.statusText.setOnClickListener(l)
    }

    private fun showReadyState() {
        binding.statusText.setText(ResourceStrings.readyText)

        with(binding.animationView) {
            setBackgroundResource(ResourceDrawables.readyBackground)
            setAnimation(ResourceRaw.liveAnimation)
            // Reads the theme's accent attribute, falling back to the accent colour resource when
            // it does not resolve.
            val accentColor = context.getColorAttribute(
                ResourceStyles.accentColorAttr,
                ContextCompat.getColor(context, ResourceColors.accent)
            )
            // The "**" key path matches every layer, so the colour filter tints the whole
            // animation.
            val keyPath = KeyPath("**")
            val colorFilter = SimpleColorFilter(accentColor)
            val colorFilterCallback = LottieValueCallback<ColorFilter>(colorFilter)
            addValueCallback(keyPath, LottieProperty.COLOR_FILTER, colorFilterCallback)
            playAnimation()
        }
    }

    private fun showPlayingState() {
        binding.statusText.setText(ResourceStrings.playingText)

        with(binding.animationView) {
            setBackgroundResource(ResourceDrawables.playingBackground)
            // Stops the animation; it plays again only when READY is set, which reloads and
            // re-tints it.
            cancelAnimation()
        }
    }

    fun setStatus(value: LiveState) {
        when (value) {
            LiveState.READY -> showReadyState()
            LiveState.PLAYING -> showPlayingState()
        }
    }
}
