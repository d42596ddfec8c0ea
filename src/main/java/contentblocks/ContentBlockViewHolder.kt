/*
 * Each row owns one PCBView. create builds it from the parent's context at full width and content
 * height, and bind passes each ContentBlock to it through setPCB.
 */
package contentblocks

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.football.brentford.ui.bridge.PCBView

/** A row showing one promo content block. */
class ContentBlockViewHolder(private val view: PCBView) : RecyclerView.ViewHolder(view) {
    fun bind(block: ContentBlock) = view.setPCB(block)

    companion object {
        fun create(parent: ViewGroup) = ContentBlockViewHolder(PCBView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }
}
