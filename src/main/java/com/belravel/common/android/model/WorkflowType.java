/*
 * A closed set of workflow names. Code that switches on it has to handle UNKNOWN as well as each
 * provider.
 */
package com.belravel.common.android.model;

/** The sign-in workflows of the SSO configuration that an authentication type maps to. */
public enum WorkflowType {
    FACEBOOK, GOOGLE, INVISION, SEATGEEK, AXS, GIGYA, BELRAVEL_LOGIN, STREAM_AMG_LOGIN, TICKETMASTER_PRESENCE,
    JANRAIN_LOGIN, SPORTSALLIANCE_LOGIN, ENACTOR_LOGIN, PING_LOGIN, UNKNOWN
}
