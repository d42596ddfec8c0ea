/*
 * Template for SSO API calls. execute asks the subclass for its Request, sends it with the shared
 * client and parses any body into a Node. A 2xx answer then passes through
 * handleSuccessfulResponse to onSuccess; any other status is wrapped with the node in an
 * SSOErrorResponse for onFailure.
 */
package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * One call of the SSO XML API: a subclass builds its request and reads a successful answer; this
 * runs it over HTTP and hands the result, or the SSOErrorResponse of a failed call, to a listener.
 */
public abstract class AbstractSSORestMethod<T> {

    /**
     * One client for every call, so all calls share its connection pool.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    /**
     * Each subclass constructor sets this; listeners receive it on both success and failure.
     */
    protected AccountRequestType mRequestType;

    protected abstract Request buildRequest();

    protected abstract T handleSuccessfulResponse(SSOResponse response);

    /** The default headers, an XML body type and, when the user is signed in, their SSO token. */
    protected Map<String, String> getDefaultHeaders() {
        Map<String, String> headers = new HashMap<>(ConnectionFactory.DEFAULT_HEADERS);
        headers.put("Content-Type", "application/xml");
        String token = BelravelAccountManager.getSsoToken();
        if (token != null) headers.put("Authorization", "Bearer " + token);
        return headers;
    }

    /**
     * Runs the call on this thread. A 2xx answer goes to onSuccess with what handleSuccessfulResponse
     * makes of it; any other answer, or no answer (code 0), to onFailure.
     */
    public void execute(BelravelAccountManager.AccountRequestListener listener) {
        int code = 0;
        Node node = null;
        try (Response response = HTTP.newCall(buildRequest().toHttpRequest()).execute()) {
            code = response.code();
            node = parse(response.body().string());
        } catch (IOException e) {
            // This also resets a status already read: if the body fails to load after a 200, the
            // call reports failure with code 0 and no node.
            code = 0;
        }
        // Only 200 to 299 count: 204 succeeds, while 304 or 0 fails.
        if (code >= 200 && code < 300) {
            // handleSuccessfulResponse runs on this thread and gets a null node when the body was
            // empty or not XML.
            listener.onSuccess(mRequestType, handleSuccessfulResponse(new SSOResponse(node, code)));
        } else {
            listener.onFailure(mRequestType, code, new SSOErrorResponse(node, code));
        }
    }

    private static Node parse(String xml) {
        // A blank body is never handed to the XML parser.
        if (xml.trim().isEmpty()) return null;
        try {
            return Node.parse(xml);
        } catch (Exception e) {
            return null;
        }
    }
}
