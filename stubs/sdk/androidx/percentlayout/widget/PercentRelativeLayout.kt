// Stand-in for androidx.percentlayout (not served): a RelativeLayout whose children may take a share of its width.
package androidx.percentlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout

open class PercentRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /** A child's share of the parent's width, 0 to 1; negative means none. */
    class PercentLayoutInfo {
        var widthPercent: Float = -1f
    }

    class LayoutParams : RelativeLayout.LayoutParams {
        val percentLayoutInfo = PercentLayoutInfo()

        /**
         * Reads no percent attributes from XML, unlike androidx, so widthPercent stays -1 unless
         * it is set in code.
         */
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): RelativeLayout.LayoutParams = LayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): RelativeLayout.LayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        for (i in 0 until childCount) {
            val params = getChildAt(i).layoutParams as? LayoutParams ?: continue
            val percent = params.percentLayoutInfo.widthPercent
            if (percent >= 0) params.width = (width * percent).toInt()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
