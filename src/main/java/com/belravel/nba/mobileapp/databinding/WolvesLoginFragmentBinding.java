/*
 * Binds a login screen whose root is a ScrollView. It exposes two EditText inputs, a login button
 * text view, caption and header texts, an icon and two LinearLayout groups. inflate builds the
 * tree and passes it to bind, which resolves all ten child views by id. bind returns a binding
 * only when every one of them is present; otherwise it throws, naming the first missing id. The
 * fields are final, so the binding stays tied to the tree given to bind.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.AutoResizeFontTextView;
import com.belravel.nba.mobileapp.R;

public final class WolvesLoginFragmentBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns the scrolling container itself rather than its
   * content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoResizeFontTextView captionTextEmail;

  @NonNull
  public final AutoResizeFontTextView captionTextPassword;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * The email and password fields are plain EditText views; the binding only holds them and never
   * reads or checks their text.
   */
  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final LinearLayout inputEmailGroup;

  @NonNull
  public final EditText inputPasswd;

  @NonNull
  public final LinearLayout loginActivityButtonFrame;

  /**
   * loginButton is a text view, not a Button, and the binding attaches no click handling to it.
   */
  @NonNull
  public final AutoResizeFontTextView loginButton;

  @NonNull
  public final AutoResizeFontTextView loginHeaderText1;

  @NonNull
  public final AutoResizeFontTextView loginHeaderText2;

  /**
   * Private: bind is the only caller, and it calls only after confirming every argument is
   * non-null.
   */
  private WolvesLoginFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AutoResizeFontTextView captionTextEmail,
      @NonNull AutoResizeFontTextView captionTextPassword, @NonNull ImageView imageViewIcon,
      @NonNull EditText inputEmail, @NonNull LinearLayout inputEmailGroup,
      @NonNull EditText inputPasswd, @NonNull LinearLayout loginActivityButtonFrame,
      @NonNull AutoResizeFontTextView loginButton, @NonNull AutoResizeFontTextView loginHeaderText1,
      @NonNull AutoResizeFontTextView loginHeaderText2) {
    this.rootView = rootView;
    this.captionTextEmail = captionTextEmail;
    this.captionTextPassword = captionTextPassword;
    this.imageViewIcon = imageViewIcon;
    this.inputEmail = inputEmail;
    this.inputEmailGroup = inputEmailGroup;
    this.inputPasswd = inputPasswd;
    this.loginActivityButtonFrame = loginActivityButtonFrame;
    this.loginButton = loginButton;
    this.loginHeaderText1 = loginHeaderText1;
    this.loginHeaderText2 = loginHeaderText2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WolvesLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root ScrollView gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WolvesLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the attach below happens before bind
    // and one bind path serves both cases.
    View root = inflater.inflate(R.layout.wolves_login_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WolvesLoginFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, so if several ids are absent and caption_text_email
      // is among them, the error names caption_text_email.
      id = R.id.caption_text_email;
      AutoResizeFontTextView captionTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (captionTextEmail == null) {
        break missingId;
      }

      id = R.id.caption_text_password;
      AutoResizeFontTextView captionTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (captionTextPassword == null) {
        break missingId;
      }

      id = R.id.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.input_email;
      // A view of another class under input_email, such as a plain TextView, makes this assignment
      // throw ClassCastException instead of breaking out.
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_email_group;
      LinearLayout inputEmailGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailGroup == null) {
        break missingId;
      }

      id = R.id.input_passwd;
      EditText inputPasswd = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswd == null) {
        break missingId;
      }

      id = R.id.login_activity_button_frame;
      LinearLayout loginActivityButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityButtonFrame == null) {
        break missingId;
      }

      id = R.id.login_button;
      AutoResizeFontTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_header_text_1;
      AutoResizeFontTextView loginHeaderText1 = ViewBindings.findChildViewById(rootView, id);
      if (loginHeaderText1 == null) {
        break missingId;
      }

      id = R.id.login_header_text_2;
      AutoResizeFontTextView loginHeaderText2 = ViewBindings.findChildViewById(rootView, id);
      if (loginHeaderText2 == null) {
        break missingId;
      }

      // Only reached after all ten views resolved; the cast fails unless the layout root is a
      // ScrollView.
      return new WolvesLoginFragmentBinding((ScrollView) rootView, captionTextEmail,
          captionTextPassword, imageViewIcon, inputEmail, inputEmailGroup, inputPasswd,
          loginActivityButtonFrame, loginButton, loginHeaderText1, loginHeaderText2);
    }
    // Builds the message from the full resource name; a missing login_button, for example, gives a
    // message ending in id/login_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
