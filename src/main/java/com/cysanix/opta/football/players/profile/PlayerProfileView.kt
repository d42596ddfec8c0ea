/*
 * A custom layout that shows a player's profile card. Setting player hands it to a lazily created
 * PlayerProfilePresenter, which formats the fields and assigns them back through the
 * IPlayerProfileView properties. Each property setter writes its text into the inflated binding
 * and shows "-" for null. The player setter also loads the player's image, with a placeholder
 * chosen by a boolean resource.
 */
package com.cysanix.opta.football.players.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysanix.opta.football.core.models.Player
import com.cysanix.opta.football.players.R
import com.cysanix.opta.football.players.databinding.OptaPlayerProfileBinding
import com.cysanix.image.ImageOptions
import com.cysanix.image.loadUrl

class PlayerProfileView : ConstraintLayout, IPlayerProfileView {
	/**
	 * This is lazy, so the presenter, which holds this view, is built only on the first player
	 * assignment.
	 */
	private val presenter: PlayerProfilePresenter by lazy {
		PlayerProfilePresenter(
			this
		)
	}
	/**
	 * The binding is inflated and attached as this layout's child during property initialization,
	 * which runs before the constructor body sets the row labels.
	 */
	private val binding = OptaPlayerProfileBinding.inflate(LayoutInflater.from(context), this, true)

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
		context,
		attrs,
		defStyleAttr
	) {
		binding.apply {
			optaPlayerDobLayout.optaPlayerProfileRowLabel.text =
				context.getString(R.string.ic_player_profile_dob)
			optaPlayerNationalityLayout.optaPlayerProfileRowLabel.text =
				context.getString(R.string.ic_player_profile_nationality)
			optaPlayerHeightLayout.optaPlayerProfileRowLabel.text =
				context.getString(R.string.ic_player_profile_height)
			optaPlayerWeightLayout.optaPlayerProfileRowLabel.text =
				context.getString(R.string.ic_player_profile_weight)
		}
	}

	/**
	 * This value is only stored; unlike the other properties, it updates no widget.
	 */
	override var playerId: String? = null
	override var name: String? = null
		set(value) {
			// Null shows "-", but an empty string, which setPlayerName can produce, is shown as
			// empty.
			binding.optaPlayerNameTv.text = value ?: "-"
			field = value
		}
	override var number: String? = null
		set(value) {
			binding.optaShirtNumberTv.text = value ?: "-"
			field = value
		}
	override var position: String? = null
		set(value) {
			binding.optaPlayerPositionTv.text = value ?: "-"
			field = value
		}
	override var dob: String? = null
		set(value) {
			binding.optaPlayerDobLayout.optaPlayerProfileRowValue.text = value ?: "-"
			field = value
		}
	override var nationality: String? = null
		set(value) {
			binding.optaPlayerNationalityLayout.optaPlayerProfileRowValue.text = value ?: "-"
			field = value
		}
	override var height: String? = null
		set(value) {
			binding.optaPlayerHeightLayout.optaPlayerProfileRowValue.text = value ?: "-"
			field = value
		}
	override var weight: String? = null
		set(value) {
			binding.optaPlayerWeightLayout.optaPlayerProfileRowValue.text = value ?: "-"
			field = value
		}

	var player: Player? = null
		set(value) {
			// The presenter runs first, so the text rows update before the image load starts. A
			// null player leaves the previous text in place, but the image is still loaded with a
			// null URL.
			presenter.onPlayerSet(value)
			// The placeholder drawable is only shown when enabled by a resource flag
			val placeholder = if (
				context.resources.getBoolean(R.bool.ic_player_profile_show_placeholder)
			) ImageOptions.Placeholder.Resource(R.drawable.player_profile_placeholder) else ImageOptions.Placeholder.None
			binding.optaPlayerIv.loadUrl(value?.playerImageUrl, placeholder)
			field = value
		}
}
