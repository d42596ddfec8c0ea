/*
 * Binds the fragment_change_config layout to a save button, six EditText fields and a
 * playerContainer field. bind looks up the button and the six text fields by ID in a fixed order
 * and throws, naming the first ID it cannot find. Unlike the other fields, playerContainer is
 * taken from the root itself rather than looked up, so it refers to the same LinearLayout that
 * getRoot returns. Both inflate overloads create the view and then pass it through bind.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.nba.mobileapp.R;

public final class FragmentChangeConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveTest;

  /**
   * Holds the same object as rootView; changes made through either field affect the same view.
   */
  @NonNull
  public final LinearLayout playerContainer;

  @NonNull
  public final EditText txtENTRYID;

  @NonNull
  public final EditText txtIZsession;

  @NonNull
  public final EditText txtKS;

  @NonNull
  public final EditText txtPARTNERID;

  @NonNull
  public final EditText txtSERVICEURL;

  @NonNull
  public final EditText txtUICONFID;

  /**
   * Receives rootView and playerContainer as separate arguments even though bind passes the same
   * view for both.
   */
  private FragmentChangeConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnSaveTest,
      @NonNull LinearLayout playerContainer, @NonNull EditText txtENTRYID,
      @NonNull EditText txtIZsession, @NonNull EditText txtKS, @NonNull EditText txtPARTNERID,
      @NonNull EditText txtSERVICEURL, @NonNull EditText txtUICONFID) {
    this.rootView = rootView;
    this.btnSaveTest = btnSaveTest;
    this.playerContainer = playerContainer;
    this.txtENTRYID = txtENTRYID;
    this.txtIZsession = txtIZsession;
    this.txtKS = txtKS;
    this.txtPARTNERID = txtPARTNERID;
    this.txtSERVICEURL = txtSERVICEURL;
    this.txtUICONFID = txtUICONFID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the fragment_change_config root itself is returned, with parent, if
    // any, only supplying layout params.
    View root = inflater.inflate(R.layout.fragment_change_config, parent, false);
    // A true flag with a null parent fails at addView, so callers asking for attachment must give
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeConfigBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup except the root cast, so the name reported on failure is
    // always one of the seven looked-up IDs.
    missingId: {
      // Looked up first, so if the button and any text field are both absent, only btnSaveTest is
      // reported.
      id = R.id.btnSaveTest;
      Button btnSaveTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTest == null) {
        break missingId;
      }

      // Assigned by a cast with no ID lookup or null check, so this step never breaks out of the
      // block; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout playerContainer = (LinearLayout) rootView;

      // Field names drop the underscores of their IDs: txtENTRY_ID is stored in txtENTRYID, and
      // txtPARTNER_ID, txtSERVICE_URL and txtUI_CONF_ID follow the same pattern.
      id = R.id.txtENTRY_ID;
      EditText txtENTRYID = ViewBindings.findChildViewById(rootView, id);
      if (txtENTRYID == null) {
        break missingId;
      }

      id = R.id.txtIZsession;
      EditText txtIZsession = ViewBindings.findChildViewById(rootView, id);
      if (txtIZsession == null) {
        break missingId;
      }

      id = R.id.txtKS;
      EditText txtKS = ViewBindings.findChildViewById(rootView, id);
      if (txtKS == null) {
        break missingId;
      }

      id = R.id.txtPARTNER_ID;
      EditText txtPARTNERID = ViewBindings.findChildViewById(rootView, id);
      if (txtPARTNERID == null) {
        break missingId;
      }

      id = R.id.txtSERVICE_URL;
      EditText txtSERVICEURL = ViewBindings.findChildViewById(rootView, id);
      if (txtSERVICEURL == null) {
        break missingId;
      }

      id = R.id.txtUI_CONF_ID;
      EditText txtUICONFID = ViewBindings.findChildViewById(rootView, id);
      if (txtUICONFID == null) {
        break missingId;
      }

      // Passes rootView twice, once as the private root and once as playerContainer, because both
      // refer to the same LinearLayout.
      return new FragmentChangeConfigBinding((LinearLayout) rootView, btnSaveTest, playerContainer,
          txtENTRYID, txtIZsession, txtKS, txtPARTNERID, txtSERVICEURL, txtUICONFID);
    }
    // Runs only after a break, with id naming the first of the seven lookups that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
