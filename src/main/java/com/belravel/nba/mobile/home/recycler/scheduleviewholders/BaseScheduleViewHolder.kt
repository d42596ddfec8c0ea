/*
 * Binds a schedule card. It pulls the schedule item out of the shadow card, registers analytics
 * for that game, loads both team logos in a shade that suits the card background, and wires the
 * card tap. Binding stops early when the card has no data or no schedule item, and then the views
 * keep what they held before. Styling is applied last, after the views are filled.
 */
package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.UiUtils
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R

/**
 * ViewHolder that binds the team logos and tap action of a schedule card
 */
open class BaseScheduleViewHolder(itemView: View): BaseViewHolder(itemView) {

    /**
     * Either logo view may be missing from the layout. The safe calls below then skip that view.
     */
    private val leftTeamLogo = itemView.findViewById<ImageView>(R.id.card_schedule_new_left_team_logo)
    private val rightTeamLogo = itemView.findViewById<ImageView>(R.id.card_schedule_new_right_team_logo)

    override fun bind(card: ShadowCard) {
        card.data ?: return
        val game = Card.getScheduleItem(card) ?: return

        val style = card.style

        cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, game.id)
            .apply { overrideAnalyticsTypeMinor(this) }

        // Each side prefers the team's logoId and falls back to its tricode when logoId is null or
        // empty. The left slot takes game.team when game.home is set and the opponent otherwise;
        // the right slot takes the reverse.
        val leftLogoStringTri = if(game.home) {
            if (!game.team.logoId.isNullOrEmpty()) game.team.logoId else game.team.tricode
        } else {
            if (!game.opponent.logoId.isNullOrEmpty()) game.opponent.logoId else game.opponent.tricode
        }
        val rightLogoStringTri = if(game.home) {
            if (!game.opponent.logoId.isNullOrEmpty()) game.opponent.logoId else game.opponent.tricode
        } else {
            if (!game.team.logoId.isNullOrEmpty()) game.team.logoId else game.team.tricode
        }

        val leftLogoSrc: String
        val rightLogoSrc: String
        // A light card background asks LogoFactory for LIGHT logo variants, and any other
        // background asks for DARK ones.
        if (UiUtils.isLightBackground(style.getCardBGColor(context))) {
            leftLogoSrc = LogoFactory.logoUrl(leftLogoStringTri, LogoFactory.BackgroundType.LIGHT)
            rightLogoSrc = LogoFactory.logoUrl(rightLogoStringTri, LogoFactory.BackgroundType.LIGHT)
        } else {
            leftLogoSrc = LogoFactory.logoUrl(leftLogoStringTri, LogoFactory.BackgroundType.DARK)
            rightLogoSrc = LogoFactory.logoUrl(rightLogoStringTri, LogoFactory.BackgroundType.DARK)
        }

        // Logos load only when both URLs are non-empty. If either URL is empty, neither view gets
        // a new image.
        if (!TextUtils.isEmpty(leftLogoSrc) && !TextUtils.isEmpty(rightLogoSrc)) {
            leftTeamLogo?.apply {
                val drawableId = R.drawable.icon_teamlogo_default
                // Config.useHomeTeamOnLeft swaps the two URLs between the views. The default team
                // icon shows until Picasso finishes loading.
                Picasso.get()
                    .load((if (Config.useHomeTeamOnLeft) leftLogoSrc.trim() else rightLogoSrc.trim()))
                    .placeholder(drawableId)
                    .into(this)
            }
            rightTeamLogo?.apply {
                val drawableId = R.drawable.icon_teamlogo_default
                Picasso.get()
                    .load((if (Config.useHomeTeamOnLeft) rightLogoSrc.trim() else leftLogoSrc))
                    .placeholder(drawableId)
                    .into(this)
            }
        }


        //game tap action

        setCardOnClickAction {
            // A non-empty clickthrough URL is passed to the URL resolver, and the tap does nothing
            // if the resolver instance is null. Without a URL, the tap opens GameStatsTabActivity
            // for this game's id.
            if (!TextUtils.isEmpty(game.cardData.clickthroughURL)) {
                YCUrlResolver.get()?.resolveUrl(
                    game.cardData.clickthroughURL,
                    context
                )
            } else {
                val i = Intent(context, GameStatsTabActivity::class.java)
                i.putExtra("YinzMenuActivity id param", game.id)
                i.putExtra(
                    "Game stats tab activity extra selected type",
                    3
                )
                context.startActivity(i)
            }
        }

        // sync the font styling after the views are instantiated
        updateStyling(style)
    }
}
