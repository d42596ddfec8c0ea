/*
 * Mutable holder filled through setters and turned into the request body by toRequestXml, which
 * RegisterSportsAllianceUserMethod calls once when it is built.
 */
package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;

/** What a new account is registered with. */
public class RegistrationData {

    private String email;
    private String first;
    private String last;
    private String password;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** The registration request's XML. */
    public String toRequestXml() {
        Node request = new Node("SportsAllianceUserRegistration");
        // A field never set becomes an empty element, since Node turns null text into an empty
        // string. Values are escaped, e.g. a&b is sent as <Email>a&amp;b</Email>.
        request.addChild(new Node("Email", email));
        request.addChild(new Node("FirstName", first));
        request.addChild(new Node("LastName", last));
        request.addChild(new Node("Password", password));
        return "<?xml version=\"1.0\"?>" + request.toNetworkString();
    }
}
