/*
 * A ConstraintLayout that shows an optional icon, title, caption and action button, plus a
 * progress bar that every state change hides. Construction first resolves the theme from
 * android:theme or the constructor default, inflates the layout with it, then reads the custom
 * styleable attributes to seed the initial content. Each content field has a setter that pushes
 * its value straight into the matching child view and hides that view when the value is null or
 * empty. Callers change content through setStatus: GenericState applies all five values,
 * EmptyState clears them.
 */
package com.cysanix.dice.video.ui.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belralin.icutils.utils.setVisible
import databinding.DiceGenericStateViewBinding
import resources.ResourceAttributes
import resources.ResourceStyleable
import views.hidden

/**
 * A view which displays a generic state
 *
 * @param context - The view's context
 * @param attrs - The view's attributes
 * @param defStyle - A default style
 * @param theme - The theme to inflate with, replaced by android:theme when that is set
 */
class DiceGenericStateView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    theme: Int = ResourceAttributes.defaultTheme
) : ConstraintLayout(
    context,
    attrs,
    defStyle
) {

    /**
     * Assigned in init only after the theme is resolved, because inflation must use the themed
     * context.
     */
    private val binding: DiceGenericStateViewBinding
    /**
     * Starts as the constructor theme; init overwrites it when android:theme is set, e.g. a
     * default of X with android:theme Y gives Y.
     */
    private var themeResId: Int = theme

    sealed class State {
        object EmptyState : State()
        data class GenericState(
            val icon: Drawable? = null,
            val title: String? = null,
            val caption: String? = null,
            val buttonText: String? = null,
            val action: (() -> Unit)? = null
        ) : State()
    }

    /**
     * Assigning replaces the button's click listener with one that calls this lambda, so a null
     * action leaves a button that does nothing when tapped.
     */
    private var action: (() -> Unit)? = null
        set(value) {
            field = value
            applyAction(value)
        }

    private var icon: Drawable? = null
        set(value) {
            field = value
            applyIcon(value)
        }

    private var title: String? = null
        set(value) {
            field = value
            applyTitle(value)
        }

    private var caption: String? = null
        set(value) {
            field = value
            applyCaption(value)
        }

    private var buttonText: String? = null
        set(value) {
            field = value
            applyButtonText(value)
        }

    init {
        var typedArray =
            context.obtainStyledAttributes(
                attrs,
                intArrayOf(android.R.attr.theme),
                0,
                0
            )

        // Index 0 is the only attribute requested; when android:theme is absent getResourceId
        // returns the current themeResId as the fallback.
        try {
            themeResId =
                    typedArray.getResourceId(
                        0,
                        themeResId
                    )
        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws; the
            // variable is then reused for the second read.
            typedArray.recycle()
        }

        val themedContext: Context = ContextThemeWrapper(context, themeResId)
        val inflater = LayoutInflater.from(themedContext)
        // Passing this as the parent attaches the inflated views under this layout.
        binding = DiceGenericStateViewBinding.inflate(inflater, this)

        // Second pass reads the view's own attributes; they go through the property setters, so
        // binding must already be inflated above.
        typedArray =
            context.obtainStyledAttributes(
                attrs,
                ResourceStyleable.diceGenericStateView,
                0,
                0
            )

        try {
            // An unset attribute yields null, which hides the matching child view.
            icon = typedArray.getDrawable(ResourceStyleable.iconIndex)
            title = typedArray.getString(ResourceStyleable.titleIndex)
            caption = typedArray.getString(ResourceStyleable.captionIndex)
            buttonText = typedArray.getString(ResourceStyleable.buttonTextIndex)
        } finally {
            typedArray.recycle()
        }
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
     * All five fields are overwritten, so any value left at its null default clears what was shown
     * before.
     */
    private fun setGenericState(state: State.GenericState) {
        binding.progressBar.hidden = true
        icon = state.icon
        title = state.title
        caption = state.caption
        buttonText = state.buttonText
        action = state.action
    }

    /**
     * Same outcome as applying GenericState() with every default.
     */
    private fun clearState() {
        binding.progressBar.hidden = true
        icon = null
        title = null
        caption = null
        buttonText = null
        action = null
    }

    /**
     * Visibility depends only on whether the drawable is null.
     */
    private fun applyIcon(drawable: Drawable?) {
        with(binding.icon) {
            setImageDrawable(drawable)
            setVisible(drawable != null)
        }
    }

    /**
     * Both null and an empty string hide the title.
     */
    private fun applyTitle(title: String?) {
        with(binding.title) {
            text = title
            setVisible(!title.isNullOrEmpty())
        }
    }

    private fun applyCaption(caption: String?) {
        with(binding.caption) {
            text = caption
            setVisible(!caption.isNullOrEmpty())
        }
    }

    /**
     * Visibility follows the text alone; a non-empty text with a null action still shows the
     * button.
     */
    private fun applyButtonText(text: String?) {
        with(binding.button) {
            setText(text)
            setVisible(!text.isNullOrEmpty())
        }
    }

    /**
     * The listener captures the lambda passed in, so a later assignment replaces it rather than
     * adding another.
     */
    private fun applyAction(action: (() -> Unit)?) {
        binding.button.setOnClickListener {
            action?.invoke()
        }
    }

    /**
     * Public entry point; the when is exhaustive over the sealed State.
     */
    fun setStatus(value: State) {
        when (value) {
            is State.GenericState -> setGenericState(value)
            is State.EmptyState -> clearState()
        }
    }
}
