/*
 * Holds just a static flag; the class isn't an activity and can't be instantiated. Any code in the
 * process reads and writes skipLogin directly.
 */
package com.belravel.nba.mobile.accounts;

/**
 * The other version's SSO landing screen (sign in, or go on without). The program's own SSO
 * sign-in (ui/sso) stands in for the screen; what stays of it is the flag that the sign-up screen
 * sets when the user goes on without signing in there.
 */
public final class WolvesSSOLandingActivity {

    /** The user has left the sign-in during onboarding (signed up, or skipped it). */
    public static boolean skipLogin;

    private WolvesSSOLandingActivity() {}
}
