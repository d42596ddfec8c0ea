/*
 * Shows a placeholder made of an optional image, a title and a description, all read from XML
 * attributes when the view is built. The layout is inflated into this LinearLayout first, then
 * setup reads the styled attributes and passes them to setEmptyState, which fills the inflated
 * views.
 */
package com.cysanix.opta.football.match.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.belralin.icutils.utils.setVisible
import com.cysanix.opta.football.match.R
import com.cysanix.opta.football.match.databinding.OptaMatchEmptyStateLayoutBinding

class EmptyStateView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  /**
   * Declared above the init block so it is initialised first, because setup needs the inflated
   * child views to exist already.
   */
  private val binding =
      OptaMatchEmptyStateLayoutBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    setup(context, attrs, defStyleAttr)
  }

  private fun setEmptyState(
      emptyStateAsset: Int,
      emptyStateTitle: String?,
      emptyStateDescription: String?
  ) = binding.apply {
    // A resource id of 0 means no asset was supplied
    emptyStateAsset.takeIf { it != 0 }?.let {
      optaEmptyStateImageView.setImageResource(it)
    }

    // A null or empty title hides the title view. The description always gets text, because setup
    // substitutes a default string when that attribute is missing.
    optaEmptyStateTitleTextView.setVisible(!emptyStateTitle.isNullOrEmpty())
    optaEmptyStateTitleTextView.text = emptyStateTitle
    optaEmptyStateDescriptionTextView.text = emptyStateDescription
  }

  private fun setup(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    val typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.EmptyStateView, defStyleAttr, 0)

    // Falls back to 0 when no asset attribute is set, which setEmptyState treats as no image.
    val asset = typedArray.getResourceId(R.styleable.EmptyStateView_asset, 0)
    val title = typedArray.getText(R.styleable.EmptyStateView_title)?.toString()
    val description = typedArray.getText(R.styleable.EmptyStateView_description)?.toString()
        ?: context.getString(R.string.opta__empty_state_match)

    setEmptyState(asset, title, description)

    typedArray.recycle()
  }
}
