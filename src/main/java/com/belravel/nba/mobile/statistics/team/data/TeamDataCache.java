/*
 * Caches parsed TeamData for the application and passes each load to registered listeners. Callers
 * register through one of two overloads, and each overload adds the listener to its own list. If
 * the cached copy is valid, it answers at once from that copy. Otherwise it creates a
 * DataSupportLoader whose callback parses the node into TeamData, stores it and notifies every
 * listener in that list. clearListeners empties both lists but keeps the cached data, so later
 * registrations can still be answered immediately.
 */
package com.belravel.nba.mobile.statistics.team.data;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.belravel.common.android.fragment.DataSupportLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;

/**
 * Holds two separate team caches, one from the fixed team stats path and one from a card's path,
 * each with its own listeners.
 */
public class TeamDataCache {

    Application application;
    /**
     * Shared by both overloads and replaced on each load, so it refers only to the most recently
     * created loader.
     */
    DataSupportLoader loader;
    TeamData teamData;
    TeamData teamDataFromPath;
    String teamDataPath;

    ArrayList<TeamDataListener> listeners = new ArrayList<TeamDataListener>();
    ArrayList<TeamDataListener> pathListeners = new ArrayList<TeamDataListener>();


    public interface TeamDataListener {
        public void onTeamDataReceived(TeamData team);
    }

    public TeamDataCache(Application application) {
        this.application = application;
    }

    public void clearListeners() {
        listeners.clear();
        pathListeners.clear();
    }


    /**
     * A listener already present, by equals, is not added twice, but each registration still
     * either calls it or starts a load.
     */
    public void registerForTeamDataCallback(TeamDataListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);

        // A cache hit calls only this listener; a miss starts a load whose callback notifies every
        // listener in the list, this one included.
        if (teamData != null)
            listener.onTeamDataReceived(teamData);
        else
            loadTeamData();
    }


    private void loadTeamData() {
        loader = new DataSupportLoader(1, application) {

            @Override
            protected int getLoadingPath() {
                return R.string.LOADING_PATH_TEAM_STATS;
            }

            @Override
            protected boolean loadRequired() {
                return teamData == null;
            }
        };

        DataSupportLoader.LoadFunctionWrapper loadCallbacks = new DataSupportLoader.LoadFunctionWrapper() {

            @Override
            public void loadCallback(Node node) {
                teamData = new TeamData(node);

                // Notifies the listeners of this overload only. size() is read on each pass, so
                // listeners added during a callback are also called.
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onTeamDataReceived(teamData);
                }
            }

            @Override
            public void loadJSONCallback(String json) {
            }

            @Override
            public void populateCallback() {
            }
        };

        loader.dispatchLoad(loadCallbacks, false);

    }


    /**
     * Same contract as the overload above, but backed by teamDataFromPath, the card's URL and
     * pathListeners.
     */
    public void registerForTeamDataCallback(TeamDataListener listener, Context context, Card card) {
        if (!pathListeners.contains(listener))
            pathListeners.add(listener);

        // A hit needs both cached data and a matching path, and TextUtils.equals treats two nulls
        // as equal. For example, data cached for path A and a card with path B starts a new load.
        if (teamDataFromPath != null && TextUtils.equals(teamDataPath, card.getParameters().getPath()))
            listener.onTeamDataReceived(teamDataFromPath);
        else
            loadTeamData(context, card);
    }

    private void loadTeamData(Context context, Card card) {
        loader = new DataSupportLoader(1, application) {

            @Override
            protected String getLoadingUrl() {
                // Joins the base URL and the card path by plain concatenation, with no separator
                // added.
                return Config.getBaseUrl() + card.getParameters().getPath();
            }

            @Override
            protected boolean loadRequired() {
                return teamDataFromPath == null || !TextUtils.equals(teamDataPath, card.getParameters().getPath());
            }
        };

        DataSupportLoader.LoadFunctionWrapper loadCallbacks = new DataSupportLoader.LoadFunctionWrapper() {

            @Override
            public void loadCallback(Node node) {
                // Stores the data and the card's path together, then notifies every path listener,
                // including those registered with a card whose path differs.
                teamDataFromPath = new TeamData(node);
                teamDataPath = card.getParameters().getPath();

                for (int i = 0; i < pathListeners.size(); i++) {
                    pathListeners.get(i).onTeamDataReceived(teamDataFromPath);
                }
            }

            @Override
            public void loadJSONCallback(String json) {
            }

            @Override
            public void populateCallback() {
            }
        };

        loader.dispatchLoad(loadCallbacks, false);
    }

}
