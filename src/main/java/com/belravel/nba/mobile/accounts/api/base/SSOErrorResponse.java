/*
 * Turns an error reply from the account service into fields a UI can show: a coded reason, a
 * title, a message and, in one constructor, an authorization URL. Each constructor passes the node
 * and HTTP code to SSOResponse, then reads the ErrorCode child text and maps it through
 * APIErrorCode.fromString. The two-argument form takes the title and message from the node's
 * UserMessage child, or from app string resources when there is no node. The longer forms use the
 * caller's title and message and read only the code from the node.
 */
package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobileapp.R;

public class SSOErrorResponse extends SSOResponse {

    /**
     * Texts matched against the ErrorCode child; any other text, including a different letter
     * case, maps to UNKNOWN.
     */
    public static final String ERROR_INVALID_CREDS = "INVALID_CREDENTIALS";
    public static final String ERROR_NO_YC_ACCOUNT = "ACCOUNT_NOT_FOUND";
    public static final String ERROR_EMAIL_VERIFICATION = "Email Verification";
    public static final String ERROR_LOOKUP_FAILED = "LOOKUP_FAILED";

    public enum APIErrorCode {
       /**
        * UNKNOWN covers a missing node, a null code and any unmatched text.
        */
       NO_YC_ACCOUNT, INVALID_CREDS, EMAIL_VERIFICATION, LOOKUP_FAILED,  UNKNOWN,;

        /**
         * Matching is exact and case-sensitive. Unmatched text gives UNKNOWN, and so does a null
         * string.
         */
        public static APIErrorCode fromString(String errorString) {
            if (errorString == null) {
                return UNKNOWN;
            }
            switch (errorString) {
                case ERROR_NO_YC_ACCOUNT:
                    return NO_YC_ACCOUNT;

                case ERROR_INVALID_CREDS:
                    return INVALID_CREDS;

                case ERROR_EMAIL_VERIFICATION:
                    return EMAIL_VERIFICATION;

                case ERROR_LOOKUP_FAILED:
                    return LOOKUP_FAILED;

                default:
                    return UNKNOWN;
            }
        }
    }

    public APIErrorCode errorCode;
    /**
     * In the two-argument form, errorTitle and errorMessage stay null when the node has no
     * UserMessage child.
     */
    public String errorTitle;
    public String errorMessage;
    public String authorizationUrl;

    public SSOErrorResponse(Node responseNode, int httpResponseCode) {
        super(responseNode, httpResponseCode);

        // With a node, the title and message come only from UserMessage; if that child is absent
        // both stay null and no resource fallback applies.
        if (responseNode != null) {
            final Node userMessage = responseNode.getChildWithName("UserMessage");

            try {
                errorCode = APIErrorCode.fromString((responseNode.getTextForChild("ErrorCode")));
            } catch (IllegalArgumentException e) {
                errorCode = APIErrorCode.UNKNOWN;
                e.printStackTrace();
            }
            if (userMessage != null) {
                errorTitle = userMessage.getTextForChild("Title");
                errorMessage = userMessage.getTextForChild("Content");
            }
        }
        else {
            errorCode = APIErrorCode.UNKNOWN;
            // Without a node, the generic unknown-error texts are loaded from app resources
            // through BaseApplication.getInstance(), so this path needs that call to return a live
            // application.
            errorTitle = BaseApplication.getInstance().getResources().getString(R.string.sso_error_unknown_title); //Error title
            errorMessage = BaseApplication.getInstance().getResources().getString(R.string.sso_error_unknown_message); //Error message for other error type
        }
    }

    /**
     * errorTitle and errorMessage are provided to represent the error messages to UI
     * if you want to customize defined error message
     * the optional errorTitle/errorMessage are instead of getting error message from errorCode returned by API
     */
    public SSOErrorResponse(Node responseNode, int httpResponseCode, String errorTitle, String errorMessage) {
        super(responseNode, httpResponseCode);

        if (responseNode != null) {
            try {
                errorCode = APIErrorCode.fromString((responseNode.getTextForChild("ErrorCode")));
            } catch (IllegalArgumentException e) {
                errorCode = APIErrorCode.UNKNOWN;
                e.printStackTrace();
            }
        }
        else {
            DLog.v("SSOErrorResponse", "response node is null");
            errorCode = APIErrorCode.UNKNOWN;
        }

        // The caller's values are stored even when null, and the node's UserMessage child is never
        // read in this constructor.
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    /**
     * Same as above, additionally carrying an authorization URL.
     */
    public SSOErrorResponse(Node responseNode, int httpResponseCode, String errorTitle, String errorMessage, String authorizationURl) {
        super(responseNode, httpResponseCode);

        if (responseNode != null) {

            try {
                errorCode = APIErrorCode.fromString((responseNode.getTextForChild("ErrorCode")));
            } catch (IllegalArgumentException e) {
                errorCode = APIErrorCode.UNKNOWN;
                e.printStackTrace();
            }
        }
        else {
            DLog.v("SSOErrorResponse", "response node is null");
            errorCode = APIErrorCode.UNKNOWN;
        }

        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        // Only this constructor sets authorizationUrl; the other two leave it null.
        authorizationUrl = authorizationURl;
    }

    @Override
    public int getHttpResponseCode() {
        // Delegates unchanged to SSOResponse.
        return super.getHttpResponseCode();
    }
}
