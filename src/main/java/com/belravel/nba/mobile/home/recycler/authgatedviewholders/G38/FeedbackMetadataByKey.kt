/*
 * Indexes a nullable metadata list by key, giving the first match's value or null.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38

import com.belravel.nba.mobile.survey.model.feedback.FeedbackMetadata

operator fun MutableList<FeedbackMetadata>?.get(key: String) = this?.firstOrNull { it?.key == key }?.value
