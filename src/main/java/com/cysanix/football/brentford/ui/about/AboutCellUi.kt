/*
 * A ConstraintLayout that inflates its about-cell layout into itself and, when built from XML,
 * fills the heading and button from its styled attributes. Button clicks go through
 * onButtonClicked, which is read at click time, so the callback can be set after construction.
 * setHeading can later replace only the heading text.
 */
package com.cysanix.football.brentford.ui.about

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysanix.football.brentford.databinding.AboutCellBinding
import resources.R

class AboutCellUi @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is attached to this view (attachToRoot is true), so there is no separate root to
     * add afterwards.
     */
    val binding: AboutCellBinding = AboutCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The click listener reads this property on every click, so assigning or clearing it later
     * takes effect at once.
     */
    var onButtonClicked: (() -> Unit)? = null
    set(value) {
        field = value
    }

    init {
        // Without attributes the inflated content is left untouched.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.AboutCellUi, 0, 0)
            bindContent(
                heading = array.getString(R.styleable.AboutCellUi_heading).orEmpty(),
                buttonText = array.getString(R.styleable.AboutCellUi_buttonText).orEmpty(),
            )
            // The TypedArray has to be recycled only after both strings have been read from it.
            array.recycle()
        }
    }

    private fun bindContent(heading: String, buttonText: String) {
        binding.run {
            this.heading.text = heading
            this.button.run {
                // An empty or missing buttonText hides the button; nothing here ever sets it back
                // to visible.
                if (buttonText.isEmpty()) {
                    visibility = View.GONE
                } else {
                    text = buttonText
                }
                // The listener is attached even when the button is hidden.
                setOnClickListener {
                    onButtonClicked?.invoke()
                }
            }
        }
    }

    fun setHeading(heading: String) {
        binding.heading.text = heading
    }

}
