/*
 * Lets a user create an account: the activity reads the "register" step of an SSO workflow passed
 * in its intent, builds a form for first name, last name, email, password and confirm password,
 * and sends it to BelravelAccountManager. Config keys parsed in onCreate fill fields that
 * populateViews applies as labels, the intro image and the button text color. Each field is
 * checked when it loses focus, and all of them are checked again when the create button is tapped;
 * only then is RegistrationData built and submitted on an IO thread, with the result handled on
 * the main thread. A success, or a 403 error once its popup is dismissed, either opens
 * featureYCUrl and sets ycUrlLaunch so that onResume finishes this screen, or finishes at once.
 */
package com.belravel.nba.mobile.accounts.register;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.accounts.WolvesSSOLandingActivity;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WolvesRegistrationActivity extends YinzMenuActivity implements View.OnFocusChangeListener {
    /**
     * Intent extra key for a serialized SSOConfigData.Workflow; onCreate reads its "register"
     * step.
     */
    public static final String EXTRA_WORKFLOW_CONFIG = "wolves registration workflow";
    /**
     * Intent extra key for a YCUrl opened after a successful registration or after a 403 popup;
     * without it the screen simply finishes.
     */
    public static final String EXTRA_FEATURE_URL = "wolves registration feature url";
    /**
     * Intent extra key for a boolean; when true, the skip button is shown and leaving sets
     * WolvesSSOLandingActivity.skipLogin.
     */
    public static final String EXTRA_IS_ONBOARDING = "wolves registration if onboarding";

    private SSOConfigData.Workflow workflowConfig;
    /**
     * The workflow's "register" step; it stays null when the workflow or the step is missing, and
     * then no create button is added and the layout's own texts stay.
     */
    private SSOConfigData.WorkflowStepConfig registrationStepConfig;
    private YCUrl featureYCUrl;

    private ImageView registerIntroIcon;
    private TextView registerShowORhideText;
    private TextView registerSkipButton;

    private TextView registerIntroTitle;
    private TextView registerIntroText;
    
    private EditText registerEmailAddress;
    private EditText registerPassword;
    private EditText registerFirstName;
    private EditText registerLastName;
    private EditText registerConfirmPassword;

    private TextView registerValidateFirstName;
    private TextView registerValidateLastName;
    private TextView registerValidateEmail;
    private TextView registerValidatePassword;
    private TextView registerValidateConfirmPass;

    private TextView registerEmailField;
    private TextView registerPasswordField;
    private TextView registerFirstNameField;
    private TextView registerLastNameField;
    private TextView registerConfirmPassField;

    private LinearLayout registerSsoButtonFrame;

    /**
     * Snapshots of the five inputs, taken by validateData on each create tap; validateEditText
     * reads its own locals instead.
     */
    private String email;
    private String pass;
    private String first;
    private String confirmPass;
    private String last;

    private boolean showingPassword = false;

    /**
     * Payload for the register call. It is replaced by a newly filled instance only when
     * validateData passes, so a failed check leaves the earlier one in place.
     */
    private RegistrationData data;
    private String successTitle;
    private String successMessage;
    private String imageUrl;
    /**
     * Color ints from Color.parseColor; each stays 0 when its config key is absent.
     */
    private int backgroundColor;
    private int buttonBackgroundColor;
    private int buttonTextColor;
    private String firstNameLabel;
    private String lastNameLabel;
    private String emailLabel;
    private String passwordLabel;
    private String confirmPasswordLabel;
    private boolean showSkipButton = false;
    private boolean gradientEnabled = false;
    private String passwordNoteLabel;
    /**
     * Toggled by the show/hide control; true means the password is shown as plain text.
     */
    private boolean showPassword = false;
    private boolean isOnboarding = false;

    /**
     * Set once featureYCUrl has been launched with REPLACE_TOP, so the next onResume finishes this
     * activity instead of showing the form again.
     */
    private boolean ycUrlLaunch = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();

        workflowConfig = (SSOConfigData.Workflow) intent.getSerializableExtra(EXTRA_WORKFLOW_CONFIG);
        featureYCUrl = (YCUrl) intent.getSerializableExtra(EXTRA_FEATURE_URL);

        // The hasExtra guard leaves isOnboarding false when the extra is absent, which is the same
        // result the default argument gives.
        if(getIntent().hasExtra(WolvesRegistrationActivity.EXTRA_IS_ONBOARDING)){
            isOnboarding = getIntent().getBooleanExtra(WolvesRegistrationActivity.EXTRA_IS_ONBOARDING , false);
        }

        // Each optional key is copied only when present, and the keys are case-sensitive
        // ("congratTitle" but "CongratMessage"). extraData is read without a null check, so a step
        // that is present must carry a map. Color strings go through Color.parseColor: "#FF0000"
        // gives opaque red, and text it cannot parse throws IllegalArgumentException. Boolean keys
        // are cast, so a value of another type throws ClassCastException.
        if (workflowConfig != null) {
            registrationStepConfig = workflowConfig.getStepConfig("register");
            if (registrationStepConfig != null) {


                    if(registrationStepConfig.extraData.containsKey("congratTitle")){
                        successTitle = (String) registrationStepConfig.extraData.get("congratTitle");
                    }
                    if(registrationStepConfig.extraData.containsKey("CongratMessage")){
                        successMessage = (String) registrationStepConfig.extraData.get("CongratMessage");
                    }
                    if(registrationStepConfig.extraData.containsKey("backgroundColor")){
                        String bgColorString = (String) registrationStepConfig.extraData.get("backgroundColor");
                        backgroundColor = Color.parseColor(bgColorString);
                    }
                    if(registrationStepConfig.extraData.containsKey("topImageUrl")){
                        imageUrl = (String) registrationStepConfig.extraData.get("topImageUrl");
                    }
                    if(registrationStepConfig.extraData.containsKey("gradientEnabled")){
                        gradientEnabled = (boolean) registrationStepConfig.extraData.get("gradientEnabled");

                    }
                    if(registrationStepConfig.extraData.containsKey("show_skip_NavBar")){
                        showSkipButton = (boolean) registrationStepConfig.extraData.get("show_skip_NavBar");
                    }
                    if(registrationStepConfig.extraData.containsKey("createButtonBackgroundColor")){
                        String bgColorString = (String) registrationStepConfig.extraData.get("createButtonBackgroundColor");
                        buttonBackgroundColor = Color.parseColor(bgColorString);
                    }
                    if(registrationStepConfig.extraData.containsKey("createButtonTextColor")){
                        String textColorString = (String) registrationStepConfig.extraData.get("createButtonTextColor");
                        buttonTextColor = Color.parseColor(textColorString);
                    }
                    if(registrationStepConfig.extraData.containsKey("firstnameLabel")){
                        firstNameLabel = (String) registrationStepConfig.extraData.get("firstnameLabel");

                    }
                    if(registrationStepConfig.extraData.containsKey("lastnameLabel")){
                        lastNameLabel = (String) registrationStepConfig.extraData.get("lastnameLabel");
                    }
                    if(registrationStepConfig.extraData.containsKey("emailLabel")){
                      emailLabel = (String) registrationStepConfig.extraData.get("emailLabel");
                    }
                    if(registrationStepConfig.extraData.containsKey("passwordLabel")){
                        passwordLabel = (String) registrationStepConfig.extraData.get("passwordLabel");
                    }
                    if(registrationStepConfig.extraData.containsKey("confirmPasswordLabel")){
                        confirmPasswordLabel = (String) registrationStepConfig.extraData.get("confirmPasswordLabel");
                    }
                    if(registrationStepConfig.extraData.containsKey("passwordNoteLabel")){
                        passwordNoteLabel = (String) registrationStepConfig.extraData.get("passwordNoteLabel");
                    }
            }
        }
        // Logs the workflow type, or null, and whether the register step was found.
        DLog.v("SSO", "Calling onCreate: workflow type: " + (workflowConfig != null ? workflowConfig.type : null));
        DLog.v("SSO", "Found registrationStepCOnfig: " + (registrationStepConfig != null));

        // Starts with an empty RegistrationData so that the field is non-null before any create
        // tap.
        data = new RegistrationData();

        // Every config field is filled before super.onCreate, because populateViews reads them.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean wantsBottomNav() {
        // Bottom navigation and the title bar are both turned off for this form.
        return false;
    }

    @Override
    protected boolean shouldHideTitlebar() {
        return true;
    }

    @Override
    protected void populateViews() {
        // Every lookup assumes the id exists in wolves_register_activity, and the views must be
        // found before listeners are attached to them.
        setContentView(R.layout.wolves_register_activity);

        registerIntroIcon = (ImageView) findViewById(R.id.wolves_register_icon);
        registerIntroTitle = (TextView) findViewById(R.id.wolves_register_title);
        registerIntroText = (TextView) findViewById(R.id.wolves_register_intro_text);

        registerEmailAddress = (EditText) findViewById(R.id.wolves_register_email);
        registerPassword = (EditText) findViewById(R.id.wolves_register_password);
        registerFirstName = (EditText) findViewById(R.id.wolves_register_first_name);
        registerLastName = (EditText) findViewById(R.id.wolves_register_last_name);
        registerConfirmPassword = (EditText) findViewById(R.id.wolves_register_confirm_password);

        registerSsoButtonFrame = (LinearLayout) findViewById(R.id.wolves_register_button_frame);

        registerEmailField = (TextView) findViewById(R.id.wolves_register_caption_text_email);
        registerPasswordField =  (TextView) findViewById(R.id.wolves_register_caption_text_password);
        registerFirstNameField =  (TextView) findViewById(R.id.wolves_register_caption_text_firstname);
        registerLastNameField =  (TextView) findViewById(R.id.wolves_register_caption_text_lastname);
        registerConfirmPassField =  (TextView) findViewById(R.id.wolves_register_caption_text_confirm_password);

        registerValidateEmail = (TextView) findViewById(R.id.wolves_register_validate_email);
        registerValidatePassword = (TextView) findViewById(R.id.wolves_register_validate_password);
        registerValidateFirstName = (TextView) findViewById(R.id.wolves_register_validate_first_name);
        registerValidateLastName = (TextView) findViewById(R.id.wolves_register_validate_last_name);
        registerValidateConfirmPass =  (TextView) findViewById(R.id.wolves_register_validate_confirm_password);
        registerShowORhideText = (TextView ) findViewById(R.id.wolves_register_hide_show_button);
        registerSkipButton = (TextView) findViewById(R.id.wolves_register_skip_title);


        // The activity itself handles focus for all five inputs, and onFocusChange routes by view
        // id.
        registerFirstName.setOnFocusChangeListener(this);
        registerLastName.setOnFocusChangeListener(this);
        registerEmailAddress.setOnFocusChangeListener(this);
        registerPassword.setOnFocusChangeListener(this);
        registerConfirmPassword.setOnFocusChangeListener(this);

        // The captions get the same texts that validateData passes to setError. clearResponse
        // hides them on each resume, and they reappear only when a field loses focus while
        // invalid.
        registerValidateFirstName.setText(R.string.sso_validateFirstname);
        registerValidateLastName.setText(R.string.sso_validateLastname);
        registerValidateEmail.setText(R.string.sso_validateEmail);
        registerValidatePassword.setText(R.string.sso_validatePassword);
        registerValidateConfirmPass.setText(R.string.sso_validateConfirmPassword);



        // Everything in this block, including the custom labels, is applied only when the title
        // view exists. The intro text view further gates the image, the show/hide toggle and the
        // create button.
        if(registerIntroTitle!=null) {
            // The config title and description replace the layout texts only when they are
            // non-empty.
            if(registrationStepConfig != null && !TextUtils.isEmpty(registrationStepConfig.title)){
                registerIntroTitle.setText(registrationStepConfig.title);
            }
            if(registerIntroText!=null) {
                if(registrationStepConfig != null && !TextUtils.isEmpty(registrationStepConfig.description)) {
                    registerIntroText.setText(registrationStepConfig.description);
                }

                // Picasso loads topImageUrl into the icon asynchronously, and only when a URL was
                // configured.
                if(!TextUtils.isEmpty(imageUrl)){
                    Picasso.get().load(imageUrl).into(registerIntroIcon);
                }

                // Only the password field is toggled. A null transformation shows plain text and a
                // new PasswordTransformationMethod masks it again; the confirm field stays masked
                // either way.
                registerShowORhideText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPassword = !showPassword;
                        if (showPassword) {
                            registerShowORhideText.setText(getResources().getString(R.string.sso_hide_pwd_button));
                            registerPassword.setTransformationMethod(null);
                        } else {
                            registerShowORhideText.setText(getResources().getString(R.string.sso_show_pwd_button));
                            registerPassword.setTransformationMethod(new PasswordTransformationMethod());
                        }
                    }
                });

                // The create button needs both the workflow and its register step, since its label
                // comes from the step's buttons map.
                if ((workflowConfig != null) && (registrationStepConfig != null)) {
                    addButtonToFrame(registerSsoButtonFrame, registrationStepConfig.buttons);
                }
            }


            // Each config label overrides the caption above its input only when it is non-empty.
            if(!TextUtils.isEmpty(firstNameLabel)){
                registerFirstNameField.setText(firstNameLabel);
            }
            if(!TextUtils.isEmpty(lastNameLabel)){
                registerLastNameField.setText(lastNameLabel);
            }
            if(!TextUtils.isEmpty(emailLabel)){
                registerEmailField.setText(emailLabel);
            }
            if(!TextUtils.isEmpty(passwordLabel)){
                registerPasswordField.setText(passwordLabel);
            }
            if(!TextUtils.isEmpty(confirmPasswordLabel)){
                registerConfirmPassField.setText(confirmPasswordLabel);
            }


        }
        // The skip button's visibility depends on isOnboarding alone.
        if(isOnboarding){
            registerSkipButton.setVisibility(View.VISIBLE);
        } else {
            registerSkipButton.setVisibility(View.GONE);
        }
        registerSkipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping sets the static flag WolvesSSOLandingActivity.skipLogin before closing
                // this screen.
                WolvesSSOLandingActivity.skipLogin = true;
                finish();


            }
        });
    }


    /**
     * Adds a single button, and only when the buttons map has a "create" entry; any other entries
     * are ignored. buttonList must be non-null.
     */
    private void addButtonToFrame(LinearLayout linearLayout, HashMap<String, SSOConfigData.WorkflowButton> buttonList) {
        if (buttonList.containsKey("create")) {
            final SSOConfigData.WorkflowButton button = buttonList.get("create");
            LayoutInflater inflater = LayoutInflater.from(this);

            // Inflated with attachToRoot false so that the frame's layout params apply, then added
            // to the frame explicitly below.
            View layout = inflater.inflate(R.layout.wolves_sso_general_button_full, linearLayout, false);
            // SRC_ATOP keeps the rounded drawable's shape and paints it white. The label takes its
            // text from the config button and its color from buttonTextColor.
            Drawable buttonDrawable = ContextCompat.getDrawable(layout.getContext(), R.drawable.wolves_general_sso_rounded);
            buttonDrawable.setColorFilter(getResources().getColor(com.belravel.amgvideo.R.color.white), PorterDuff.Mode.SRC_ATOP);
            layout.setBackground(buttonDrawable);
            ((TextView) layout.findViewById(R.id.wolves_sso_button_text)).setText(button.label);
            ((TextView) layout.findViewById(R.id.wolves_sso_button_text)).setTextColor(buttonTextColor);

            // A tap that fails validateData only marks the first bad field. A tap that passes
            // shows the spinner and sends the freshly built data.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(validateData()){
                        showSpinner();
                        // The request runs on the IO scheduler and the callback on the main
                        // thread, so the callback can touch views and show popups.
                        BelravelAccountManager.getRegisterSportsAllianceUserResponseObservable(data)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<SSOErrorResponse>() {
                                    @Override
                                    public void call(SSOErrorResponse errorResponse) {
                                        // The spinner is hidden before any branch, so every
                                        // outcome leaves it off.
                                        WolvesRegistrationActivity.this.postHideSpinner();
                                        // A null response means the registration succeeded
                                        if(errorResponse == null){
                                            onSuccessfulRegistration();
                                        } else{
                                            // A 403 shows the server's title and message, and
                                            // pressing OK takes the same exit as a success: open
                                            // featureYCUrl, or finish.
                                            if(errorResponse.getHttpResponseCode()==403){
                                                Popup.actionPopup(WolvesRegistrationActivity.this, errorResponse.errorTitle, errorResponse.errorMessage, new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (featureYCUrl != null) {
                                                            YCUrlResolver.get().resolveUrl(featureYCUrl, WolvesRegistrationActivity.this, URLResolver.LaunchType.REPLACE_TOP);
                                                            ycUrlLaunch = true;
                                                        } else {
                                                            if(isOnboarding){
                                                                WolvesSSOLandingActivity.skipLogin = true;
                                                                finish();
                                                            } else {
                                                                finish();
                                                            }

                                                        }
                                                    }
                                                }, "OK");
                                            }

                                            else {
                                                // Any other error shows its popup with a no-op
                                                // action, leaving the form filled so the user can
                                                // try again.
                                                Popup.actionPopup(WolvesRegistrationActivity.this, errorResponse.errorTitle, errorResponse.errorMessage, new Runnable() {
                                                    @Override
                                                    public void run() {

                                                    }
                                                }, "OK");
                                            }

                                        }

                                    }
                                });
                    }
                }
            };

            layout.setOnClickListener(listener);

            if (layout != null) {
                linearLayout.addView(layout);
            }
        }
    }

    /**
     * Refreshes the profile data, shows a toast and leaves the screen. It is called from the
     * main-thread callback, where runOnUiThread runs the toast at once instead of posting it.
     */
    private void onSuccessfulRegistration(){
        // Update the profile information.
        BelravelAccountManager.getBasicUserProfile(null);
        BelravelAccountManager.updateProfileCarrierString();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(WolvesRegistrationActivity.this, "Success!", Toast.LENGTH_LONG).show();
            }
        });

        // With a feature URL, the next screen replaces the top and ycUrlLaunch makes the next
        // onResume finish this one. Without it, the screen finishes now; the only difference in
        // onboarding is that skipLogin is set first.
        if (featureYCUrl != null) {
            YCUrlResolver.get().resolveUrl(featureYCUrl, WolvesRegistrationActivity.this, URLResolver.LaunchType.REPLACE_TOP);
            ycUrlLaunch = true;
        } else {
            if(isOnboarding){
                WolvesSSOLandingActivity.skipLogin = true;
                finish();
            } else {
                finish();
            }

        }

    }

    @Override
    public void onResume() {
        // Coming back after featureYCUrl was launched closes this screen and marks the login as
        // skipped.
        if(ycUrlLaunch){
            finish();
            WolvesSSOLandingActivity.skipLogin = true;
        }
        super.onResume();
        // Runs on every resume, including the first one after creation, so typed values never
        // survive leaving the screen and coming back.
        clearResponse();

    }
    @Override
    protected void onPause() {
        super.onPause();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Checks the fields in the order first name, last name, email, password, confirm, and stops at
     * the first failure, marking only that field with setError. A pass builds a fresh
     * RegistrationData; the confirm value is compared but not stored.
     */
    private boolean validateData() {
        // Store values at the time of the registration attempt.
       first = registerFirstName.getText().toString();
       last = registerLastName.getText().toString();
       email = registerEmailAddress.getText().toString();
       pass = registerPassword.getText().toString();
       confirmPass = registerConfirmPassword.getText().toString();


        // Check for a valid first name.
        if (TextUtils.isEmpty(first)) {
            registerFirstName.setError(getString(R.string.sso_validateFirstname));

            return false;
        }
        // Check for a valid last name.
        if (TextUtils.isEmpty(last)) {
            registerLastName.setError(getString(R.string.sso_validateLastname));

            return false;
        }
        // Check for a valid email address.
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            registerEmailAddress.setError(getString(R.string.sso_validateEmail));

            return false;
        }

        // Check for a valid password.
        if (TextUtils.isEmpty(pass) || !pass.matches("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{6,20}")) {
            registerPassword.setError(getString(R.string.sso_validatePassword));
            return false;
        }

        // Check for a valid confirm password.
        if(TextUtils.isEmpty(confirmPass) || !pass.equals(confirmPass)) {
            registerConfirmPassword.setError(getString(R.string.sso_validateConfirmPassword));
            return false;
        }

        // pass data object
        data = new RegistrationData();
        data.setEmail(email);
        data.setFirst(first);
        data.setLast(last);
        data.setPassword(pass);


        return true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            validateEditText(v);
        } else {
            removeErrorMessage(v);
        }
    }

    private void removeErrorMessage(View v) {
        // Ids other than the five inputs match no case and change nothing.
        switch(v.getId()) {
            case R.id.wolves_register_first_name:
                registerValidateFirstName.setVisibility(View.GONE);
                break;
            case R.id.wolves_register_last_name:
                registerValidateLastName.setVisibility(View.GONE);
                break;
            case R.id.wolves_register_confirm_password:
                registerValidateConfirmPass.setVisibility(View.GONE);
                break;
            case R.id.wolves_register_email:
                registerValidateEmail.setVisibility(View.GONE);
                break;
            case R.id.wolves_register_password:
                registerValidatePassword.setVisibility(View.GONE);
                break;
        }
    }



    /**
     * Reads fresh email, password and confirm text on each call, so the confirm check uses the
     * password as it is now. Editing the password afterwards does not recheck confirm until that
     * field loses focus again. A red tint plus a visible caption marks failure; a green tint and a
     * hidden caption mark success. The rules match validateData.
     */
    private void validateEditText(View v) {
        String email = registerEmailAddress.getText().toString();
        String pwd = registerPassword.getText().toString();
        String confirmPass = registerConfirmPassword.getText().toString();
        switch(v.getId()) {
            case R.id.wolves_register_email:
                if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    ViewCompat.setBackgroundTintList(registerEmailAddress, ColorStateList.valueOf(Color.RED));
                    registerValidateEmail.setVisibility(View.VISIBLE);
                } else {
                    ViewCompat.setBackgroundTintList(registerEmailAddress, ColorStateList.valueOf(Color.GREEN));
                    registerValidateEmail.setVisibility(View.GONE);
                }
                break;
            case R.id.wolves_register_password:
                if (TextUtils.isEmpty(pwd) || !pwd.matches("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{6,20}")) {
                    DLog.v("MLSE_Onboarding", "empty password");
                    ViewCompat.setBackgroundTintList(registerPassword, ColorStateList.valueOf(Color.RED));
                    registerValidatePassword.setVisibility(View.VISIBLE);
                } else {
                    DLog.v("MLSE_Onboarding", "non-empty password");
                    ViewCompat.setBackgroundTintList(registerPassword, ColorStateList.valueOf(Color.GREEN));
                    registerValidatePassword.setVisibility(View.GONE);
                }
                break;
            case R.id.wolves_register_first_name:
                // TextUtils.isEmpty checks only for zero length, so a single space counts as a
                // filled first or last name here and in validateData.
                if (TextUtils.isEmpty(((EditText)v).getText())) {
                    ViewCompat.setBackgroundTintList(registerFirstName, ColorStateList.valueOf(Color.RED));
                    registerValidateFirstName.setVisibility(View.VISIBLE);
                } else {
                    ViewCompat.setBackgroundTintList(registerFirstName, ColorStateList.valueOf(Color.GREEN));
                    registerValidateFirstName.setVisibility(View.GONE);
                }
                break;
            case R.id.wolves_register_last_name:
                if (TextUtils.isEmpty(((EditText)v).getText())) {
                    ViewCompat.setBackgroundTintList(registerLastName, ColorStateList.valueOf(Color.RED));
                    registerValidateLastName.setVisibility(View.VISIBLE);
                } else {
                    ViewCompat.setBackgroundTintList(registerLastName, ColorStateList.valueOf(Color.GREEN));
                    registerValidateLastName.setVisibility(View.GONE);
                }
                break;
            case R.id.wolves_register_confirm_password:
                // Fails when the field is empty or differs from the current password text.
                if (TextUtils.isEmpty(confirmPass) || !confirmPass.equals(pwd)) {
                    DLog.v("MLSE_Onboarding", "empty password");
                    ViewCompat.setBackgroundTintList(registerConfirmPassword, ColorStateList.valueOf(Color.RED));
                    registerValidateConfirmPass.setVisibility(View.VISIBLE);
                } else {
                    DLog.v("MLSE_Onboarding", "non-empty password");
                    ViewCompat.setBackgroundTintList(registerConfirmPassword, ColorStateList.valueOf(Color.GREEN));
                    registerValidateConfirmPass.setVisibility(View.GONE);
                }
                break;

        }
    }

    /**
     * Order matters here: clearing focus can fire onFocusChange with false, which tints the
     * now-empty fields red and shows their captions. The white tints and hidden captions set
     * afterwards undo that.
     */
    public void clearResponse() {
        // Empties every input, including both passwords, so nothing typed remains after a resume.
        registerEmailAddress.setText("");
        registerPassword.setText("");
        registerFirstName.setText("");
        registerLastName.setText("");
        registerConfirmPassword.setText("");

        registerFirstName.clearFocus();
        registerLastName.clearFocus();
        registerEmailAddress.clearFocus();
        registerPassword.clearFocus();
        registerConfirmPassword.clearFocus();

        ViewCompat.setBackgroundTintList(registerFirstName, ColorStateList.valueOf(Color.WHITE));
        ViewCompat.setBackgroundTintList(registerLastName, ColorStateList.valueOf(Color.WHITE));
        ViewCompat.setBackgroundTintList(registerEmailAddress, ColorStateList.valueOf(Color.WHITE));
        ViewCompat.setBackgroundTintList(registerPassword, ColorStateList.valueOf(Color.WHITE));
        ViewCompat.setBackgroundTintList(registerConfirmPassword, ColorStateList.valueOf(Color.WHITE));

        registerValidateFirstName.setVisibility(View.GONE);
        registerValidateLastName.setVisibility(View.GONE);
        registerValidateEmail.setVisibility(View.GONE);
        registerValidatePassword.setVisibility(View.GONE);
        registerValidateConfirmPass.setVisibility(View.GONE);

    }

    @Override
    public String getAnalyticsMajorString() {
        return "SSO_REGISTER";
    }

    @Override
    public String getAnalyticsMinorString() {

        return "";
    }

}
