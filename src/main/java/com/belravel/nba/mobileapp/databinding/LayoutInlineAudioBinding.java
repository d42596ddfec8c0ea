/*
 * Binds the controls of an inline audio player layout whose root is a RelativeLayout: a background
 * image, a play button, a player background container, a seek bar and two time labels. bind finds
 * each of the six children by id in a fixed order, and the topCategoriesDialogFragment field is
 * the root cast again, so it is the same object that getRoot returns. Both inflate overloads end
 * in bind, which also works on a view inflated elsewhere.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class LayoutInlineAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioBackground;

  @NonNull
  public final Button audioButtonPlay;

  @NonNull
  public final LinearLayout audioPlayerBackground;

  @NonNull
  public final SeekBar audioScrubber;

  @NonNull
  public final FontTextView audioTimeElapsed;

  @NonNull
  public final FontTextView audioTimeRemaining;

  @NonNull
  public final RelativeLayout topCategoriesDialogFragment;

  private LayoutInlineAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioBackground, @NonNull Button audioButtonPlay,
      @NonNull LinearLayout audioPlayerBackground, @NonNull SeekBar audioScrubber,
      @NonNull FontTextView audioTimeElapsed, @NonNull FontTextView audioTimeRemaining,
      @NonNull RelativeLayout topCategoriesDialogFragment) {
    this.rootView = rootView;
    this.audioBackground = audioBackground;
    this.audioButtonPlay = audioButtonPlay;
    this.audioPlayerBackground = audioPlayerBackground;
    this.audioScrubber = audioScrubber;
    this.audioTimeElapsed = audioTimeElapsed;
    this.audioTimeRemaining = audioTimeRemaining;
    this.topCategoriesDialogFragment = topCategoriesDialogFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInlineAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInlineAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_inline_audio, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInlineAudioBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Six lookups in order, with id set before each, so the first null leaves it naming that
    // child. Example: if audio_scrubber is missing, the first three succeed, id is
    // R.id.audio_scrubber at the break, and the two time labels are not searched.
    missingId: {
      id = R.id.audio_background;
      ImageView audioBackground = ViewBindings.findChildViewById(rootView, id);
      if (audioBackground == null) {
        break missingId;
      }

      id = R.id.audio_button_play;
      Button audioButtonPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioButtonPlay == null) {
        break missingId;
      }

      id = R.id.audio_player_background;
      LinearLayout audioPlayerBackground = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerBackground == null) {
        break missingId;
      }

      id = R.id.audio_scrubber;
      SeekBar audioScrubber = ViewBindings.findChildViewById(rootView, id);
      if (audioScrubber == null) {
        break missingId;
      }

      id = R.id.audio_time_elapsed;
      FontTextView audioTimeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeElapsed == null) {
        break missingId;
      }

      id = R.id.audio_time_remaining;
      FontTextView audioTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeRemaining == null) {
        break missingId;
      }

      // Not searched: the root fills this field, so it cannot be missing and never appears in the
      // exception message.
      RelativeLayout topCategoriesDialogFragment = (RelativeLayout) rootView;

      // Reached only when all six lookups succeeded; the root is passed twice, as rootView and as
      // topCategoriesDialogFragment.
      return new LayoutInlineAudioBinding((RelativeLayout) rootView, audioBackground,
          audioButtonPlay, audioPlayerBackground, audioScrubber, audioTimeElapsed,
          audioTimeRemaining, topCategoriesDialogFragment);
    }
    // Resolved through the root's Resources, so the failing child's resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
