/*
 * Keeps a loyalty ticket and its expiration in private SharedPreferences behind a singleton, and
 * returns the ticket only while it is unexpired. initialize must run before getInstance, which
 * throws otherwise, and each call to initialize replaces the instance. An instance built with a
 * context listens for SSO events: login starts a GlobalScope coroutine that is given the current
 * ticket, and logout removes the stored ticket and expiration. Without a context, getTicket
 * returns "" and writes are dropped.
 */
package com.belravel.nba.mobile.newloyalty

import android.content.Context
import android.content.SharedPreferences

import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.RxBus
import com.belravel.nba.mobile.accounts.BelravelAccountManager
import com.belravel.nba.mobile.accounts.events.UserSSOEvent
import com.belravel.nba.mobile.newloyalty.network.NewLoyaltyAPIHelper

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class NewLoyaltyManager private constructor(context: Context?, baseURL: String) {

    private var mContext: Context? = context
    private var mBaseURL = baseURL
    private var mTicket: String? = null

    private val LOYALTY_PREF_FILE = "New Loyalty preferences file"
    private val KEY_LOYALTY_TICKET = "New Loyalty ticket key"
    /**
     * The expiration is stored as text holding epoch milliseconds, because isValid parses it with
     * toLong and compares it to System.currentTimeMillis.
     */
    private val KEY_LOYALTY_TICKET_EXPIRATION = "New Loyalty ticket expiration key"

    private var mAPIHelper: NewLoyaltyAPIHelper? = null

    /**
     * With a null context no helper is created and no SSO handler is registered, so getAPIHelper
     * returns null.
     */
    init {
        if (context != null) {
            DLog.v("NewLoyaltyManager", "Initializing New Loyalty Manager API Helper Instance")
            mAPIHelper = NewLoyaltyAPIHelper.newInstance(mBaseURL)
            registerSSOEvents()
        }
    }

    /**
     * Returns "" when the ticket is missing or empty, or when its expiration is missing,
     * unparsable or past. For example, an expiration of "1000" is far below the current time, so
     * "" comes back.
     */
    fun getTicket(): String {
        val ticket = getPreference(KEY_LOYALTY_TICKET)
        val expiration = getPreference(KEY_LOYALTY_TICKET_EXPIRATION)
        return if (ticket.isNullOrEmpty() || !isValid(ticket, expiration)) {
            ""
        } else {
            ticket
        }
    }

    fun getAPIHelper(): NewLoyaltyAPIHelper? {
        return mAPIHelper
    }

    /**
     * A null value is stored as "", which getTicket treats as no ticket.
     */
    fun setTicket(value: String?) {
        mTicket = value
        savePreference(KEY_LOYALTY_TICKET, value ?: "")
    }

    fun setTicketExpiration(value: String?) {
        savePreference(KEY_LOYALTY_TICKET_EXPIRATION, value ?: "")
    }


    /**
     * Returns null only when there is no context; a missing key yields the default "".
     */
    private fun getPreference(key: String?): String? {
        mContext?.let {
            val settings: SharedPreferences? =
                it.getSharedPreferences(LOYALTY_PREF_FILE, Context.MODE_PRIVATE)
            settings?.let {
                return it.getString(key, "")
            }
        }
        return null
    }

    private fun savePreference(key: String?, value: String?) {
        mContext?.let {
            val settings: SharedPreferences =
                it.getSharedPreferences(LOYALTY_PREF_FILE, Context.MODE_PRIVATE)
            val editor = settings.edit()
            editor?.putString(key, value)?.apply()
        }
    }

    private fun removePreference(key: String?) {
        mContext?.let {
            val settings: SharedPreferences =
                it.getSharedPreferences(LOYALTY_PREF_FILE, Context.MODE_PRIVATE)
            val editor = settings.edit()
            editor?.remove(key)?.apply()
        }
    }


    private fun clearPreferences() {
        removePreference(KEY_LOYALTY_TICKET)
        removePreference(KEY_LOYALTY_TICKET_EXPIRATION)
    }

    /**
     * The comparison is strict, so an expiration equal to the current millisecond already counts
     * as expired. A value like "12.5" fails toLong, and the method returns false.
     */
    private fun isValid(ticket: String?, expiration: String?): Boolean {
        if (expiration.isNullOrEmpty() ||  ticket.isNullOrEmpty()) return false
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
     * Reads the ticket through getInstance rather than this, so it uses the current singleton; it
     * passes "" when no valid ticket is stored.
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
        private var sInstance: NewLoyaltyManager? = null

        @JvmStatic
        fun initialize(context: Context?, baseURL: String) {
            // sInstance is assigned before fetchNewTicket runs, because that method reads the
            // ticket through getInstance and would throw on a first initialization otherwise.
            sInstance = NewLoyaltyManager(context, baseURL)
            if (BelravelAccountManager.isUserAuthenticated()) {
                sInstance?.fetchNewTicket()
            }
            DLog.v("NewLoyaltyManager", "New LoyaltyManager Instance Initialized")
        }

        @JvmStatic
        fun getInstance(): NewLoyaltyManager {
            return sInstance ?: throw IllegalStateException("New LoyaltyManager not initialized")
        }
    }
}
