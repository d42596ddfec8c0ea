// Binding for opta__match_event.xml, written as the view binding generator would from the ids its users read.
package com.cysanix.opta.football.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanix.opta.football.match.R;

/**
 * Caches the event row's icon and its time and type text views after a single lookup pass; all
 * three must be present for bind to succeed.
 */
public final class OptaMatchEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView optaEventIv;
  @NonNull
  public final TextView optaEventTimeTv;
  @NonNull
  public final TextView optaEventTypeTv;

  private OptaMatchEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView optaEventIv, @NonNull TextView optaEventTimeTv, @NonNull TextView optaEventTypeTv) {
    this.rootView = rootView;
    this.optaEventIv = optaEventIv;
    this.optaEventTimeTv = optaEventTimeTv;
    this.optaEventTypeTv = optaEventTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptaMatchEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptaMatchEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params without attaching
    // it, so the binding always wraps the inflated root and not parent.
    View root = inflater.inflate(R.layout.opta__match_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptaMatchEventBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break as soon as a required view is null; id then holds that
    // view's id, which getResourceName turns into the name used in the NullPointerException
    // message.
    missingId: {
      id = R.id.opta__event_iv;
      ImageView optaEventIv = ViewBindings.findChildViewById(rootView, id);
      if (optaEventIv == null) {
        break missingId;
      }
      id = R.id.opta__event_time_tv;
      TextView optaEventTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (optaEventTimeTv == null) {
        break missingId;
      }
      id = R.id.opta__event_type_tv;
      TextView optaEventTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (optaEventTypeTv == null) {
        break missingId;
      }
      // Reached only when all three lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new OptaMatchEventBinding((LinearLayout) rootView, optaEventIv, optaEventTimeTv, optaEventTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
