/*
 * Lists the sign-in providers the app knows and converts between them and their string form.
 * fromString turns an incoming name into a constant by upper-casing it and comparing it with fixed
 * spellings, some with aliases, and falls back to NONE. The static toString gives one canonical
 * spelling per constant, and every spelling it returns parses back to the same constant through
 * fromString. getWorkflowTypeForOAuth picks the login workflow for a constant, with UNKNOWN for
 * those that have none.
 */
package com.belravel.common.android.thirdparty;

import com.belravel.common.android.model.WorkflowType;

public enum AuthenticationType {
    /**
     * A new constant needs its own branch in fromString and its own case in toString; without them
     * fromString never returns it and toString prints it as NONE.
     */
    TICKETMASTER_ARCHTICS, TICKETMASTER_HOST, TICKETMASTER_REGISTER, JANRAIN_REGISTER,
    SEATGEEK, AUTH_INFO_GATE, AXS, BELRAVEL, FACEBOOK, TICKETMASTER, AMEX,
    FIVE_HUNDRED_FRIENDS, GOOGLE, INSTAGRAM, LINKED_IN, VERITIX, ONESPORT, CLEENG,
    INVISION, VERITIX2, ANONYMOUS, JANRAIN, SPORTSGROUND, MLSEFACEBOOK,
    GIGYA, APPLE, SPORTSALLIANCE, ENACTOR, STREAM_AMG, PING, NONE, NFL_ID;


    /**
     * Matching ignores case but not spacing: "google" and "Google" give GOOGLE, while " google",
     * an empty string or any unlisted name give NONE. Several accepted spellings differ from the
     * constant names, so fromString(x.name()) is not the same as valueOf, and unlike valueOf it
     * never throws for an unknown name.
     */
    public static AuthenticationType fromString(String authTypeString) {
        // Checked first because toUpperCase on null would throw NullPointerException.
        if (authTypeString == null) {
            return NONE;
        } else if (authTypeString.toUpperCase().equals("BELRAVEL")) {
            return BELRAVEL;

        } else if (authTypeString.toUpperCase().equals("FACEBOOK")) {
            return FACEBOOK;

        } else if (authTypeString.toUpperCase().equals("TICKETMASTER")) {
            return TICKETMASTER;

        } else if (authTypeString.toUpperCase().equals("ONESPORT")) {
            return ONESPORT;

        } else if (authTypeString.toUpperCase().equals("STREAMAMG")) {
            // Only the spelling without an underscore is accepted, so the constant's own name
            // "STREAM_AMG" falls through to NONE.
            return STREAM_AMG;

        } else if (authTypeString.toUpperCase().equals("CLEENG")) {
            return CLEENG;

        } else if (authTypeString.toUpperCase().equals("AMEX") || authTypeString.toUpperCase().equals("AMERICANEXPRESS")) {
            // Two spellings are accepted; toString always writes the longer "AMERICANEXPRESS",
            // which comes back here as AMEX.
            return AMEX;

        } else if (authTypeString.toUpperCase().equals("FIVE_HUNDRED_FRIENDS") || authTypeString.toUpperCase().equals("FIVEHUNDREDFRIENDS") || authTypeString.toUpperCase().equals("500_FRIENDS")) {
            // Accepts the constant name, the form without underscores that toString writes, and
            // "500_FRIENDS".
            return FIVE_HUNDRED_FRIENDS;

        } else if (authTypeString.toUpperCase().equals("GOOGLE")) {
            return GOOGLE;

        } else if (authTypeString.toUpperCase().equals("INSTAGRAM")) {
            return INSTAGRAM;

        } else if (authTypeString.toUpperCase().equals("LINKEDIN")) {
            // Only "LINKEDIN" matches; the constant name "LINKED_IN" gives NONE.
            return LINKED_IN;

        } else if (authTypeString.toUpperCase().equals("VERITIX")) {
            return VERITIX;

        } else if (authTypeString.toUpperCase().equals("INVISION")) {
            return INVISION;

        } else if (authTypeString.toUpperCase().equals("VERITIX2")) {
            return VERITIX2;

        } else if (authTypeString.toUpperCase().equals("ANONYMOUS")) {
            return ANONYMOUS;

        } else if (authTypeString.toUpperCase().equals("JANRAIN")) {
            // Comparisons are whole-string, so "JANRAIN_REGISTER" does not match here and reaches
            // the next branch; the order of the branches does not affect the result.
            return JANRAIN;

        }  else if (authTypeString.toUpperCase().equals("JANRAIN_REGISTER")) {
            return JANRAIN_REGISTER;

        } else if ( authTypeString.toUpperCase ().equals("SPORTSGROUND")) {
            return SPORTSGROUND;
        } else if (authTypeString.toUpperCase().equals("MLSEFACEBOOK")) {
            return MLSEFACEBOOK;
        } else if (authTypeString.toUpperCase().equals("GIGYA")) {
            return GIGYA;
        } else if (authTypeString.toUpperCase().equals("SEATGEEK")) {
            return SEATGEEK;
        } else if (authTypeString.toUpperCase().equals("TICKETMASTER_ARCHTICS")) {
            return TICKETMASTER_ARCHTICS;
        } else if (authTypeString.toUpperCase().equals( "AXS" )) {
            return AXS;
        } else if (authTypeString.toUpperCase().equals( "APPLE" )) {
            return APPLE;
        } else if (authTypeString.toUpperCase().equals("TICKETMASTER_HOST")) {
            return TICKETMASTER_HOST;
        } else if (authTypeString.toUpperCase().equals("AUTH_INFO_GATE")) {
            return AUTH_INFO_GATE;
        } else if(authTypeString.toUpperCase().equals("TICKETMASTER_REGISTER")) {
            return TICKETMASTER_REGISTER;
        } else if(authTypeString.toUpperCase().equals("SPORTSALLIANCE")) {
            return SPORTSALLIANCE;
        } else if(authTypeString.toUpperCase().equals("ENACTOR")) {
            return ENACTOR;
        } else if(authTypeString.toUpperCase().equals("PING")) {
            return PING;
        } else if(authTypeString.toUpperCase().equals("NFLID")) {
            // Only "NFLID" matches, the same spelling toString writes; "NFL_ID" gives NONE.
            return NFL_ID;
        } else {
            // Also reached for "NONE" itself, since no branch tests it.
            return NONE;
        }
    }

