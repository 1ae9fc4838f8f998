/*
 * Builds URLs for login, registration, redemption and Facebook sign-in by combining shared device,
 * client and locale query parameters with per-type parameters. apiUrl passes that map and the
 * type's base URL to the API's URL builder; both functions suspend, so they must run in a
 * coroutine.
 */
package com.ralvolin.moov.activities.login

import androidx.collection.SimpleArrayMap

import com.ralvolin.moov.activities.login.ui.LoginViewModel
import com.ralvolin.moov.fragment.setting.Setting
import com.ralvolin.moov.network.Connectivity

import hk.norrezo.core.model.Language

internal suspend fun LoginViewModel.apiUrl(type: ParamType): String {
    val urlMap = queryParams(type)
    return api.URL(type.url, urlMap)
}

internal suspend fun LoginViewModel.queryParams(type: ParamType) = SimpleArrayMap<String, String>().apply {
    // Falls back to an empty string when no email was saved, so lastloginid is always sent.
    val lastLoginEmail = Setting.sharedPreferences.getString("LAST_LOGIN_EMAIL", "") ?: ""
    put("deviceid", sessionManager.deviceId())
    put("devicetype", "Android")
    put("clientver", clientInfo.version)
    put("brand", clientInfo.deviceBrand)
    put("model", clientInfo.modelNo)
    put("os", clientInfo.os)
    put("osver", clientInfo.osVersion)
    put("connect", Connectivity.getNetworkMode(applicationContext))
    put("devicename", clientInfo.deviceName)
    put("lastloginid", lastLoginEmail)
    // Facebook login skips the notify ids; if fetching the token throws, the error is printed and
    // the rest of the map is still built.
    if (type !is ParamType.FacebookLogin) {
        try {
            put("notifyid", sessionManager.firebaseToken())
            put("notifyid2", sessionManager.firebaseToken())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Used as an expression over both languages, so a new Language value will not compile until it
    // is mapped here.
    val language = when (languageManager.language()) {
        Language.English -> "en_US"
        Language.TraditionalChinese -> "zh_HK"
    }
    // Every branch sets lang; Register and Redemption differ only in type, freetrial versus
    // keycode.
    when (type) {
        is ParamType.LoginRegister -> {
            put("lang", language)
        }
        is ParamType.Login -> {
            put("isShowLaunchPage", "N")
            put("lang", language)
        }
        is ParamType.Register -> {
            put("type", "freetrial")
            put("service", "MOOV")
            put("isShowLaunchPage", "Y")
            put("isFrame", "true")
            put("lang", language)
        }
        is ParamType.Redemption -> {
            put("type", "keycode")
            put("service", "MOOV")
            put("isShowLaunchPage", "Y")
            put("isFrame", "true")
            put("lang", language)
        }
        is ParamType.FacebookLogin -> {
            put("logintype", "FB")
            put("extlogintoken", type.token)
            put("signup", type.signup)
            put("lang", language)
        }
    }
}
