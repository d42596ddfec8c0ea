/*
 * Binds the fragment_compose layout, whose root is the ComposeView itself, so bind only casts the
 * root and looks nothing up.
 */
package com.cysanix.football.brentford.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.cysanix.football.brentford.R;

/** View binding of layout/fragment_compose.xml. */
public final class FragmentComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentComposeBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
    // Both fields point at the same view: composeView is the root under another name.
    this.composeView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the ComposeView as the returned root. It is added to the parent only when
    // asked, and a null parent with attach true throws.
    View root = inflater.inflate(R.layout.fragment_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeBinding bind(@NonNull View rootView) {
    // A root of any other type fails this cast with a ClassCastException.
    return new FragmentComposeBinding((ComposeView) rootView);
  }
}
