package se

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The device settings the settings screen shows. */
class SettingsRepository @Inject constructor(@ApplicationContext private val context: Context) {
    /** Whether the system lets the app show notifications (the push switch). */
    fun isPushEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
