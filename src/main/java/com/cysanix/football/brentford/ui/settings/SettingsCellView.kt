/*
 * Shows a heading, a subheading and an optional switch from its bound layout, filled from XML
 * attributes at construction or later through bindContent and setSwitch. Assigning
 * customClickListener stops the switch taking taps and sends them to a separate clickable area.
 */
package com.cysanix.football.brentford.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.databinding.SettingsCellViewBinding

class SettingsCellView: ConstraintLayout {

    /**
     * Initialized before the constructor body runs, so the binding exists when the XML attributes
     * are applied.
     */
    private val binding = SettingsCellViewBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.SettingsCellView,
                0,
                0
            ).apply {
                // Missing text attributes become empty strings; missing switch flags mean hidden
                // and unchecked.
                val heading = getString(R.styleable.SettingsCellView_heading) ?: ""
                val subheading = getString(R.styleable.SettingsCellView_subheading) ?: ""
                val switchVisible = getBoolean(R.styleable.SettingsCellView_switchVisible, false)
                val switchOn = getBoolean(R.styleable.SettingsCellView_switchChecked, false)

                bindContent(
                    heading,
                    subheading,
                    switchOn,
                    switchVisible
                )
                recycle()
            }
        }
    }

    fun bindContent(
        heading: String,
        subheading: String,
        isSwitchChecked: Boolean,
        isSwitchVisible: Boolean,
    ) {
        binding.headingText.text = heading
        binding.subheadingText.text = subheading
        binding.settingSwitch.apply {
            // GONE, not INVISIBLE, so a hidden switch takes no layout space.
            visibility = if (isSwitchVisible) View.VISIBLE else View.GONE
            isChecked = isSwitchChecked
        }
    }

    /**
     * Any assignment, null included, makes the switch non-clickable and routes taps on the
     * clickable area to the given listener.
     */
    var customClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.settingSwitch.isClickable = false
            binding.clickableArea.apply {
                setOnClickListener(value)
                isClickable = true
            }
        }

    fun setSwitch(isChecked: Boolean) {
        binding.settingSwitch.isChecked = isChecked
    }
}
