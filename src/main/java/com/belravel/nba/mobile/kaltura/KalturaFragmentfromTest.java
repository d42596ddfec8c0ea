/*
 * Builds a Kaltura player entirely from values in the default SharedPreferences, stored under
 * SERVICE_URL, PARTNER_ID, UI_CONF_ID, ENTRY_ID, KS and IZsession. onCreateView inflates its
 * layout once, reads those values, then configures and initializes the player. onDestroyView
 * removes the player, so the two calls pair up on every view cycle.
 */
package com.belravel.nba.mobile.kaltura;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kaltura.playersdk.KPPlayerConfig;
import com.kaltura.playersdk.PlayerViewController;
import com.belravel.nba.mobileapp.R;

public class KalturaFragmentfromTest extends Fragment {



    private String SERVICE_URL;
    private String PARTNER_ID;
    private String UI_CONF_ID;
    private String ENTRY_ID;

    View mFragmentView;
    private PlayerViewController mPlayerView;

    private String izsession;
    private String KS;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        if(mFragmentView == null){
            mFragmentView = inflater.inflate(R.layout.kaltura_fragment_from_test, container, false);
        }

        mPlayerView = (PlayerViewController)mFragmentView.findViewById(R.id.player);

        //Set your activity context
        mPlayerView.loadPlayerIntoActivity(getActivity());

        //Read the test configuration from the preferences
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The stored values are read only when SERVICE_URL is non-empty. Otherwise these fields
        // keep their previous values, which are null on a new fragment, and the config is built
        // from them as they are.
        if(!sharedPref.getString("SERVICE_URL", "").equalsIgnoreCase("")){
            SERVICE_URL = sharedPref.getString("SERVICE_URL", "");
            PARTNER_ID = sharedPref.getString("PARTNER_ID", "");
            UI_CONF_ID = sharedPref.getString("UI_CONF_ID", "");
            ENTRY_ID = sharedPref.getString("ENTRY_ID", "");
            KS = sharedPref.getString("KS", "");
            izsession = sharedPref.getString("IZsession", "");
        }


        KPPlayerConfig config = new KPPlayerConfig(SERVICE_URL, UI_CONF_ID, PARTNER_ID);

        //Set EntryID
        config.setEntryId(ENTRY_ID);


        //Add KS
        if(KS != null && KS.length() > 0) {
            // KS and izsession are null-checked because they stay null when the preferences were
            // not read.
            config.setKS(KS);
        }

        //Add session
        if(izsession != null && izsession.length() > 0) {
            // The session value is stored under "IZsession" but passed to the player config as
            // "izsession".
            config.addConfig("izsession", izsession);
        }

        //Init the player with the configuration
        mPlayerView.initWithConfiguration(config);



        return mFragmentView;
    }

    @Override
    public void onDestroyView() {
        mPlayerView.removePlayer();
        super.onDestroyView();
    }
}
