/*
 * Both calls hand a LoyaltyCall to BelravelAccountManager.runRequest; the call builds its request
 * from a path and name-value pairs and yields the answer's XML node. validateLoyaltyCode turns
 * every outcome into a Node for its listener, including an error that arrived without XML.
 * submitLoyaltyCodeAction drops both outcomes.
 */
package com.belravel.nba.mobile.rewards;

import android.app.Activity;
import android.content.Context;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;

/**
 * The user's loyalty codes, through the SSO API: a code is validated (which gives its UUID,
 * campaign and group), then its action is submitted to reward the user.
 */
public final class LoyaltyManager {

    /**
     * Each path is appended to BelravelAccountManager.YC_AUTH_BASE_URL when LoyaltyCall builds its
     * request.
     */
    private static final String PATH_VALIDATE = "/loyalty/code/validate";
    private static final String PATH_ACTION = "/loyalty/action";

    /** Hears a validation's answer, on the thread that ran it. */
    public interface ValidateLoyaltyCodeListener {
        /** The code is valid: its UUID, Campaign and Group. */
        void success(Node n);

        /** The code is refused: the UserMessage (Title, Content) says why. */
        void failure(Node n);
    }

    /**
     * Only static members; the private constructor blocks instances.
     */
    private LoyaltyManager() {}

    public static void validateLoyaltyCode(Context context, String code, final ValidateLoyaltyCodeListener listener) {
        // The code goes as a GET query parameter, e.g. code ABC becomes the pair code=ABC.
        LoyaltyCall call = new LoyaltyCall(AccountRequestType.VALIDATE_LOYALTY_CODE, ConnectionFactory.RequestMethod.GET, PATH_VALIDATE,
                "code", code);
        BelravelAccountManager.runRequest(call, new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType type, Object extra) {
                // The success extra is cast to Node, the result type LoyaltyCall declares.
                listener.success((Node) extra);
            }

            @Override
            public void onFailure(AccountRequestType type, int responseCode, SSOErrorResponse response) {
                // The listener always gets a Node: the server's error XML when the answer had
                // some, otherwise an Error node built from the general title and message.
                listener.failure(response.getResponseNode() != null ? response.getResponseNode() : errorNode(response));
            }
        });
    }

    /** Submits the action of a validated code, which rewards the user; its answer is not awaited. */
    public static void submitLoyaltyCodeAction(Activity activity, String uuid, String campaign, String group) {
        // uuid, campaign and group go as query parameters of a POST, in that order.
        LoyaltyCall call = new LoyaltyCall(AccountRequestType.SUBMIT_LOYALTY_ACTION, ConnectionFactory.RequestMethod.POST, PATH_ACTION,
                "uuid", uuid, "campaign", campaign, "group", group);
        // Both callbacks are empty, so neither success nor failure reaches the caller.
        BelravelAccountManager.runRequest(call, new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType type, Object extra) {
            }

            @Override
            public void onFailure(AccountRequestType type, int responseCode, SSOErrorResponse response) {
            }
        });
    }

    /** An error answer without XML (no answer at all), as the error XML with the general message. */
    private static Node errorNode(SSOErrorResponse response) {
        // Builds Error > UserMessage > Title, Content, the same shape failure listeners read from
        // a server error.
        Node message = new Node("UserMessage");
        message.addChild(new Node("Title", response.errorTitle));
        message.addChild(new Node("Content", response.errorMessage));
        Node error = new Node("Error");
        error.addChild(message);
        return error;
    }

    /** A loyalty call of the SSO API with its query (name, value, ...); its answer is its XML. */
    private static final class LoyaltyCall extends AbstractSSORestMethod<Node> {
        /**
         * Fixed at construction; buildRequest reads them again each time it builds.
         */
        private final ConnectionFactory.RequestMethod method;
        private final String path;
        private final String[] query;

        /**
         * query is read in pairs, name then value, so it must hold an even number of strings;
         * mRequestType is the inherited field that names the call's type.
         */
        LoyaltyCall(AccountRequestType type, ConnectionFactory.RequestMethod method, String path, String... query) {
            mRequestType = type;
            this.method = method;
            this.path = path;
            this.query = query;
        }

        @Override
        protected Request buildRequest() {
            // The URL is the auth base plus the path; headers come from the base class, and
            // parameters from ConnectionFactory's defaults.
            Request request = new Request(method, BelravelAccountManager.YC_AUTH_BASE_URL + path, getDefaultHeaders(),
                    ConnectionFactory.DEFAULT_PARAMETERS, null);
            // Steps by two, with index i the name and i + 1 its value: ("uuid", u, "campaign", c)
            // adds uuid=u, then campaign=c.
            for (int i = 0; i < query.length; i += 2) request.addQueryParam(query[i], query[i + 1]);
            return request;
        }

        @Override
        protected Node handleSuccessfulResponse(SSOResponse response) {
            // A successful answer yields its parsed XML node unchanged.
            return response.getResponseNode();
        }
    }
}
