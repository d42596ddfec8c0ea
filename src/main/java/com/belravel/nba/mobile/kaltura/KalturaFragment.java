/*
 * Embeds a Kaltura player in a framework Fragment, configured from the static entry id, KS and
 * description that KalturaActivity.onCreate last stored. onCreateView inflates the layout only
 * once and reuses it, but reloads and reconfigures the player on every call; onDestroyView removes
 * the player. The full-screen button only requests landscape, and the attached listener just logs
 * player events.
 */
package com.belravel.nba.mobile.kaltura;

import android.app.Fragment;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kaltura.playersdk.KPPlayerConfig;
import com.kaltura.playersdk.PlayerViewController;
import com.kaltura.playersdk.events.KPEventListener;
import com.kaltura.playersdk.events.KPlayerState;
import com.kaltura.playersdk.types.KPError;
import com.belravel.nba.mobileapp.R;

public class KalturaFragment extends Fragment {


    /**
     * Cached so a recreated view reuses the same inflated layout; the player inside it is still
     * set up again each time.
     */
    View mFragmentView;
    private PlayerViewController mPlayerView;
    private ImageView fullScreenButton;
    private TextView textView;

    private String izsession;
    private String KS;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        if(mFragmentView == null){
            mFragmentView = inflater.inflate(R.layout.kaltura_fragment, container, false);
        }

        fullScreenButton = (ImageView) mFragmentView.findViewById(R.id.btnFullScreen);
        mPlayerView = (PlayerViewController)mFragmentView.findViewById(R.id.player);

        textView = mFragmentView.findViewById(R.id.kaltura_description);

        textView.setText(KalturaActivity.description);

        // The UI conf id here always comes from the string resource, never from KalturaActivity's
        // KALTURA_CONF_ID override. The entry id and KS come from its statics, and the KS is used
        // only when non-empty.
        mPlayerView.loadPlayerIntoActivity(getActivity());

        //Prepare the config object
        KPPlayerConfig config = new KPPlayerConfig(getString(com.example.verticalvideo.R.string.kaltura_server_url), getString(com.example.verticalvideo.R.string.kaltura_ui_conf_id), getString(com.example.verticalvideo.R.string.kaltura_partner_id));

        //Set EntryID
        config.setEntryId(KalturaActivity.eventId);
        Log.d("KalturaFragment", " entry id:" + KalturaActivity.eventId);

        //Add KS
        if(KalturaActivity.ksId != null && KalturaActivity.ksId.length() > 0) {
            config.setKS(KalturaActivity.ksId);
        }

        //Init the player with the configuration
        mPlayerView.initWithConfiguration(config);

        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing in this fragment requests portrait again, so the screen stays landscape
                // until something else changes the requested orientation.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });

        // Playhead updates, state changes and full-screen toggles are only logged, and errors are
        // ignored.
        mPlayerView.addEventListener(new KPEventListener() {
            @Override
            public void onKPlayerStateChanged(PlayerViewController playerViewController, KPlayerState kPlayerState) {
                Log.d("KPlayer State Changed", kPlayerState.toString());
            }

            @Override
            public void onKPlayerError(PlayerViewController playerViewController, KPError kPError) {

            }

            @Override
            public void onKPlayerPlayheadUpdate(PlayerViewController playerViewController, float v) {
                Log.d("KPlayer State Changed", Float.toString(v));
            }

            @Override
            public void onKPlayerFullScreenToggeled(PlayerViewController playerViewController, boolean has) {
                Log.d("KPlayer toggeled", Boolean.toString(has));
            }
        });

        return mFragmentView;
    }

    @Override
    public void onDestroyView() {
        Log.d("Kaltura Fragment", " ondestroyView");
        // Relies on onCreateView having set mPlayerView; the player is removed before the view
        // hierarchy is torn down.
        mPlayerView.removePlayer();
        super.onDestroyView();

    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses only when the player is playing; onResume does not restart playback.
        if (mPlayerView != null && mPlayerView.getMediaControl() != null && mPlayerView.getMediaControl().isPlaying()){
            mPlayerView.getMediaControl().pause();
        }
        Log.d("Kaltura Fragment", " on pause");

    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d("Kaltura Fragment", " on resume");

    }
}
