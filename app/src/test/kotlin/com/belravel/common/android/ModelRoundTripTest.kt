/*
 * Round-trip checks on two models: every AuthenticationType must come back from its string form,
 * and a Style must keep its fields through Parcel write and read.
 */
package com.belravel.common.android

import android.os.Parcel
import com.belravel.common.android.onboarding.modern.Style
import com.belravel.common.android.thirdparty.AuthenticationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelRoundTripTest {
    @Test
    fun everyAuthenticationTypeReadsBackFromItsString() {
        for (type in AuthenticationType.values()) {
            // Fails if two values share one string or if fromString does not recognise a value's
            // string.
            assertEquals(type, AuthenticationType.fromString(AuthenticationType.toString(type)))
        }
    }

    @Test
    fun onboardingStyleKeepsItsButtonTypeThroughAParcel() {
        val style = Style().apply { buttonType = "outline"; sideMargin = 16L }
        val parcel = Parcel.obtain()
        style.writeToParcel(parcel, 0)
        // Writing leaves the parcel positioned at its end, so it has to be rewound before
        // createFromParcel can read the fields back.
        parcel.setDataPosition(0)
        val copy = Style.CREATOR.createFromParcel(parcel)
        assertEquals("outline", copy.buttonType)
        assertEquals(16L, copy.sideMargin)
    }
}
