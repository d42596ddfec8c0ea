/*
 * Builds the home-screen standings card from conference standings data. getColumns turns the data
 * into columns of strings, each a header value followed by one value per team. getStandingsCard
 * then inflates one vertical layout per column and one cell per string, pinning the first column
 * (with team logos) in a fixed frame and putting the rest in a scrolling frame. Header cells and
 * the row of the team flagged as the client team are bold. Taps on the card or its scrolling part
 * record an analytics event and open the full standings screen.
 */
package com.belravel.nba.mobile.home.cards;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.common.android.util.tablet.StatsGroup;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingLinearLayout;
import com.belravel.nba.mobile.standings.AflStandingsActivity;
import com.belravel.nba.mobile.standings.StandingsTabActivity;
import com.belravel.nba.mobile.standings.data.Standing;
import com.belravel.nba.mobile.statistics.team.data.TeamData;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;
import java.util.Iterator;

public class NBAStandingsCardCreator
{

	/**
	 * Returns the inflated card even when the data or its team list is missing or empty; in that
	 * case the card holds no columns and no click listeners are set.
	 */
	public static ViewGroup getStandingsCard(ViewGroup root_view, TeamData standings_data, final Context context, final String major, final String minor, Card card)
	{
		DLog.v("in getStandingsCard");
		LayoutInflater inflater = LayoutInflater.from(context);
		AnalyticsReportingLinearLayout standings_card = (AnalyticsReportingLinearLayout) inflater.inflate(R.layout.card_view_standings_page, root_view, false);
		standings_card.major = major;
		standings_card.minor = null;
		standings_card.typeMinor = minor;

		if(standings_data != null && standings_data.conference != null && standings_data.conference.teams != null)
		{

			// Row of the client team within each column. The loop stops at the first team with
			// is_client_team; if no team is flagged it ends at the team count, which the shift
			// below turns into one past the last row, so no row is bolded.
			int clientTeamIndex = 0;
			int rankCol = 0;
			for(Standing s : standings_data.conference.teams)
			{
				if(s.is_client_team)
				{
					break;
				}
				++clientTeamIndex;
			}
			// Shifts by one because row 0 of every column is the header; for example, a client
			// team third in the list (index 2) sits in row 3.
			clientTeamIndex += 1;
			if(0==standings_data.conference.teams.size())
			{
				return standings_card;
			}
			ArrayList<ArrayList<String>> columns = getColumns(standings_data);

			final LinearLayout frame = (LinearLayout) standings_card.findViewById(R.id.standings_frame);
			LinearLayout scroll_frame = (LinearLayout) standings_card.findViewById(R.id.standings_scroll_frame);


			for(ArrayList<String> column_values : columns)
			{
				LinearLayout new_col = (LinearLayout)inflater.inflate(R.layout.card_view_standings_column, null);
				int cellIndex = 0;
				for(String cellStr : column_values)
				{
					LinearLayout new_cell = (LinearLayout) inflater.inflate(R.layout.card_view_standings_cell, null);
					int paddingLeft = 0;
					TextView tv = (TextView)new_cell.findViewById(R.id.standings_cell_text);


					//formatting
					ImageView iv = (ImageView)new_cell.findViewById(R.id.standings_cell_image);
					Resources r = context.getResources();
					// Converts ten density-independent pixels to pixels, rounding by adding 0.5
					// before the int cast; at density 2.0 this gives 20.5, which becomes 20.
					float px = (10.0f * r.getDisplayMetrics().density) + 0.5f;
					int padding_v;
					// Column 0 is the pinned column that shows team logos next to its values.
					if(columns.indexOf(column_values) == rankCol)
					{
						//render the logos
						if(column_values.indexOf(cellStr) != rankCol)
						{
							//draw logo
							String url;
							if(Config.isAFLApp()){
								url = LogoFactory.logoUrl(standings_data.conference.teams.get(column_values.indexOf(cellStr)-1).triCode, LogoFactory.BackgroundType.FLAG);
							}else{
								url = LogoFactory.logoUrl(standings_data.conference.teams.get(column_values.indexOf(cellStr)-1).triCode, LogoFactory.BackgroundType.LIGHT);
							}
							// When no logo URL comes back, the image is neither loaded nor made
							// visible.
							if(!TextUtils.isEmpty(url))
							{
								Picasso.get().load(url).into(iv);

								iv.setVisibility(android.view.View.VISIBLE);
								paddingLeft = 0;
							}
						}
						else
						{
							paddingLeft = (int)px;
						}
					}
					else
					{
						// The first scrolling column gets the same 10dp left inset and later ones
						// get none; all scrolling cells are centered horizontally.
						if(columns.indexOf(column_values) == rankCol + 1)
						{
							paddingLeft = (int)px;
						}
						else
						{
							paddingLeft = 0;
						}
						//центр
						new_cell.setGravity(Gravity.CENTER_HORIZONTAL);
					}

					tv.setText(cellStr);
					// Header cells get 6dp of vertical padding and data cells 8dp, which at
					// density 2.0 round to 12 and 16 pixels.
					padding_v = (int) ((6 * r.getDisplayMetrics().density) + 0.5f);
					if(column_values.indexOf(cellStr) == rankCol)
					{
						new_cell.setPadding(paddingLeft, padding_v, 0, padding_v);
						new_cell.setBackgroundColor(context.getResources().getColor(com.example.verticalvideo.R.color.team_primary));
						tv.setTextColor(context.getResources().getColor(com.example.verticalvideo.R.color.primary_text));
						tv.setTypeface(null, Typeface.BOLD);

					}
					else
					{
						padding_v = (int) ((8 * r.getDisplayMetrics().density) + 0.5f);
						new_cell.setPadding(paddingLeft, padding_v, 0, padding_v);

						if(cellIndex==clientTeamIndex) //cell corresponds to your team's standings
						{
							tv.setTypeface(null,Typeface.BOLD);
						}
					}
					new_col.addView(new_cell);
					cellIndex++;
				}

				// The pinned column is followed by a divider in the fixed frame; every other
				// column goes into the scrolling frame in column order.
				if(columns.indexOf(column_values) == rankCol)
				{
					frame.addView(new_col);
					android.view.View divider = inflater.inflate(R.layout.card_view_divider, frame, false);
					frame.addView(divider);
				}
				else
				{
					scroll_frame.addView(new_col);
				}

			}

			// Both listeners record the same STANDINGS click event, then open the AFL standings
			// screen in AFL builds or the tabbed standings screen otherwise.
			scroll_frame.setOnClickListener(new android.view.View.OnClickListener()
			{
				public void onClick(android.view.View v)
				{
					AnalyticsManager.registerCardViewClickEvent(major, null, "STANDINGS", Config.APP_ID);
					if(Config.isAFLApp())
					{
						Intent i = new Intent(context, AflStandingsActivity.class);
						context.startActivity(i);
					}
					else
					{
						Intent i = new Intent(context, StandingsTabActivity.class);
						context.startActivity(i);
					}
				}
			});

			//card view total click listener
			standings_card.setOnClickListener(new android.view.View.OnClickListener(){
				public void onClick(android.view.View v)
				{
					AnalyticsManager.registerCardViewClickEvent(major, null, "STANDINGS", Config.APP_ID);
					if(Config.isAFLApp())
					{
						Intent i = new Intent(context, AflStandingsActivity.class);
						context.startActivity(i);
					}
					else
					{
						Intent i = new Intent(context, StandingsTabActivity.class);
						context.startActivity(i);
					}
				}
			});


		}

		return standings_card;
	}


	/**
	 * Transposes the standings into columns. The first conference entry is the header group, and
	 * its count sets the number of columns. Column i holds that group's i-th value, then the i-th
	 * stat from each team's first group, so 3 stats and 2 teams give 3 columns of 3 strings each.
	 */
	private static ArrayList<ArrayList<String>> getColumns(TeamData standings_data)
	{
		ArrayList<ArrayList<String>> columns = new ArrayList<ArrayList<String>>(((StatsGroup) standings_data.conference.get(0)).count);
		for(int i = 0; i < ((StatsGroup) standings_data.conference.get(0)).count; i++)
		{
			ArrayList<String> col = new ArrayList<String>(standings_data.conference.teams.size()+1);
			col.add(((SortStat) standings_data.conference.get(0).get(i)).value);
			for(int j = 0; j < standings_data.conference.teams.size(); j++)
			{
				col.add(standings_data.conference.teams.get(j).get(0).get(i).value);
			}
			columns.add(col);
		}

		return columns;
	}

}
