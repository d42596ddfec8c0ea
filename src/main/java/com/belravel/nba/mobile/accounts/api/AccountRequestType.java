/*
 * Tags each SSO API call so that a shared listener can tell which call's outcome it receives.
 */
package com.belravel.nba.mobile.accounts.api;

/** The SSO API calls, as they are reported to an AccountRequestListener. */
public enum AccountRequestType {
    GET_VIDEO_TOKEN,
    GET_COMBINED_PROFILE,
    REGISTER_GUEST,
    REGISTER_SPORTS_ALLIANCE_USER,
    VALIDATE_LOYALTY_CODE,
    SUBMIT_LOYALTY_ACTION
}
