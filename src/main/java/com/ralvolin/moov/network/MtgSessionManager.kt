/*
 * Keeps the signed-in user, two session strings and a Firebase token in one private preferences
 * file, so they survive restarts. The user is stored as JSON and read back through a custom
 * deserializer. The other values are plain strings. Each setter writes with apply(), which updates
 * the in-memory value at once and saves to disk in the background.
 */
package com.ralvolin.moov.network

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.model.User
import com.ralvolin.moov.network.model.deserializer.UserDeserializer

class MtgSessionManager(private val appContext: Context) {
    /**
     * Lazy, so the preferences file is opened on the first get or set call, not when the manager
     * is built.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        appContext.getSharedPreferences(
            "com.obmemex.moovnext.setting",
            Context.MODE_PRIVATE
        )
    }

    fun setUserToSharedPreferences(value: User){
        val prefsEditor = sharedPreferences.edit()
        // Serialized with a default Gson, so UserDeserializer must accept Gson's default field
        // layout for User, or reading back fails.
        prefsEditor.putString(USER, Gson().toJson(value))
        prefsEditor.apply()
    }

    fun getUserFromSharedPreferences(): User? {
        try {
            val userStr = sharedPreferences.getString(USER, null)
            // A missing or empty entry returns null without any parsing.
            if (!userStr.isNullOrEmpty()) {
                val gson = GsonBuilder().apply {
                    registerTypeAdapter(User::class.java, UserDeserializer())
                }.create()
                return gson.fromJson(userStr, User::class.java)
            }
        } catch (exception: Exception) {
            // Any parse or deserializer error is printed and swallowed, so a corrupt entry reads
            // back as null, the same as no user.
            exception.printStackTrace()
        }
        return null
    }

    fun setSessionToSharedPreference(value: String?) {
        // A null argument is ignored, so the value stored earlier stays in place and is not
        // cleared.
        if (value != null) {
            val prefsEditor = sharedPreferences.edit()
            prefsEditor.putString(SESSION, value)
            prefsEditor.apply()
        }
    }

    fun getSessionFromSharedPreferences(): String? {
        return sharedPreferences.getString(SESSION, null)
    }

    fun setJSessionToSharedPreference(value: String?) {
        if (value != null) {
            val prefsEditor = sharedPreferences.edit()
            prefsEditor.putString(J_SESSION, value)
            prefsEditor.apply()
        }
    }

    fun getJSessionFromSharedPreferences(): String? {
        return sharedPreferences.getString(J_SESSION, null)
    }

    fun setFirebaseTokenToSharedPreference(value: String?) {
        if (value != null) {
            val prefsEditor = sharedPreferences.edit()
            prefsEditor.putString(FIREBASE_TOKEN, value)
            prefsEditor.apply()
        }
    }

    fun getFirebaseTokenFromSharedPreferences(): String? {
        return sharedPreferences.getString(FIREBASE_TOKEN, null)
    }

    companion object {
        const val USER = "USER"
        const val SESSION = "SESSION"
        const val J_SESSION = "J_SESSION"
        const val FIREBASE_TOKEN = "FIREBASE_TOKEN"

        /**
         * Cookie names, separate from the preference keys above and not used in this class.
         */
        const val MTG_SESSION_COOKIE_NAME = "MTGSESSIONID"
        const val J_SESSION_COOKIE_NAME = "JSESSIONID"
    }

}
