/*
 * Web bridge for an HTML card: when page script reports its content height, the card's item view
 * and container are sized to it and restyled.
 */
package com.belravel.nba.mobile.home.recycler

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.belravel.nba.mobile.accounts.YCNativeWebInterface
import com.belravel.nba.mobile.home.cards.ShadowCard

class HtmlCardViewHolderWebInterface(private val holder :HtmlCardViewHolder, private val card: ShadowCard, activity: FragmentActivity, view: WebView) : YCNativeWebInterface(activity, view, null) {

    /**
     * Bridge methods are called on a WebView background thread, which is why the view changes are
     * posted.
     */
    @JavascriptInterface
    override fun resize(height: Float) {
        super.resize(height)
        // resize the card to the content height reported by the page, on the UI thread
        holder.itemView.post {
            val params = holder.itemView.layoutParams
            if (null != params) {
                // The reported height is scaled by screen density and truncated, e.g. 300 at
                // density 2.75 gives 825 px.
                params.height = (height * holder.context.resources.displayMetrics.density).toInt()
                holder.itemView.layoutParams = params
                holder.container?.layoutParams = params

                holder.updateStyling(card.style)
            }
        }
    }
}
