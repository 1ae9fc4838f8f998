package com.ralvolin.moov.network

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import hk.norrezo.core.model.User

/**
 * Keeps the signed-in user, the MTG session and the Firebase identity in the app's setting
 * preferences, for SessionManager.
 */
class MtgSessionStore(private val appContext: Context) {
    /**
     * Opened lazily on first access, in private mode.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        // Renaming this file would leave values already stored behind, and the stored user and
        // session would read as absent.
        appContext.getSharedPreferences(
            "com.obmemex.moovnext.setting",
            Context.MODE_PRIVATE
        )
    }

    fun setUserToSharedPreferences(value: User) {
        // apply() writes in the background, but a read after it in this process already sees the
        // new value.
        sharedPreferences.edit().putString(USER, Gson().toJson(value)).apply()
    }

    /**
     * Returns the zero user when none is stored or the stored one can't be read.
     */
    fun getUserFromSharedPreferences(): User {
        try {
            val userStr = sharedPreferences.getString(USER, null)
            if (!userStr.isNullOrEmpty()) {
                // Gson can return null for a stored JSON null, hence the fallback.
                return Gson().fromJson(userStr, User::class.java) ?: User.ZERO_USER
            }
        } catch (exception: Exception) {
            // A stored user that can't be parsed is logged and read as absent rather than thrown
            // to the caller.
            exception.printStackTrace()
        }
        return User.ZERO_USER
    }

    /**
     * A null value removes the stored session, so the stored copy follows the one in memory.
     */
    fun setSessionToSharedPreference(value: String?) {
        sharedPreferences.edit().apply {
            if (value != null) putString(SESSION, value) else remove(SESSION)
        }.apply()
    }

    fun getSessionFromSharedPreferences(): String? {
        return sharedPreferences.getString(SESSION, null)
    }

    fun setFirebaseTokenToSharedPreference(value: String?) {
        // Unlike the session, a null here keeps the previous token; nothing in this class removes
        // it.
        if (value != null) {
            sharedPreferences.edit().putString(FIREBASE_TOKEN, value).apply()
        }
    }

    fun getFirebaseTokenFromSharedPreferences(): String? {
        return sharedPreferences.getString(FIREBASE_TOKEN, null)
    }

    fun setFirebaseIDToSharedPreference(value: String?) {
        if (value != null) {
            sharedPreferences.edit().putString(FIREBASE_ID, value).apply()
        }
    }

    fun getFirebaseIDFromSharedPreferences(): String? {
        return sharedPreferences.getString(FIREBASE_ID, null)
    }

    companion object {
        /**
         * These are the stored key names; changing one leaves values already saved unread.
         */
        const val USER = "USER"
        const val SESSION = "SESSION"
        const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
        const val FIREBASE_ID = "FIREBASE_ID"
    }
}
