/*
 * Builds a standings card for one division by inflating the team standings layout and passing the
 * division's first group and its team list to StandingsStatsTable to fill it.
 */
package com.belravel.nba.mobile.home.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.standings.data.Division;
import com.belravel.nba.mobile.statistics.team.StandingsStatsTable;
import com.belravel.nba.mobileapp.R;

public class NFLStandingsCardCreator
{

	/**
	 * Same as the six-argument form, with a null style.
	 */
	public static ViewGroup getStandingsCard(ViewGroup root_view, Division standings_data, final Context context, final String major, final String minor)
	{
		return getStandingsCard(root_view, standings_data, context, major, minor, null);
	}


	public static ViewGroup getStandingsCard(ViewGroup root_view, Division standings_data, final Context context, final String major, final String minor,Style style)
	{
		DLog.v("in getStandingsCard");

		LayoutInflater inflater = LayoutInflater.from(context);
		RelativeLayout standings_card = (RelativeLayout) inflater.inflate(R.layout.team_standings, root_view, false);

		// A missing or empty division returns the bare inflated layout without filling any table.
		if(standings_data == null || standings_data.isEmpty())
		{
			return standings_card;
		}

		new StandingsStatsTable(context, standings_card, false).populateData(standings_data.get(0), standings_data.teams, true);

		return standings_card;
	}

}
