package com.belravel.common.android.ui.fonts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view in the app's font (the theme's). */
class FontTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
