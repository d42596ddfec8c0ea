/*
 * Holds a jersey ticket with its expiration, plus the user's selected swatch id, name and number,
 * in private SharedPreferences. It also holds an in-memory template response, all behind a
 * singleton that initialize creates and getInstance returns or throws on. An instance built with a
 * context subscribes to SSO events: login starts a background ticket fetch with the current
 * ticket, and logout wipes all five stored values and the template. The template is not persisted,
 * so it must be set with setTemplateResponse before saveSelectedJersey can update its image URL.
 */
package com.belravel.nba.mobile.personalizedjersey

import android.content.Context
import android.content.SharedPreferences

import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.RxBus
import com.belravel.nba.mobile.accounts.BelravelAccountManager
import com.belravel.nba.mobile.accounts.events.UserSSOEvent
import com.belravel.nba.mobile.personalizedjersey.model.jerseytemplate.TemplateResponse
import com.belravel.nba.mobile.personalizedjersey.network.PersonalizedJerseyAPIHelper

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class PersonalizedJerseyManager private constructor(context: Context?, baseURL: String) {
    private var mContext: Context? = context
    private var mBaseURL = baseURL
    private var mTicket: String? = null
    /**
     * Kept only in memory: set by setTemplateResponse, cleared on logout, and null until set.
     */
    private var templateResponse: TemplateResponse? = null

    private val PERSONALIZED_JERSEY_PREF_FILE = "Personalized Jersey preferences file"
    private val KEY_PERSONALIZED_JERSEY_TICKET = "Personalized Jersey ticket key"
    /**
     * Holds epoch milliseconds as text, which isValid parses with toLong.
     */
    private val KEY_PERSONALIZED_JERSEY_TICKET_EXPIRATION =
        "Personalized Jersey ticket expiration key"
    private val KEY_PERSONALIZED_JERSEY_SELECTED_ID = "Personalized Jersey selected jersey swatch id"
    private val KEY_PERSONALIZED_JERSEY_SELECTED_NUMBER = "Personalized Jersey selected jersey Number"
    private val KEY_PERSONALIZED_JERSEY_SELECTED_NAME = "Personalized Jersey selected jersey Name"

    private var mAPIHelper: PersonalizedJerseyAPIHelper? = null

    init {
        // Only a non-null context gets an API helper and SSO registration; otherwise getAPIHelper
        // returns null.
        if (context != null) {
            DLog.v("PersonalizedJerseyManager", "Initializing Personalized Jersey API Helper Instance")
            mAPIHelper = PersonalizedJerseyAPIHelper.newInstance(mBaseURL)
            registerSSOEvents()
        }
    }

    fun getTicket(): String {
        val ticket = getPreference(KEY_PERSONALIZED_JERSEY_TICKET)
        val expiration = getPreference(KEY_PERSONALIZED_JERSEY_TICKET_EXPIRATION)
        // For example, a stored ticket with expiration "0" or "soon" yields "", as does any
        // missing or empty ticket.
        return if (ticket.isNullOrEmpty() || !isValid(ticket, expiration)) {
            ""
        } else {
            ticket
        }
    }

    fun getTemplateResponse(): TemplateResponse? {
        return templateResponse
    }

    fun setTemplateResponse(response: TemplateResponse) {
        templateResponse = response
    }

    /**
     * Does nothing while no template response is set.
     */
    fun setTemplateImageUrl(imageUrl: String) {
        templateResponse?.let {
            it.imageUrl = imageUrl
        }
    }

    fun getAPIHelper(): PersonalizedJerseyAPIHelper? {
        return mAPIHelper
    }

    fun setTicket(value: String?) {
        mTicket = value
        savePreference(KEY_PERSONALIZED_JERSEY_TICKET, value ?: "")
    }

    fun setTicketExpiration(value: String?) {
        savePreference(KEY_PERSONALIZED_JERSEY_TICKET_EXPIRATION, value ?: "")
    }

    /**
     * The three selections are persisted, but the image URL goes only into the in-memory template,
     * so it is lost when no template is held.
     */
    fun saveSelectedJersey(id: String, name: String, number: String, imageUrl: String) {
        savePreference(KEY_PERSONALIZED_JERSEY_SELECTED_ID, id)
        savePreference(KEY_PERSONALIZED_JERSEY_SELECTED_NAME, name)
        savePreference(KEY_PERSONALIZED_JERSEY_SELECTED_NUMBER, number)
        setTemplateImageUrl(imageUrl)
    }

    /**
     * Returns "" both when nothing is saved and when there is no context.
     */
    fun getSelectedSwatchId(): String {
        return getPreference(KEY_PERSONALIZED_JERSEY_SELECTED_ID) ?: ""
    }

    fun getSelectedNumber(): String {
        return getPreference(KEY_PERSONALIZED_JERSEY_SELECTED_NUMBER) ?: ""
    }

    fun getSelectedName(): String {
        return getPreference(KEY_PERSONALIZED_JERSEY_SELECTED_NAME) ?: ""
    }

    /**
     * Logout drops the saved selection as well as the ticket, and forgets the template.
     */
    private fun clearPreferences() {
        removePreference(KEY_PERSONALIZED_JERSEY_TICKET)
        removePreference(KEY_PERSONALIZED_JERSEY_TICKET_EXPIRATION)
        removePreference(KEY_PERSONALIZED_JERSEY_SELECTED_ID)
        removePreference(KEY_PERSONALIZED_JERSEY_SELECTED_NUMBER)
        removePreference(KEY_PERSONALIZED_JERSEY_SELECTED_NAME)
        templateResponse = null
    }

    /**
     * Returns null only without a context; otherwise a missing key gives "".
     */
    private fun getPreference(key: String?): String? {
        mContext?.let {
            val settings: SharedPreferences? =
                it.getSharedPreferences(PERSONALIZED_JERSEY_PREF_FILE, Context.MODE_PRIVATE)
            settings?.let {
                return it.getString(key, "")
            }
        }
        return null
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so a following
     * getPreference already sees the value.
     */
    private fun savePreference(key: String?, value: String?) {
        mContext?.let {
            val settings: SharedPreferences =
                it.getSharedPreferences(PERSONALIZED_JERSEY_PREF_FILE, Context.MODE_PRIVATE)
            val editor = settings.edit()
            editor?.putString(key, value)?.apply()
        }
    }

    private fun removePreference(key: String?) {
        mContext?.let {
            val settings: SharedPreferences =
                it.getSharedPreferences(PERSONALIZED_JERSEY_PREF_FILE, Context.MODE_PRIVATE)
            val editor = settings.edit()
            editor?.remove(key)?.apply()
        }
    }

    /**
     * A parse failure is logged and treated as expired, and an expiration equal to the current
     * time also counts as expired.
     */
    private fun isValid(ticket: String?, expiration: String?): Boolean {
        if (expiration.isNullOrEmpty() || ticket.isNullOrEmpty()) return false
        var expirationDate = 0L
        try {
            expirationDate = expiration.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return expirationDate > System.currentTimeMillis()
    }

    private fun registerSSOEvents() {
        RxBus.getInstance().register(UserSSOEvent::class.java) { userSSOEvent: UserSSOEvent ->
            if (userSSOEvent.loggedIn) {
                fetchNewTicket()
            } else {
                clearPreferences()
            }
        }
    }

    /**
     * The ticket is read through getInstance before the launch, so the coroutine gets "" when
     * nothing valid is stored.
     */
    private fun fetchNewTicket() {
        val ticket = getInstance().getTicket()
        GlobalScope.async(CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }) {
            fetchNewTicketCoroutine(ticket)
        }
    }

    companion object {
        private var sInstance: PersonalizedJerseyManager? = null

        @JvmStatic
        fun initialize(context: Context?, baseURL: String) {
            // Assigned before fetchNewTicket because that method reads the ticket through
            // getInstance; an authenticated user gets a fetch right away.
            sInstance = PersonalizedJerseyManager(context, baseURL)
            if (BelravelAccountManager.isUserAuthenticated()) {
                sInstance?.fetchNewTicket()
            }
            DLog.v("PersonalizedJerseyManager", "Personalized Jersey Manager Instance Initialized")
        }

        @JvmStatic
        fun getInstance(): PersonalizedJerseyManager {
            return sInstance
                ?: throw IllegalStateException("Personalized Jersey Manager not initialized")
        }
    }
}
