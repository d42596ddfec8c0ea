package com.cysanix.football.brentford.ui.match.detail

import androidx.fragment.app.Fragment

/** The base of the match centre's stats tab. */
abstract class BaseMatchStatsFragment : Fragment()
