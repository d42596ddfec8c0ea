/*
 * Click listener for a survey option that keeps a counts map, the option view, style, two text
 * views, choice, guideline, indicator view, feedback and list, and passes them with the clicked
 * view to onClickLambda5.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.survey.model.feedback.Feedback
import com.belravel.nba.mobile.survey.model.feedback.FeedbackChoice

/* Forwards clicks to the view holder */
class CardSurveyG35ViewHolderLambda5(private val counts: Map<Any, Any>, private val optionView: View, private val style: Style, private val holder: CardSurveyG35ViewHolder, private val primaryTextView: TextView, private val secondaryTextView: TextView, private val choice: FeedbackChoice, private val guideline: Guideline, private val indicatorView: View, private val feedback: Feedback, private val list: List<Any>) : View.OnClickListener {
	/**
	 * The handler is called on the holder's type, not an instance, so the holder travels as an
	 * argument alongside the views.
	 */
	override fun onClick(view: View) {
		CardSurveyG35ViewHolder.onClickLambda5(counts, optionView, style, holder, primaryTextView, secondaryTextView, choice, guideline, indicatorView, feedback, list, view)
	}
}
