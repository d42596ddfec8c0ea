/*
 * Wraps one survey Feedback, which may be null, and the card Style into the values the survey
 * composables read: type, title, points, date, colours and a Choice helper for choice data and the
 * user's answer. Each getter reads the feedback or its metadata on every access. A missing value
 * falls back through previewModeOr: to sample data when isPreviewMode is set, and to empty or zero
 * values otherwise. pollHasClosed, taken from the showResult entry, switches the points source and
 * the correctness colouring. Choice reads the stored answer from SurveyManager, and
 * setSelectionString stores it and later submits it.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ComposeView
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.survey.SurveyManager
import com.belravel.nba.mobile.survey.model.feedback.Feedback
import com.belravel.nba.mobile.survey.network.SurveyRequestUtil
import com.belravel.nba.mobileapp.R
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackConvenience(val feedback: Feedback?, val style: Style, var inCarousel:Boolean, val composeView: ComposeView?)
{
    enum class Type {
        ImagePicker,
        RangeCircle,
        RangeLine,
        SoccerField,
        Score
    }
    var isPreviewMode = false

    val type : Type

    init {
        // A missing Style entry makes `result!!` throw, and an unknown name makes valueOf throw;
        // both cases fall back to SoccerField.
        type = try {
            val result = feedback?.metadata?.get("Style")
            Type.valueOf(result!!)
        }
        catch(ex: Exception) {
            Type.SoccerField
        }
    }



    val choice = Choice()

    val index get() = feedback?.index ?: previewModeOr(7,0)
    val feedbackCount get() = feedback?.totalFeedbackCount ?: previewModeOr(10,1)

    /**
     * An open poll reads pointValue and a closed one reads pointsAwarded; a missing or non-numeric
     * entry falls back to previewModeOr(-1, 0).
     */
    val points:Int get() = if (pollHasClosed) { (feedback?.metadata?.firstOrNull { it.key == "pointsAwarded" }?.value?.toIntOrNull()) } else {(feedback?.metadata?.firstOrNull { it.key == "pointValue" }?.value?.toIntOrNull())} ?: previewModeOr(-1,0)
    /**
     * For example, 1 gives "1 point" and 5 gives "5 points".
     */
    val pointsText get() = "$points ${if (points > 1) "points" else "point"}"
    val title get() = feedback?.title  ?:  previewModeOr("Title will title like a title?", "")
    val competition get() = feedback?.metadata?.get("")  ?:  previewModeOr("good morning Knights", "")
    val prompt get() = feedback?.prompt   ?:  previewModeOr("Select Player", "")
    val backgroundImageUrl get() = feedback?.metadata?.get("backgroundImageUrl")
    val unit get() = feedback?.metadata?.get("unit") ?: previewModeOr("Cubits", "")

    /**
     * The preview value comes first, and it is returned only when isPreviewMode is true.
     */
    fun <T> previewModeOr(preview: T, o: T): T = if (!isPreviewMode) o else preview
    val sponsorImageUrl get() = feedback?.metadata?.firstOrNull { it.key == "topRightImageUrl" }?.value  ?:  previewModeOr("https://cdn.example/soccer/shared/logos/fa_acm_dark.png", "")
    /**
     * startTime is read as epoch milliseconds. With no timing, preview mode formats the current
     * time and otherwise the result is an empty string.
     */
    val startTime get() = (feedback?.timing?.startTime?.let { Date(it) } ?: previewModeOr(Date() , null))?.let { SimpleDateFormat("EEEE dd MMM • HH:mm").format(it) }  ?:  ""
    /**
     * Only the exact string "true" marks the poll as closed.
     */
    val pollHasClosed get() = feedback?.metadata?.get("showResult") == "true"

    /**
     * While the poll is open, the passed colour is returned. Once it closes, the style's secondary
     * tint text colour marks a correct answer and the tertiary text colour a wrong one. The
     * default for correct calls choice.isCorrect() on every call.
     */
    @Composable
    fun correctIncorrectColor(color:Int =  previewModeOr(0xFFFF0000, 0xFF000000).toInt(), correct:Boolean = choice.isCorrect()): Int {
        return if (pollHasClosed) (if (correct) style.getCardSecondaryTintTextColor(
            LocalContext.current
        ) else style.getCardTertiaryTextColor(
            LocalContext.current)) else color
    }

    @Composable
    fun getHighlightColor(): Int {
        return style.getCardPrimaryTintColor(LocalContext.current)
    }

    /**
     * An inner class, so every getter reads the enclosing feedback, pollHasClosed and
     * previewModeOr.
     */
    inner class Choice
    {
        fun correctValue(index: Int): String? {
            if (pollHasClosed==false) return null
            // A missing or blank correctValue gives null; any other value is lowercased for
            // case-insensitive comparison.
            return feedback?.choices?.get(index)?.metadata?.get("correctValue").let { if (it.isNullOrBlank()) null else it.lowercase() }
        }

        // Gives the first index whose correct flag is "true" in any letter case, or null while the
        // poll is open or when no choice is marked.
        fun correctPage():Int?  {
            if (pollHasClosed==false) return null
            for (i  in 0 until count)
            {
                if (feedback?.choices?.get(i)?.metadata?.get("correct")?.lowercase() == "true") return i
            }
            return null
        }

        fun isCorrect(value: String? = null, index: Int): Boolean {
            // With no stored answer, or an index past the last choice, the result is false. A
            // blank correctValue falls through to the correct flag below.
            if (previousSelection.isNullOrBlank() == true || index >= count) return false
            else if (value!=null) {
                // A non-blank "correctValue" decides the result on its own
                val condition =
                    feedback?.choices?.get(index)?.metadata?.get("correctValue")?.let {
                        if (it.isNullOrBlank()) null else it.lowercase() == value.lowercase()
                    }
                if (condition != null) return condition
            }
            return feedback?.choices?.get(index)?.metadata?.get("correct")?.lowercase() == "true"
        }

        // Tries three rules in order. First, if choice 0 carries a correctValue or the answer
        // equals choice 0's id, the answer is checked against choice 0. Next, the choice whose id
        // metadata equals the answer is checked for correct = "true". Last, the answer is compared
        // with the correctValue of the choice whose default metadata is "True". For example,
        // choice 0 with correctValue "12" and answer "12" returns true at the first rule.
        fun isCorrect(): Boolean {
            val firstHasValue = feedback?.choices?.getOrNull(0)?.metadata?.get("correctValue").isNullOrBlank() == false
            if ((firstHasValue || ids.getOrNull(0) == previousSelection) && isCorrect(previousSelection, 0)) return true
            if (previousSelection == null) return false
            val correctById = feedback?.choices?.firstOrNull{it.metadata["id"] == previousSelection}?.metadata?.get("correct") == "true"
            if (correctById) return true
            return feedback?.choices?.firstOrNull{it.metadata["default"] == "True"}?.metadata?.get("correctValue") == previousSelection
        }

        // Returns 0 when nothing is stored, and -1 when the stored value matches no choice id.
        fun getPreviouslySelectedIndex() = previousSelection?.let { ids.indexOf(it) } ?: 0

        // Looked up by feedback id on each access; null when there is no feedback or no
        // SurveyManager instance.
        val previousSelection get() = feedback?.id?.let{ SurveyManager.instance?.getSelectedFeedbackChoice(it)  }

        fun previousSelectionPercentage(defaultRange:IntRange= 0 until 100): Float {
            // A missing or non-numeric answer gives 0, or in preview mode a point 30% into the
            // default range. For example, with 0 until 100: 0 + 99 × 0.3 = 29.7.
            val selection = try { previousSelection!!.toFloat() } catch (ex: Exception) { previewModeOr(defaultRange.first+(defaultRange.last-defaultRange.first) * .3f, 0f) }
            return selectionToPercent(selection, range ?: defaultRange)
        }
        fun selectionToPercent(selection:Float, range:IntRange): Float
        {
            // Uses the range's last value as 100%. For example, 50 in 0 until 101 (last 100) gives
            // 0.5.
            return (selection-range.start)/(range.last-range.start)
        }

        fun setSelection(context: Context, scope: CoroutineScope, getSelection: () -> Int) : Job {
            return setSelectionString(context, scope) {
                val intValue = getSelection()
                return@setSelectionString if (intValue > count) throw Exception("item not found at index") else ids[intValue].toString()
            }
        }
        fun setSelectionString(context: Context, scope: CoroutineScope, getSelection: () -> String) : Job {
            // getSelection runs on the IO dispatcher, once at once and once after the delay, so it
            // must be callable off the main thread. The answer is stored locally at once. With no
            // feedback in preview mode it is stored under "preview" and never submitted, and the
            // toast is posted back on the main dispatcher.
            return scope.launch (Dispatchers.IO){
                val selection = getSelection()

                if ((feedback != null || isPreviewMode == true)) {
                    SurveyManager.instance?.addFeedbackChoicetoPrefs(feedback?.id ?: "preview", selection)
                } else return@launch

                // Only submit if the selection has not changed during the delay
                delay(3000)
                if (selection != getSelection()) return@launch

                feedback?:return@launch
                SurveyRequestUtil.submitSurveyFeedback(feedback.id, arrayListOf(selection))

                launch(Dispatchers.Main) {
                    Toast.makeText(context, context.getString(R.string.g38_response_saved),Toast.LENGTH_SHORT ).show()
                }
            }

        }

        // Built as a half-open range from the first choice's start (default "0") and end entries;
        // a missing or non-integer end gives null. For example, start 0 and end 10 give 0 until
        // 10, whose last value is 9.
        val range get() = feedback?.choices?.takeIf{it.isNotEmpty()}?.get(0)?.let{ choice ->
            val start = choice.metadata?.firstOrNull { it.key == "start" }?.value ?: "0"
            val end = choice.metadata?.firstOrNull { it.key == "end" }?.value
            try { start.toInt() until end!!.toInt() } catch (ex: Exception) { null }
        }

        // Preview mode reports 10 choices, so the list getters below generate that many samples.
        val count get() =  feedback?.choices?.size ?: previewModeOr(10, 0)

        // One entry per choice, null where a choice has no imageUrl.
        val images get() =  feedback?.choices?.let {it.map { it.metadata["imageUrl"]}} ?: previewModeOr(Array(count){"https://cdn.example/soccer/shared/logos/fa_acm_dark.png"}.toList() , listOf())

        val text get() = feedback?.choices?.takeIf{it.isNotEmpty()}?.map{it.choice ?: ""} ?: previewModeOr(List<String>(count) { "Item:" + it }, listOf())

        // In preview the ids are built from the feedback id and the position.
        val ids get() =  feedback?.choices?.takeIf{it.isNotEmpty()}?.map{it.id} ?: previewModeOr(List<String>(count) { feedback?.id + ":" + it }, listOf())
        override fun toString(): String {
            return ( """ { 
                choices:[
                    ${feedback?.choices?.joinToString(transform = { it.toString() })},
                    
                ]
            }""").trimMargin()
        }


    }
}
