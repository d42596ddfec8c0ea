/*
 * Click listener for a survey option that keeps the option view, style, text and image views,
 * feedback, choice and list, and passes them with the clicked view to onClickLambda7.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.survey.model.feedback.Feedback
import com.belravel.nba.mobile.survey.model.feedback.FeedbackChoice

/* Forwards clicks to the view holder */
class CardSurveyG35ViewHolderLambda7(private val optionView: View, private val style: Style, private val holder: CardSurveyG35ViewHolder, private val textView: TextView, private val imageView: ImageView, private val feedback: Feedback, private val choice: FeedbackChoice, private val list: List<Any>) : View.OnClickListener {
	/**
	 * The handler is called on the holder's type, not an instance, so the holder is passed as an
	 * argument.
	 */
	override fun onClick(view: View) {
		CardSurveyG35ViewHolder.onClickLambda7(optionView, style, holder, textView, imageView, feedback, choice, list, view)
	}
}
