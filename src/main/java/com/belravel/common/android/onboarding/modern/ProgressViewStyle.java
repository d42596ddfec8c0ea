package com.belravel.common.android.onboarding.modern;

/** How the onboarding shows its progress through the pages (the config's "progressViewStyle"). */
public enum ProgressViewStyle {
    DOTS, BAR
}
