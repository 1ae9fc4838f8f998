/*
 * Builds the query parameters and URL for the login, registration, redemption and Facebook login
 * web calls made from LoginViewModel. queryParams first fills device and client details, the last
 * login email and, except for Facebook login, the notification token, then adds the language and
 * the fields specific to each ParamType. apiUrl combines that map with the type's url through
 * api.URL.
 */
package hk.norrezo.ui.screen.account

import androidx.collection.SimpleArrayMap
import com.ralvolin.moov.fragment.setting.Setting
import com.ralvolin.moov.network.Connectivity
import hk.norrezo.core.model.Language
import hk.norrezo.ui.screen.account.login.LoginViewModel

/**
 * Suspends because building the params awaits session values such as the device id and token.
 */
internal suspend fun LoginViewModel.apiUrl(type: ParamType): String {
    val params = queryParams(type)
    return api.URL(type.url, params)
}

suspend fun LoginViewModel.queryParams(type: ParamType): SimpleArrayMap<String, String> {
    val arrayMap = SimpleArrayMap<String, String>()
    val sharedPreferences = Setting.sharedPreferences
    // A missing preference becomes an empty string, so lastloginid is always sent, possibly empty.
    val lastEmail = sharedPreferences.getString("LAST_LOGIN_EMAIL", "") ?: ""

    arrayMap.put("deviceid", sessionManager.deviceId())
    arrayMap.put("devicetype", "Android")
    arrayMap.put("clientver", clientInfo.version)
    arrayMap.put("brand", clientInfo.deviceBrand)
    arrayMap.put("model", clientInfo.modelNo)
    arrayMap.put("os", clientInfo.os)
    arrayMap.put("osver", clientInfo.osVersion)
    arrayMap.put("connect", Connectivity.getNetworkMode(applicationContext))
    arrayMap.put("devicename", clientInfo.deviceName)
    arrayMap.put("lastloginid", lastEmail)
    // If firebaseToken throws, the exception is printed and the request goes ahead without
    // notifyid. If the first call throws, neither key is added.
    if (type !is ParamType.FacebookLogin) {
        try {
            arrayMap.put("notifyid", sessionManager.firebaseToken())
            arrayMap.put("notifyid2", sessionManager.firebaseToken())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Maps the app language to a locale code, such as TraditionalChinese to zh_HK.
    val lang = when (languageManager.language()) {
        Language.English -> "en_US"
        Language.TraditionalChinese -> "zh_HK"
    }

    // Every branch adds lang. Only Facebook login adds token and signup values taken from the type
    // itself.
    when (type) {
        is ParamType.LoginRegister -> {
            arrayMap.put("lang", lang)
        }
        is ParamType.Login -> {
            arrayMap.put("isShowLaunchPage", "N")
            arrayMap.put("lang", lang)
        }
        is ParamType.Register -> {
            arrayMap.put("type", "freetrial")
            arrayMap.put("service", "MOOV")
            arrayMap.put("isShowLaunchPage", "Y")
            arrayMap.put("isFrame", "true")
            arrayMap.put("lang", lang)
        }
        is ParamType.Redemption -> {
            arrayMap.put("type", "keycode")
            arrayMap.put("service", "MOOV")
            arrayMap.put("isShowLaunchPage", "Y")
            arrayMap.put("isFrame", "true")
            arrayMap.put("lang", lang)
        }
        is ParamType.FacebookLogin -> {
            arrayMap.put("logintype", "FB")
            arrayMap.put("extlogintoken", type.token)
            arrayMap.put("signup", type.signup)
            arrayMap.put("lang", lang)
        }
    }
    return arrayMap
}
