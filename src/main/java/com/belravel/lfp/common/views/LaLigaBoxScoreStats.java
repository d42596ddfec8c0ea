/*
 * Builds match statistic views in code from TeamData. The vertical builder walks every box-score
 * section and picks home and away colours by whether the client team is home. It then turns each
 * stat into a view chosen by its type string: a pair of percentage arcs, a header row, a text row
 * or a full-width bar. The horizontal builder lays out the first named-value array as label/value
 * items separated by dividers. Both return a fresh LinearLayout; the passed group only supplies
 * layout parameters for inflation and nothing is attached to it.
 */
package com.belravel.lfp.common.views;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.common.android.ui.PercentArcView;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.nba.mobile.gamestats.boxscore.LinearGraphStatView;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStatList;
import com.belravel.nba.mobile.statistics.team.data.TeamData;
import com.belravel.nba.mobileapp.R;

public class LaLigaBoxScoreStats {

    /**
     * Returns a new vertical LinearLayout that matches its parent's width; views are appended
     * section by section and then stat by stat, so the data order is the on-screen order.
     */
    public static ViewGroup getStatsFromData(Context context, TeamData data, ViewGroup group) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        layout.removeAllViews();

        for(BoxScoreStatList boxStatList : data.statsSections){
            int homeTeamColor;
            int awayTeamColor;
            // The client team always gets stat_client_color and the opponent
            // stat_non_client_color, whichever side the client plays on; every stat type below
            // then uses these home and away colours.
            if (boxStatList.clientIsHome) { // Client team is home
                homeTeamColor = context.getResources().getColor(R.color.stat_client_color);
                awayTeamColor = context.getResources().getColor(R.color.stat_non_client_color);
            } else { // client is away
                awayTeamColor = context.getResources().getColor(R.color.stat_client_color);
                homeTeamColor = context.getResources().getColor(R.color.stat_non_client_color);
            }
            for (int j = 0; j < boxStatList.stats.size(); j++) {

                BoxScoreStat stats = boxStatList.stats.get(j);
                // A null type string makes this switch throw NullPointerException, and any type
                // not listed adds no view, so unknown stat kinds are skipped.
                switch (stats.type) {

                    case "PercentCircle":
                        // Inflated without a parent, so this row gets default layout parameters
                        // rather than ones derived from group like the other rows.
                        LinearLayout doublePercentCircle = (LinearLayout) View.inflate(context, R.layout.percent_circle_dual_stat_layout, null);
                        PercentArcView percentArcViewTeamOne = (PercentArcView) doublePercentCircle.findViewById(R.id.percent_arc_team_one);
                        PercentArcView percentArcViewTeamTwo = (PercentArcView) doublePercentCircle.findViewById(R.id.percent_arc_team_two);

                        TextView percenCircleTitle = (TextView) doublePercentCircle.findViewById(R.id.percent_circle_title);
                        TextView percentCircleTeamOneValue = (TextView) doublePercentCircle.findViewById(R.id.serve_value_team_one);
                        TextView percentCircleTeamTwoValue = (TextView) doublePercentCircle.findViewById(R.id.serve_value_team_two);

                        percenCircleTitle.setText(stats.name);
                        percentCircleTeamOneValue.setText(stats.home);
                        percentCircleTeamTwoValue.setText(stats.away);

                        percentCircleTeamOneValue.setTextColor(homeTeamColor);
                        percentCircleTeamTwoValue.setTextColor(awayTeamColor);

                        // Team one's arc gets max minus value, so homeMax "100" and homeValue "62"
                        // give 38.0, while team two's arc gets awayValue unchanged; a null or
                        // non-numeric string makes parseFloat throw and ends the whole build.
                        float percentTeamOne = Float.parseFloat(stats.homeMax) - Float.parseFloat(stats.homeValue);
                        float percentTeamTwo = Float.parseFloat(stats.awayValue);

                        int arcTrackGrey = Color.rgb(230, 231, 232);

                        percentArcViewTeamOne.setStrokeWidth(UiUtils.pixelsFromDips(10,context));
                        // The two arcs swap full and empty colours: team one uses the grey track
                        // as full and its team colour as empty, and team two the reverse, pairing
                        // with the complementary value computed for team one.
                        percentArcViewTeamOne.setFullColor(arcTrackGrey);
                        percentArcViewTeamOne.setEmptyColor(homeTeamColor);
                        percentArcViewTeamOne.setPercentage(percentTeamOne);

                        percentArcViewTeamTwo.setStrokeWidth(UiUtils.pixelsFromDips(10,context));
                        percentArcViewTeamTwo.setFullColor(awayTeamColor);
                        percentArcViewTeamTwo.setEmptyColor(arcTrackGrey);
                        percentArcViewTeamTwo.setPercentage(percentTeamTwo);

                        layout.addView(doublePercentCircle);

                        break;

                    case "StatHeader":
                        // attachToRoot is false, so group only supplies layout parameters and the
                        // row is added to the new layout, not to group.
                        LinearLayout statViewHeader = (LinearLayout) inflater.inflate(R.layout.lfp_box_stat_type_textheader, group, false);

                        TextView statHeaderValTeamOne = (TextView) statViewHeader.findViewById(R.id.lfp_textheader_home);
                        TextView statHeaderValTeamTwo = (TextView) statViewHeader.findViewById(R.id.lfp_textheader_away);

                        statHeaderValTeamOne.setText(stats.home);
                        statHeaderValTeamTwo.setText(stats.away);

                        layout.addView(statViewHeader);
                        break;
                    case "Text":
                        LinearLayout statViewText = (LinearLayout) inflater.inflate(R.layout.box_stat_tpe_text, group, false);

                        TextView statValTeamOne = (TextView) statViewText.findViewById(R.id.lfp_box_stat_type_text_home);
                        TextView statValTeamTwo = (TextView) statViewText.findViewById(R.id.lfp_box_stat_type_text_away);
                        TextView statHeaderVal = (TextView) statViewText.findViewById(R.id.lfp_box_stat_type_text_stat_header);

                        statValTeamOne.setText(stats.home);
                        statValTeamTwo.setText(stats.away);
                        statValTeamOne.setTextColor(homeTeamColor);
                        statValTeamTwo.setTextColor(awayTeamColor);
                        statHeaderVal.setText(stats.name);

                        layout.addView(statViewText);
                        break;

                    case "FullBar":
                        LinearGraphStatView percentStat = new LinearGraphStatView(context);
                        percentStat.enableRoundedCorners();
                        percentStat.setColors(homeTeamColor, awayTeamColor, homeTeamColor, awayTeamColor);
                        percentStat.setValue(stats, LinearGraphStatView.Type.BOX_SCORE_LFP);
                        // Clears the will-not-draw flag so the view's onDraw is called; ViewGroups
                        // skip drawing by default while this flag is set.
                        percentStat.setWillNotDraw(false);
                        layout.addView(percentStat);
                        break;
                }
            }
        }
        return layout;
    }

    /**
     * Lays the stat items out left to right in one wrap-content row; an empty data.stats list
     * makes the get(0) below throw IndexOutOfBoundsException.
     */
    public static ViewGroup getHorizontalStatsFromData(Context context, TeamData data, ViewGroup group) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(context);

        // Only the first array is shown
        TeamData.NamedValueStatArray lfpStat = data.stats.get(0);

        for (int i = 0; i < lfpStat.size(); i++) {

            LinearLayout statItemLayout = (LinearLayout) inflater.inflate(R.layout.lfp_horizontal_stat_item_with_divider, group, false);

            TextView statLabel = (TextView) statItemLayout.findViewById(R.id.lfp_stat_label);
            TextView statValue = (TextView) statItemLayout.findViewById(R.id.lfp_stat_value);
            View statDivider = statItemLayout.findViewById(R.id.lfp_stat_divider);

            statLabel.setText(lfpStat.get(i).statName);
            statValue.setText(lfpStat.get(i).statValue);

            // Only the last item hides its divider, so dividers sit only between items: with three
            // stats, items 0 and 1 keep theirs and item 2's is GONE and takes no space.
            if (i == lfpStat.size() - 1) {
                statDivider.setVisibility(View.GONE);
            }

            layout.addView(statItemLayout);
        }

        return layout;

    }
}
