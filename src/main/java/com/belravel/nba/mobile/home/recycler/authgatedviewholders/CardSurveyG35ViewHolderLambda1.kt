/*
 * Click listener for a survey option that keeps the option view, style, text view, feedback,
 * choice and list, and passes them with the clicked view to onClickLambda1.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders

import android.view.View
import android.widget.TextView
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.survey.model.feedback.Feedback
import com.belravel.nba.mobile.survey.model.feedback.FeedbackChoice

/* Forwards clicks to the view holder */
class CardSurveyG35ViewHolderLambda1(private val optionView: View, private val style: Style, private val holder: CardSurveyG35ViewHolder, private val textView: TextView, private val feedback: Feedback, private val choice: FeedbackChoice, private val list: List<Any>) : View.OnClickListener {
	/**
	 * The handler is called on the holder's type, not an instance, so the holder is passed as an
	 * argument.
	 */
	override fun onClick(view: View) {
		CardSurveyG35ViewHolder.onClickLambda1(optionView, style, holder, textView, feedback, choice, list, view)
	}
}
