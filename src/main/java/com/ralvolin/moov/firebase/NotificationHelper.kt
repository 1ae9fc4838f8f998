/*
 * Keeps this device's Firebase topic subscriptions in line with the current app version, OS
 * version and language. subscribeToTopic first drops both language topics and the version topics
 * recorded in appConfig on the previous run. It then subscribes to the fixed and current topics
 * and records the current versions for the next run. If FirebaseMessaging is unavailable, fcm
 * stays null and no topic calls happen, but the versions are still saved.
 */
package com.ralvolin.moov.firebase

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.ClientInfo
import javax.inject.Inject

class NotificationHelper @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val clientInfo: ClientInfo,
    private val languageManager: LanguageManager,
    @AppConfig private val appConfig: SharedPreferences
) : ContextWrapper(applicationContext) {

    /**
     * Obtained once at construction; an exception here is printed and leaves fcm null.
     */
    private var fcm: FirebaseMessaging? = try {
        FirebaseMessaging.getInstance()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun unSubscribeToTopic() = try {
        fcm?.let {
            it.unsubscribeFromTopic("lang_en")
            it.unsubscribeFromTopic("lang_zh_HK")
            // Values saved by the previous subscribeToTopic call name the old version topics; null
            // or empty means none was saved.
            appConfig.getString(FIREBASE_TOPIC_APP_VERSION, null)?.let { appVersion ->
                if (appVersion.isNotEmpty()) it.unsubscribeFromTopic("android-app-$appVersion")
            }
            appConfig.getString(FIREBASE_TOPIC_OS_VERSION, null)?.let { osVersion ->
                if (osVersion.isNotEmpty()) it.unsubscribeFromTopic("android-$osVersion")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    fun subscribeToTopic() {
        unSubscribeToTopic()
        try {
            fcm?.let {
                it.subscribeToTopic("all")
                it.subscribeToTopic("android")
                it.subscribeToTopic("android-app-${clientInfo.version}")
                it.subscribeToTopic("android-${clientInfo.osVersion}")
                // English gives lang_en and any other language gives lang_zh_HK, matching the two
                // language topics dropped above.
                it.subscribeToTopic("lang_${
                    if (languageManager.isEnglish()) "en" else "zh_HK"
                }")
            }
            // Saved after the topic calls so the next run can unsubscribe from exactly these
            // version topics.
            appConfig.edit {
                putString(FIREBASE_TOPIC_APP_VERSION, clientInfo.version)
                putString(FIREBASE_TOPIC_OS_VERSION, clientInfo.osVersion)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val FIREBASE_TOPIC_APP_VERSION = "FIREBASE_TOPIC_APP_VERSION"
        const val FIREBASE_TOPIC_OS_VERSION = "FIREBASE_TOPIC_OS_VERSION"
    }
}
