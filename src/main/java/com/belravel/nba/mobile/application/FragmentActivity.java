/*
 * Hosts a single KalturaFragmentfromTest: onCreate inflates activity_fragment and places the
 * fragment in its frameContainer with an open transition.
 */
package com.belravel.nba.mobile.application;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.belravel.nba.mobile.kaltura.KalturaFragmentfromTest;
import com.belravel.nba.mobileapp.R;

public class FragmentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        KalturaFragmentfromTest fragment = new KalturaFragmentfromTest();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in frameContainer before adding the new one.
        transaction.replace(R.id.frameContainer, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        transaction.commit();
    }
}
