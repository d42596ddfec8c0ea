/*
 * A settings option row that shows a title and forwards taps on its container to a callback
 * supplied by the caller. The title is read once from an XML attribute at construction and has no
 * public setter, so it can only come from the layout attributes.
 */
package com.cysanix.football.brentford.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.databinding.SettingsClientPreferenceOptionViewBinding

class SettingsClientPreferenceOptionView : ConstraintLayout {

    private val binding = SettingsClientPreferenceOptionViewBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.SettingsClientPreferenceOptionView,
                0,
                0
            ).apply {
                val title = getString(R.styleable.SettingsClientPreferenceOptionView_title) ?: ""

                // A missing title attribute is shown as empty text.
                setTitle(title)
                recycle()
            }
        }
    }

    private fun setTitle(title: String?) {
        binding.titleText.text = title
    }

    fun setOnClick(onClick: () -> Unit) {
        // Each call replaces the container's previous listener, so only the latest callback runs.
        binding.optionContainer.setOnClickListener {
            onClick()
        }
    }
}
