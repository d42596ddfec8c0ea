/*
 * Lets the user type a loyalty code, upper-casing it as it is typed, and on submit shows a spinner
 * and passes the trimmed code to LoyaltyManager.validateLoyaltyCode with this activity as the
 * listener. Both listener callbacks post their work through runOnUiThread so spinner, popup and
 * finish calls run on the main thread. On success the response's UUID, Campaign and Group texts go
 * to LoyaltyManager.submitLoyaltyCodeAction and the activity finishes with RESULT_OK. On failure
 * the response's UserMessage title and content are shown in a popup whose OK action finishes with
 * RESULT_CANCELED.
 */
package com.belravel.nba.mobile.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobileapp.R;

public class LoyaltyCodeEntryActivity extends YinzMenuActivity implements LoyaltyManager.ValidateLoyaltyCodeListener
{
    /**
     * Holds the last submitted code after trimming, and is overwritten on every submit.
     */
    String code;

    @BindView(R.id.loyalty_code_entry_value) EditText codeInput;
    @BindView(R.id.loyalty_code_entry_bg) ImageView background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The extra is written into the launching intent before super.onCreate, so it is already
        // present while the base class's onCreate runs.
        intent.putExtra(EXTRA_LOW_LEVEL_FEATURE, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void populateViews()
    {
        setContentView(R.layout.loyalty_code_entry);
        // Binding must follow setContentView so the views exist; it also wires onTextChanged to
        // the input and submit to the button.
        ButterKnife.bind(this);
        Picasso.get().load(getString(R.string.loyalty_code_entry_bg_img_url)).into(background);
    }

    @Override
    protected void populateTitlebar()
    {
        super.populateTitlebar();
        titlebar.setTitle(R.string.barcode_scanner_title);
    }


    @OnTextChanged(value = R.id.loyalty_code_entry_value, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged(CharSequence s) {
        String text = s.toString();
        // This guard stops a loop: setText fires this callback again, but the second time the text
        // is already upper case. For example, typing "ab" sets "AB", the callback re-runs, finds
        // "AB" unchanged and stops.
        if (!text.equals(text.toUpperCase())) {
            String capitalized = text.toUpperCase();
            codeInput.setText(capitalized);
        }

        // Replacing the text can move the caret, so it is put back at the end after every change.
        codeInput.setSelection(codeInput.getText().length());
    }

    @OnClick({R.id.loyalty_code_entry_submit_btn})
    public void submit()
    {
        // Only surrounding whitespace is removed; an empty code is still sent to the server.
        code = codeInput.getText().toString().trim();
        sendToServer(code);
    }

    private void sendToServer(String code)
    {
        showSpinner();
        LoyaltyManager.validateLoyaltyCode(this, code, this);
    }

    @Override
    public void success(final Node n)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                hideSpinner();
                LoyaltyManager.submitLoyaltyCodeAction(LoyaltyCodeEntryActivity.this, n.getTextForChild("UUID"), n.getTextForChild("Campaign"),
                        n.getTextForChild("Group"));
                DLog.v("code success response: " +  n.toNetworkString());
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void failure(final Node n)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                DLog.v("code failue response: " +  n.toNetworkString());
                hideSpinner();
                // The failure node must carry a UserMessage child, whose Title and Content become
                // the popup text.
                Node UserMessageNode = n.getChildWithName("UserMessage");
                Popup.actionPopup(LoyaltyCodeEntryActivity.this, UserMessageNode.getTextForChild("Title"),
                        UserMessageNode.getTextForChild("Content"),
                        new Runnable()
                {
                    @Override
                    public void run()
                    {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                }, "OK");

            }
        });
    }
}
