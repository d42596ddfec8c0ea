/*
 * Binds the fragment's two RecyclerView fields to views in its inflated layout when constructed,
 * and unbind() sets them back to null; the binding holds the fragment reference only until
 * unbind() runs.
 */
package com.belravel.lfp.common.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravel.nba.mobileapp.R;

public class LaLigaNewsFragment_ViewBinding implements Unbinder {
  private LaLigaNewsFragment target;

  public LaLigaNewsFragment_ViewBinding(LaLigaNewsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_media_fragment_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mCardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_media_cards_footer_list, "field 'mCardsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LaLigaNewsFragment target = this.target;
    // The first unbind() clears target, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCardsRecyclerView = null;
  }
}
