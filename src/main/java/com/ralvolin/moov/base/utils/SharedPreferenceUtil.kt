/*
 * Key names for values kept in SharedPreferences; SP_SETTING is the same file name that
 * AppModule.provideAppConfig opens, so keys here belong to that @AppConfig store.
 */
package com.ralvolin.moov.base.utils

object SharedPreferenceUtil {
    const val SP_SETTING = "com.obmemex.moovnext.setting"
    const val STORAGE = "STORAGE"
    const val MANUAL_OFFLINE = "MANUAL_OFFLINE"
    const val LANGUAGE = "LANGUAGE"
    const val LAST_LOGIN_EMAIL = "LAST_LOGIN_EMAIL"
    const val LAST_LOGIN_ID = "LAST_LOGIN_ID"
    const val CURRENT_TIME_FOR_DIALOG = "CURRENT_TIME_FOR_DIALOG"
    const val IS_FIRST_LAUNCH_LYRICSNAP = "IS_FIRST_LAUNCH_LYRICSNAP"
    const val CONTENT_PATCH_UPDATE_TIME = "CONTENT_PATCH_UPDATE_TIME"
    const val CONTENT_PATCH_DATA_UPDATE_TIME = "CONTENT_PATCH_DATA_UPDATE_TIME"
    const val IS_CLICKED_INACTIVE = "IS_CLICKED_INACTIVE"
}
