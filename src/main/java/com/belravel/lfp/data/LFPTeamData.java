/*
 * Reads a team's attributes from an XML node and builds one StatisticsSection for each
 * StatsSection child.
 */
package com.belravel.lfp.data;

import android.text.TextUtils;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.statistics.data.StatisticsSection;

import java.util.ArrayList;

public class LFPTeamData {
    public String id;
    public String tricode;
    public String fullName;
    public String name;
    public String record;
    public String score;
    public String logoId;
    public String aggregateScore;
    public String penaltyScore;

    public ArrayList<StatisticsSection> sections = new ArrayList<>();

    public LFPTeamData(Node node) {
        id = node.getAttributeWithName("Id");
        tricode = node.getAttributeWithName("TriCode");
        fullName = node.getAttributeWithName("FullName");
        name = node.getAttributeWithName("Name");
        record = node.getAttributeWithName("Record");
        score = node.getAttributeWithName("Score");

        String rawLogoId = node.getAttributeWithName("LogoId");
        // LogoId is lowercased; when it is missing or empty the tricode is used as is, without
        // lowercasing, so no LogoId and TriCode "ABC" give logoId "ABC".
        logoId = rawLogoId != null ? rawLogoId.toLowerCase() : null;
        aggregateScore = node.getAttributeWithName("AggregateScore");
        penaltyScore = node.getAttributeWithName("PenaltyShootoutScore");

        if (TextUtils.isEmpty(logoId)) {
            logoId = tricode;
        }

        // sections stays empty when there is no StatsSection child; otherwise sections are added
        // in the order getChildrenWithName returns them.
        if (node.hasChildWithName("StatsSection")) {
            ArrayList<Node> statsSection = node.getChildrenWithName("StatsSection");
            for (Node n : statsSection) {
                this.sections.add(new StatisticsSection(n));
            }
        }
    }
}
