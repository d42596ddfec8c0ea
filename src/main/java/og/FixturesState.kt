package og

import com.cysanix.nonopta.matches.core.data.model.NonOptaMatchItem
import com.cysanix.nonopta.matches.ui.ViewStatus

/** The non-Opta fixtures screen: the matches and how the last load went. */
data class FixturesState(
    val matches: List<NonOptaMatchItem> = emptyList(),
    val status: ViewStatus = ViewStatus.LOADING
)
