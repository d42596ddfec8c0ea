package com.cysanix.opta.football.match.lineup.main.master

/** Which side's line-up the segmented control shows. */
enum class SegmentedControlNav { HOME, AWAY }
