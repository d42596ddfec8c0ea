/*
 * Builds and sends a POST query for a set of profile fields and turns the reply into a
 * ProfileData. The constructor picks the XML body once. It is either the caller's list of type IDs
 * followed by a fixed set of fields, or that fixed set alone when the list is null or empty.
 * buildRequest then posts the stored body to the combined-query path on the auth base URL with the
 * default query parameters and headers, and handleSuccessfulResponse wraps the response node.
 * Because the body is fixed at construction, a different field list needs a new instance.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.ProfileData;

import java.util.ArrayList;

/**
 * Get two or more profile objects from the backend using post method
 */

public class CombinedProfilePOSTMethod extends AbstractSSORestMethod<ProfileData> {

    /**
     * Appended to the auth base URL in buildRequest and reused in the success log line.
     */
    private static final String PATH_GET_COMBINED_PROFILE = "/profile2/user/combined/query";
    //request body
    private String mBody;

    /**
     * Constructor
     * @param profileTypes   List of the profile2 type ID
     */
    public CombinedProfilePOSTMethod(ArrayList<String> profileTypes) {
        super();
        // Records which account request this is in the field inherited from the base class.
        mRequestType = AccountRequestType.GET_COMBINED_PROFILE;

        // Both null and an empty list fall through to the basic body. Example: a list of two type
        // IDs gives a body with those two Field elements first, then the 19 fixed fields, 21 in
        // all.
        if (profileTypes != null && profileTypes.size() != 0) {
            mBody = getSpecificFieldsRequestXml(profileTypes);
        }
        else {
            mBody = getBasicProfileRequestXml();
        }
    }

    @Override
    protected Request buildRequest() {

        // The default parameters go on the URL as query parameters, while the params argument of
        // Request is left null and the stored XML fills the body slot.
        String appendedUrl = ConnectionFactory.addQueryParameters(BelravelAccountManager.YC_AUTH_BASE_URL + PATH_GET_COMBINED_PROFILE, ConnectionFactory.DEFAULT_PARAMETERS);
        return new Request(ConnectionFactory.RequestMethod.POST, appendedUrl, getDefaultHeaders(), null, mBody);
    }

    @Override
    protected ProfileData handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for " + PATH_GET_COMBINED_PROFILE);
        // The whole response node is passed to ProfileData with the "COMBINED" label, and reading
        // the requested fields happens there.
        ProfileData data = new ProfileData(response.getResponseNode(), "COMBINED");
        return data;
    }

    /**
     * Builds the fallback body: a Profile2CombinedQueryRequest root with one Field child per name
     * in the order added, so the server sees 19 fields ending with favorite_players.
     */
    private String getBasicProfileRequestXml() {

        Node profileRequest = new Node("Profile2CombinedQueryRequest");

        Node field = new Node("Field", "first_name");
        profileRequest.addChild(field);

        field = new Node("Field", "last_name");
        profileRequest.addChild(field);

        field = new Node("Field", "email");
        profileRequest.addChild(field);

        field = new Node("Field", "yinzid");
        profileRequest.addChild(field);

        field = new Node("Field", "image_url");
        profileRequest.addChild(field);

        field = new Node("Field", "gender");
        profileRequest.addChild(field);

        field = new Node("Field", "birth_date");
        profileRequest.addChild(field);

        //Phone Number
        field = new Node("Field", "phone");
        profileRequest.addChild(field);

        //Address
        field = new Node("Field", "address_street_1");
        profileRequest.addChild(field);

        field = new Node("Field", "address_street_2");
        profileRequest.addChild(field);

        field = new Node("Field", "address_city");
        profileRequest.addChild(field);

        field = new Node("Field", "profile_postal");
        profileRequest.addChild(field);

        field = new Node("Field", "profile_division_1");
        profileRequest.addChild(field);

        field = new Node("Field", "id_global");
        profileRequest.addChild(field);

        field = new Node("Field", "enactor_CRN");
        profileRequest.addChild(field);

        field = new Node("Field", "it");
        profileRequest.addChild(field);

        field = new Node("Field", "at");
        profileRequest.addChild(field);

        field = new Node("Field", "rt");
        profileRequest.addChild(field);

        // Favorite players
        field = new Node("Field", "favorite_players");
        profileRequest.addChild(field);

        // The XML declaration is prepended as text before the serialized root, and the log line
        // below serializes the node a second time without it.
        String requestXML = "<?xml version=\"1.0\"?>" + profileRequest.toNetworkString();

        DLog.v("YCAuth", "Profile xml: " + profileRequest.toNetworkString());

        return requestXML;
    }

    /**
     * The caller's type IDs come first, in list order, and are not de-duplicated, so a type equal
     * to one of the fixed names appears twice in the body.
     */
    private String getSpecificFieldsRequestXml(ArrayList<String> profileTypes) {

        //Add the requested profile type to the  node
        Node profileRequest = new Node("Profile2CombinedQueryRequest");

        for(String type: profileTypes) {
            Node field = new Node("Field", type);
            profileRequest.addChild(field);
        }

        //Add the fields that are required in not only the requested profiles
        //but also to updated current BelraVel user profile
        Node field = new Node("Field", "first_name");
        profileRequest.addChild(field);

        field = new Node("Field", "last_name");
        profileRequest.addChild(field);

        field = new Node("Field", "email");
        profileRequest.addChild(field);

        field = new Node("Field", "yinzid");
        profileRequest.addChild(field);

        field = new Node("Field", "image_url");
        profileRequest.addChild(field);

        field = new Node("Field", "gender");
        profileRequest.addChild(field);

        field = new Node("Field", "birth_date");
        profileRequest.addChild(field);

        //Phone Number
        field = new Node("Field", "phone");
        profileRequest.addChild(field);

        //Address
        field = new Node("Field", "address_street_1");
        profileRequest.addChild(field);

        field = new Node("Field", "address_street_2");
        profileRequest.addChild(field);

        field = new Node("Field", "address_city");
        profileRequest.addChild(field);

        field = new Node("Field", "profile_postal");
        profileRequest.addChild(field);

        field = new Node("Field", "profile_division_1");
        profileRequest.addChild(field);

        // Favorite players
        field = new Node("Field", "favorite_players");
        // Here favorite_players sits before id_global, whereas the basic body lists it last; both
        // methods use the same set of fixed names.
        profileRequest.addChild(field);

        field = new Node("Field", "id_global");
        profileRequest.addChild(field);

        field = new Node("Field", "enactor_CRN");
        profileRequest.addChild(field);

        field = new Node("Field", "it");
        profileRequest.addChild(field);

        field = new Node("Field", "at");
        profileRequest.addChild(field);

        field = new Node("Field", "rt");
        profileRequest.addChild(field);

        String requestXML = "<?xml version=\"1.0\"?>" + profileRequest.toNetworkString();

        DLog.v("YCAuth", "Profile xml: " + profileRequest.toNetworkString());
        return requestXML;
    }


}
