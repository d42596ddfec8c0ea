/*
 * A plain holder that execute passes to handleSuccessfulResponse, built only for 2xx answers. Its
 * node is null when the body was empty or not XML.
 */
package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.xml.Node;

/** An SSO API answer: its XML (null when it had none) and its HTTP status. */
public class SSOResponse {

    private final Node responseNode;
    private final int httpResponseCode;

    public SSOResponse(Node responseNode, int httpResponseCode) {
        this.responseNode = responseNode;
        this.httpResponseCode = httpResponseCode;
    }

    public Node getResponseNode() {
        return responseNode;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }
}
