package credentials

import android.content.SharedPreferences

/** Holds the encrypted preferences ICAuth keeps sign-in credentials in. */
class CredentialsStore(private val preferences: SharedPreferences)
