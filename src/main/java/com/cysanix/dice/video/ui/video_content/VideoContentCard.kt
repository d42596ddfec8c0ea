/*
 * Shows one video item as a Material card with a thumbnail, a type icon, the title, a category
 * label and a duration or live-status line. The constructor picks a theme, preferring
 * android:theme from XML over the themeResId argument, and inflates the layout through it. Callers
 * then call setListener and bindItem in either order, because a click reads the listener only when
 * it happens.
 */
package com.cysanix.dice.video.ui.video_content

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import bg.VideoContentItem
import com.google.android.material.card.MaterialCardView
import com.cysanix.dice.video.core.domain.video_content.models.VideoContentType
import com.cysanix.network.core.ICNetwork
import vf.R
import xf.toCategoryLabel
import zf.DiceVideoContentCardBinding

internal class VideoContentCard
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.VideoContentCard,
    private var themeResId: Int = R.style.VideoContentCard_Light
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: DiceVideoContentCardBinding

    init {
        // Index 0 is android:theme, the only attribute requested; if it is unset, the constructor
        // argument is kept.
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.theme), 0, 0)
        try {
            themeResId = attributes.getResourceId(0, themeResId)
        } finally {
            attributes.recycle()
        }

        // The themed wrapper styles only the inflated children; the card itself takes its style
        // from defStyleAttr.
        binding =
            DiceVideoContentCardBinding.inflate(
                LayoutInflater.from(ContextThemeWrapper(context, themeResId)),
                this)
    }

    private var listener: ((item: VideoContentItem) -> Unit)? = null

    fun setListener(listener: ((item: VideoContentItem) -> Unit)?) {
        this.listener = listener
    }

    fun bindItem(item: VideoContentItem) {
        setOnClickListener { listener?.invoke(item) }
        ICNetwork.imageLoader
            .load(item.thumbnailUrl)
            .placeholder(R.drawable.placeholder_16_9)
            .into(binding.thumbnailImageView)

        val type = item.type

        // The icon follows item.isLive, while the text below follows type.isLive; the audio icon
        // needs both item.isLive and an audio-only Live type.
        binding.typeIcon.setImageResource(
            if (item.isLive) {
                if (type is VideoContentType.Live && type.isAudioOnly) {
                    R.drawable.ic_live_audio
                } else {
                    R.drawable.ic_live
                }
            } else {
                R.drawable.ic_play_circle
            })

        binding.titleTextView.text = item.title
        binding.categoryTextView.text = item.category?.toCategoryLabel()
        // A VOD duration is read as seconds, so 3725 shows as 1:02:05; a Live type that is not yet
        // live shows the live_soon string.
        binding.durationTextView.text =
            when (type) {
                is VideoContentType.VOD -> DateUtils.formatElapsedTime(type.duration)
                is VideoContentType.Live ->
                    when {
                        type.isLive ->
                            if (type.isAudioOnly) {
                                context.getString(R.string.audio_now)
                            } else {
                                context.getString(R.string.live)
                            }
                        else -> context.getString(R.string.live_soon)
                    }
            }
    }
}
