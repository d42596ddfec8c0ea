/*
 * Custom header row built on ConstraintLayout that inflates a heading text and an action text into
 * itself, styles both from XML attributes, and forwards taps on the action text to an optional
 * callback.
 */
package com.cysanix.football.brentford.ui.home

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import res.Styleables

import databinding.HomeHeadingBinding

class HomeHeadingUi @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so it is already inflated when the XML attributes are bound
     * there.
     */
    private val binding: HomeHeadingBinding = HomeHeadingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigning any value, null included, installs a click listener that reads this field at tap
     * time, so a null callback makes taps do nothing.
     */
    var onActionClicked: (() -> Unit)? = null
        set(value) {
            field = value
            binding.action.setOnClickListener { handleActionClick(it) }
        }

    init {
        // Views built in code have no attributes, so nothing is bound and both texts stay as
        // inflated.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, Styleables.HomeHeadingUi, 0, 0)

            bindHeading(
                heading = attributes.getString(Styleables.heading) ?: "",
                action = attributes.getString(Styleables.action) ?: "",
                textColor = attributes.getColor(Styleables.textColor, Color.BLACK)
            )

            attributes.recycle()
        }
    }

    private fun handleActionClick(view: View) {
        onActionClicked?.invoke()
    }

    private fun bindHeading(heading: String, action: String, textColor: Int) {
        binding.heading.text = heading
        binding.heading.setTextColor(textColor)
        binding.action.text = action
        binding.action.setTextColor(textColor)
    }
}
