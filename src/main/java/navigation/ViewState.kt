package navigation

/** What the main screen's toolbar, app bar and bottom navigation show for the current screen. */
data class ViewState(
    val isActionBarVisible: Boolean = true,
    val isAppBarExpanded: Boolean = true,
    val isBottomNavigationVisible: Boolean = true,
    val title: String? = null,
    val toolbarLogo: Int? = null,
    val shouldFetchLiveEvents: Boolean = false,
)

/** The settings screen's configuration. */
data class ScreenConfig(val appVersion: String)
