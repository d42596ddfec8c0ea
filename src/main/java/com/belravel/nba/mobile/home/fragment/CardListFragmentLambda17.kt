/*
 * Click listener that keeps a media item, its image and text views and a bottom sheet dialog, and
 * passes them with the clicked view to the fragment's onClickLambda17.
 */
package com.belravel.nba.mobile.home.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belravel.common.android.model.MediaItem

/* Forwards clicks to the fragment */
class CardListFragmentLambda17(private val fragment: CardListFragment, private val item: MediaItem, private val imageView: ImageView, private val textView: TextView, private val dialog: BottomSheetDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		fragment.onClickLambda17(item, imageView, textView, dialog, view)
	}
}
