/*
 * Stores two on-device flags, whether a favourite player is saved and whether onboarding is
 * completed, in a private SharedPreferences file. Both flags read false until they are set.
 */
package app

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Flags the app keeps on the device between runs. */
@Singleton
class PrefsManager @Inject constructor(@ApplicationContext context: Context) {
    private val prefs = context.getSharedPreferences("brentford_prefs", Context.MODE_PRIVATE)

    fun isFavouritePlayerSaved(): Boolean = prefs.getBoolean(FAVOURITE_PLAYER_SAVED, false)

    /**
     * apply() writes to disk in the background, but a read straight after already sees the new
     * value in memory.
     */
    fun setFavouritePlayerSaved(saved: Boolean) = prefs.edit().putBoolean(FAVOURITE_PLAYER_SAVED, saved).apply()

    fun hasFinishedOnboarding(): Boolean = prefs.getBoolean(ONBOARDING_COMPLETED, false)

    fun setOnboardingCompleted(completed: Boolean) = prefs.edit().putBoolean(ONBOARDING_COMPLETED, completed).apply()

    private companion object {
        const val FAVOURITE_PLAYER_SAVED = "favourite_player_saved"
        const val ONBOARDING_COMPLETED = "onboarding_completed"
    }
}
