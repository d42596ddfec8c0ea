/*
 * Renders standings rows as table cells on top of the shared stats table adapter. Each cell's
 * SortStat, found through the row's Standing and the inherited column offset, decides what the
 * cell becomes: the default text cell, a qualification-tier marker with a position-change arrow,
 * or a freshly inflated team logo cell. Backgrounds are layered in a fixed order: the divider
 * border on the parent, then the alternating row colour in the FA build, then the client team's
 * highlight, so the later colour wins. setDividerIndex must be called before cells are built for
 * the divider to appear.
 */
package com.belravel.nba.mobile.statistics.team;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.nba.mobile.standings.data.Standing;
import com.belravel.nba.mobile.statistics.StatsGroupTableAdapter;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.util.List;

public class StandingsTableAdapter extends StatsGroupTableAdapter<Standing> {

    /**
     * Set by the constructors: the two-argument form sets it to true and leaves isPrimaryTable
     * false, and the four-argument form stores both as passed.
     */
    private boolean enableZebraBG;
    private boolean isPrimaryTable;
    /**
     * Row whose first-column cell draws the bottom border; it stays -1 until setDividerIndex
     * supplies a row.
     */
    private int mDividerIndex = -1;

    public StandingsTableAdapter(Context context, List<Standing> data) {
        super(context, data);
        enableZebraBG = true;
    }

    public StandingsTableAdapter(Context context, List<Standing> data, boolean enableZebraBG, boolean isPrimaryTable) {
        super(context, data);
        this.enableZebraBG = enableZebraBG;
        this.isPrimaryTable = isPrimaryTable;
    }

    @Override
    public void setViewWidth(View convertView, int width, int row, int col) {
        Standing s = getRowData(row);
        SortStat stat = s.get(0).get(mOffset + col);
        switch (stat.type) {
            case LOGO:
                //logo cells keep their own width, so don't call super
                break;
            default:
                super.setViewWidth(convertView, width, row, col);
                break;
        }
    }

    @Override
    public View getCellView(int row, int col, ViewGroup parent) {
        View v = super.getCellView(row, col, parent);
        TextView tv = (TextView) v.findViewById(R.id.text_frame);

        // Only the column-0 cell of the divider row changes the parent's background, so the border
        // is set once for that row rather than once per cell.
        if (col == 0 && row == mDividerIndex) {
            parent.setBackground(getResources().getDrawable(R.drawable.bottom_border));
        }

        Standing s = getRowData(row);
        SortStat stat = s.get(0).get(mOffset + col);
        // Qualification cells keep the view from super and only colour and show the marker and
        // arrow inside it; the rest of the method still runs for them.
        if (stat.type == SortStat.Type.QUALIFICATION_STATE) {
            Log.d("Q_CHECK", "getCellView() called with: rowIndex = [" + row + "], columnIndex = [" + col + "], qualification type = [" + s.qualificationType.name() + "]");
            View qualView = v.findViewById(R.id.qualification_status);
            ImageView posChangeImg = (ImageView) v.findViewById(R.id.position_change_image);
            // Every qualification type makes the marker visible and only its colour differs, e.g.
            // PLAYOFFS and CONTINENTAL2 share europa_tier, and any type not listed gets
            // default_tier.
            switch (s.qualificationType) {
                case PROMOTED: //fall-through
                case QUALIFIED: //fall-through
                case CONTINENTAL1:
                    qualView.setBackgroundColor(getResources().getColor(R.color.champions_tier));
                    qualView.setVisibility(View.VISIBLE);
                    break;
                case PLAYOFFS: // fall-through
                case CONTINENTAL2:
                    qualView.setBackgroundColor(getResources().getColor(R.color.europa_tier));
                    qualView.setVisibility(View.VISIBLE);
                    break;
                case RELEGATED:
                    qualView.setBackgroundColor(getResources().getColor(R.color.relegation_tier));
                    qualView.setVisibility(View.VISIBLE);
                    break;
                default:
                    qualView.setBackgroundColor(getResources().getColor(R.color.default_tier));
                    qualView.setVisibility(View.VISIBLE);
                    break;
            }

            switch (s.positionType) {
                case UP:
                    Picasso.get().load(R.drawable.arrow_rank_change_up).into(posChangeImg);
                    posChangeImg.setVisibility(View.VISIBLE);
                    break;
                case DOWN:
                    Picasso.get().load(R.drawable.arrow_rank_change_down).into(posChangeImg);
                    posChangeImg.setVisibility(View.VISIBLE);
                    break;
                default:
                    // INVISIBLE rather than GONE keeps the arrow's space in the layout when the
                    // position type is neither UP nor DOWN.
                    posChangeImg.setVisibility(View.INVISIBLE);
                    break;

            }
        }
        // Logo cells drop the view from super and return a newly inflated layout, so the text-cell
        // styling below never reaches them.
        if (stat.type == SortStat.Type.LOGO) {
            View rv = getLayoutInflater().inflate(R.layout.lfp_logo_cell_standing, parent, false);
            ImageView iv = (ImageView) rv.findViewById(R.id.standings_cell_image);

            String logoUrl = LogoFactory.logoUrl(stat.value, LogoFactory.BackgroundType.LIGHT);
            // With a null or empty URL nothing is loaded, and the image keeps the visibility set
            // in its layout.
            if (!(TextUtils.isEmpty(logoUrl))) {
                Picasso.get().load(logoUrl).into(iv);
                iv.setVisibility(View.VISIBLE);
            }

            if(com.belravel.nba.mobile.util.config.Config.isFAApp()) {
                // Even rows only, so rows 0, 2 and 4 take the stripe colour and odd rows keep
                // their default.
                if (row % 2 == 0) {  //sets alternative background color
                    rv.setBackgroundColor(getResources().getColor(R.color.wolves_standings_rows));
                }
            }

            // Applied after the stripe, so the client team's colour overrides it; in the FA build
            // the second call replaces lfp_filter_background with team_secondary.
            if (s.is_client_team) {

                rv.setBackgroundColor(getResources().getColor(R.color.lfp_filter_background));

                if(com.belravel.nba.mobile.util.config.Config.isFAApp()) {
                    rv.setBackgroundColor(getResources().getColor(com.example.verticalvideo.R.color.team_secondary));
                }
            }

            return rv;
        }

        if(com.belravel.nba.mobile.util.config.Config.isFAApp()) {
            if (row % 2 == 0) {  //sets alternative background color
                v.setBackgroundColor(getResources().getColor(R.color.wolves_standings_rows));
            }
        }

        // Text cells also get bold type. For the client team on row 4 in the FA build, the
        // background is set to the stripe, then lfp_filter_background, then team_secondary, which
        // is the colour that shows.
        if (s.is_client_team) {  //sets the base team background color
            tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
            v.setBackgroundColor(getResources().getColor(R.color.lfp_filter_background));

            if(com.belravel.nba.mobile.util.config.Config.isFAApp()) {
                v.setBackgroundColor(getResources().getColor(com.example.verticalvideo.R.color.team_secondary));
            }
        }

        return v;
    }

    /**
     * Cells already built are not changed; the border appears when the first cell of that row is
     * next built.
     */
    public void setDividerIndex(int position) {
        this.mDividerIndex = position;
    }
}
