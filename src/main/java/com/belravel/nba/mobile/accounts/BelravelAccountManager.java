/*
 * Entry point for the account calls. SSO API requests run one at a time on a single background
 * thread and report to an AccountRequestListener, and sign-in state is read from the SSO token in
 * ICAuth's token store. getDefaultHeaders also calls getSsoToken, so each request carries the
 * token current when it is built. Registration runs inside an Rx Observable instead of on the
 * shared thread. The base URL is read from the application when this class first loads, so
 * BaseApplication must have its instance by then.
 */
package com.belravel.nba.mobile.accounts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.CombinedProfilePOSTMethod;
import com.belravel.nba.mobile.accounts.api.RegisterSportsAllianceUserMethod;
import com.belravel.nba.mobile.accounts.api.GetSubscriptionVideoToken;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobileapp.R;
import com.cysanix.auth2.core.ICAuth;
import com.cysanix.auth2.core.tokens.TokenType;
import com.cysanix.football.brentford.ui.sso.RedirectSsoSessionActivity;
import com.cysanix.football.brentford.ui.sso.RedirectSsoSessionActivity.Companion.SsoAction;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import rx.Observable;

/**
 * The user's account with the SSO API. Signing in is the program's own SSO sign-in, and its SSO
 * token (kept by ICAuth) is the user's credential with this API.
 */
public final class BelravelAccountManager {

    /** Base URL of the SSO XML API (a setting). */
    public static final String YC_AUTH_BASE_URL = BaseApplication.getInstance().getString(R.string.belravel_sso_base_url);

    /** The token the program's SSO sign-in stores (RedirectLoginSessionViewModel, HandleLoginAuthorisationCodeUseCase). */
    private static final String SSO_TOKEN_NAME = "stadionToken";

    /**
     * One worker thread: calls run in the order they reach runRequest, never two at once, so a
     * slow call delays the ones after it.
     */
    private static final ExecutorService REQUESTS = Executors.newSingleThreadExecutor();

    /** Hears how an SSO API call ended; called on the thread that ran the call. */
    public interface AccountRequestListener {
        void onSuccess(AccountRequestType type, Object extra);

        void onFailure(AccountRequestType type, int responseCode, SSOErrorResponse response);
    }

    private BelravelAccountManager() {}

    /** Runs the call in the background and reports its end to the listener. */
    public static void runRequest(AbstractSSORestMethod<?> method, AccountRequestListener listener) {
        // Returns at once. The listener hears on the worker thread, so a listener that touches
        // views has to move to the UI thread itself.
        REQUESTS.execute(() -> method.execute(listener));
    }

    /** The subscription video token (the player's KS) of params' video_id for this app; onSuccess gets a VideoToken. */
    public static void getSubscriptionVideoToken(HashMap<String, String> params, AccountRequestListener listener) {
        runRequest(new GetSubscriptionVideoToken(params, BaseApplication.getInstance().getPackageName()), listener);
    }

    public static boolean isUserAuthenticated() {
        // Any non-null token counts, with no server check; an interrupted lookup reads as signed
        // out.
        return getSsoToken() != null;
    }

    /** The signed-in user's SSO token, or null. */
    public static String getSsoToken() {
        try {
            // runBlocking waits for the suspending lookup, so the calling thread blocks until the
            // store answers. Request threads reach this through getDefaultHeaders, and callers
            // reach it through isUserAuthenticated.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ICAuth.INSTANCE.getTokenStore().getToken(SSO_TOKEN_NAME, TokenType.AUTH_TOKEN, continuation));
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared, so code further up
            // still sees the interruption.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /**
     * The sign-in screen (the program's SSO sign-in), started at once when launch is set. The
     * program has one sign-in, so the SSO feature and the link to open afterwards are not used.
     */
    public static Intent initLandingPage(Context context, String ssoFeature, YCUrl ycUrl, boolean launch) {
        Intent intent = RedirectSsoSessionActivity.Companion.createIntent(context, SsoAction.LOGIN);
        // Starting an activity from a context that isn't an Activity, such as the application,
        // needs NEW_TASK or Android refuses it. The flag also stays on the returned intent.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With launch false nothing starts, and the caller gets the intent to use itself.
        if (launch) context.startActivity(intent);
        return intent;
    }

    /**
     * Registers a new account when subscribed: emits null when the account is made, else the
     * server's error.
     */
    public static Observable<SSOErrorResponse> getRegisterSportsAllianceUserResponseObservable(RegistrationData data) {
        // fromCallable waits until subscription. Each subscriber triggers its own registration
        // request on the subscribing thread, outside the single request thread.
        return Observable.fromCallable(() -> {
            Outcome outcome = new Outcome();
            // execute runs synchronously here, so outcome.error is set before the next line reads
            // it, and it stays null on any 2xx answer.
            new RegisterSportsAllianceUserMethod(data).execute(outcome);
            return outcome.error;
        });
    }

    /** Fetches the user's basic profile fields for the listener (with none, the answer is dropped). */
    public static void getBasicUserProfile(AccountRequestListener listener) {
        // A null listener is replaced by a throwaway Outcome, because execute calls its listener
        // without a null check.
        runRequest(new CombinedProfilePOSTMethod(null), listener != null ? listener : new Outcome());
    }

    /** Nothing in this program reads a profile carrier string, so there is none to update. */
    public static void updateProfileCarrierString() {
    }

    /** Keeps the error of a failed call. */
    private static final class Outcome implements AccountRequestListener {
        SSOErrorResponse error;

        @Override
        public void onSuccess(AccountRequestType type, Object extra) {
        }

        @Override
        public void onFailure(AccountRequestType type, int responseCode, SSOErrorResponse response) {
            // A failure without an XML body still arrives as a non-null SSOErrorResponse, so a
            // failed registration never emits null.
            error = response;
        }
    }
}