    /**
     * This is a static overload, not an override of Enum.toString(), so name() still returns the
     * constant name. Some outputs differ from that name: STREAM_AMG gives "STREAMAMG", AMEX gives
     * "AMERICANEXPRESS", FIVE_HUNDRED_FRIENDS gives "FIVEHUNDREDFRIENDS", LINKED_IN gives "LINKEDIN"
     * and NFL_ID gives "NFLID".
     * Passing null throws NullPointerException from the switch.
     */
    public static String toString(AuthenticationType self) {
        switch (self) {
            case BELRAVEL:
                return "BELRAVEL";
            case FACEBOOK:
                return "FACEBOOK";
            case TICKETMASTER:
                return "TICKETMASTER";
            case ONESPORT:
                return "ONESPORT";
            case CLEENG:
                return "CLEENG";
            case STREAM_AMG:
                return "STREAMAMG";
            case FIVE_HUNDRED_FRIENDS:
                return "FIVEHUNDREDFRIENDS";
            case AMEX:
                return "AMERICANEXPRESS";
            case GOOGLE:
                return "GOOGLE";
            case INSTAGRAM:
                return "INSTAGRAM";
            case LINKED_IN:
                return "LINKEDIN";
            case VERITIX:
                return "VERITIX";
            case INVISION:
                return "INVISION";
            case VERITIX2:
                return "VERITIX2";
            case ANONYMOUS:
                return "ANONYMOUS";
            case SPORTSGROUND:
                return "SPORTSGROUND";
            case JANRAIN:
                return "JANRAIN";
            case JANRAIN_REGISTER:
                return "JANRAIN_REGISTER";
            case MLSEFACEBOOK:
                return "MLSEFACEBOOK";
            case GIGYA:
                return "GIGYA";
            case SEATGEEK:
                return "SEATGEEK";
            case TICKETMASTER_ARCHTICS:
                return "TICKETMASTER_ARCHTICS";
            case TICKETMASTER_REGISTER:
                return "TICKETMASTER_REGISTER";
            case AXS:
                return "AXS";
            case APPLE:
                return "APPLE";
            case TICKETMASTER_HOST:
                return "TICKETMASTER_HOST";
            case AUTH_INFO_GATE:
                return "AUTH_INFO_GATE";
            case SPORTSALLIANCE:
                return "SPORTSALLIANCE";
            case ENACTOR:
                return "ENACTOR";
            case PING:
                return "PING";
            case NFL_ID:
                return "NFLID";
            // Only NONE reaches this branch, as every other constant has its own case; the result
            // parses back to NONE.
            default:
                return "NONE";
        }
    }

    // Maps an authentication type to the matching login WorkflowType
    public static WorkflowType getWorkflowTypeForOAuth(AuthenticationType authenticationType) {

        // Thirteen constants have a workflow; all others, among them TICKETMASTER,
        // TICKETMASTER_HOST, AMEX and NONE, give UNKNOWN. A null argument throws
        // NullPointerException from the switch.
        switch (authenticationType) {
            case FACEBOOK:
                return WorkflowType.FACEBOOK;
            case BELRAVEL:
                // Workflow names do not follow the constant names, here BELRAVEL to
                // BELRAVEL_LOGIN, so this mapping cannot be replaced by a lookup by name.
                return WorkflowType.BELRAVEL_LOGIN;
            case GOOGLE:
                return WorkflowType.GOOGLE;
            case INVISION:
                return WorkflowType.INVISION;
            case SEATGEEK:
                return WorkflowType.SEATGEEK;
            case AXS:
                return WorkflowType.AXS;
            case STREAM_AMG:
                return WorkflowType.STREAM_AMG_LOGIN;
            case TICKETMASTER_ARCHTICS:
                // Only the TICKETMASTER_ARCHTICS variant has a workflow; plain TICKETMASTER goes
                // to the default.
                return WorkflowType.TICKETMASTER_PRESENCE;
            case GIGYA:
                return WorkflowType.GIGYA;
            case JANRAIN:
                return WorkflowType.JANRAIN_LOGIN;
            case SPORTSALLIANCE:
                return WorkflowType.SPORTSALLIANCE_LOGIN;
            case ENACTOR:
                return WorkflowType.ENACTOR_LOGIN;
            case PING:
                return WorkflowType.PING_LOGIN;
            default:
                return WorkflowType.UNKNOWN;
        }
    }


}
