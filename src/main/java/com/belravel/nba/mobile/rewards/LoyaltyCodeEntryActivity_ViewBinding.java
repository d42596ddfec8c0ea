/*
 * Connects LoyaltyCodeEntryActivity to its layout. The constructor looks up the code field,
 * background image and submit button, stores the first two in the activity's fields, and attaches
 * listeners that call onTextChanged after each edit and submit on a click. unbind reverses all of
 * this by clearing the fields and detaching both listeners, and it can succeed only once per
 * instance.
 */
package com.belravel.nba.mobile.rewards;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravel.nba.mobileapp.R;

public class LoyaltyCodeEntryActivity_ViewBinding implements Unbinder {
  private LoyaltyCodeEntryActivity target;

  private View valueView;
  private TextWatcher valueTextWatcher;
  private View submitView;

  public LoyaltyCodeEntryActivity_ViewBinding(LoyaltyCodeEntryActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoyaltyCodeEntryActivity_ViewBinding(final LoyaltyCodeEntryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loyalty_code_entry_value, "field 'codeInput' and method 'onTextChanged'");
    target.codeInput = Utils.castView(view, R.id.loyalty_code_entry_value, "field 'codeInput'", EditText.class);
    valueView = view;
    valueTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only the after-change callback is forwarded; the Editable is handed over as a
        // CharSequence.
        target.onTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(valueTextWatcher);
    target.background = Utils.findRequiredViewAsType(source, R.id.loyalty_code_entry_bg, "field 'background'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.loyalty_code_entry_submit_btn, "method 'submit'");
    submitView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not fire two
    // submits at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    LoyaltyCodeEntryActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so any later call fails at the check above.
    this.target = null;

    target.codeInput = null;
    target.background = null;

    ((TextView) valueView).removeTextChangedListener(valueTextWatcher);
    valueTextWatcher = null;
    valueView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
