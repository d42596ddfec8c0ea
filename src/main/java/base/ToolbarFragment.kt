/*
 * Base for fragments under the main toolbar; each subclass must build a LiveData<ScreenConfig>
 * carrying its screen configuration.
 */
package base

import androidx.lifecycle.LiveData
import com.cysanix.football.brentford.ui.common.BaseFragment
import navigation.ScreenConfig

/** A screen under the main toolbar that gives its configuration when created. */
abstract class ToolbarFragment : BaseFragment() {
    abstract fun createInitialLiveData(): LiveData<ScreenConfig>
}
