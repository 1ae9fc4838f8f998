/*
 * Decides what the web screen loads for each flow. In the login flow it shows the tutorial once on
 * first launch, hides the overlay and records the current user as oldUser. It then loads a
 * registration URL, goes to Landing for auto login, or loads the login URL if none is set. In the
 * web flow it posts the bundle's URL, or the web profile's URL, to liveData, or hands that URL to
 * an outside browser and goes back.
 */
package com.ralvolin.moov.fragment.web

import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.utils.L

internal suspend fun BaseWebViewModel.updateUrl(liveData: BaseWebViewModel.UrlLiveData, flow: BaseWebViewModel.Flow) =
    when (flow) {
        is BaseWebViewModel.Flow.LoginFlow -> {

            // The flag defaults to true, so a missing preference counts as a first launch; it is
            // then cleared so the tutorial shows only once.
            val isFirstLaunch = sharedPreferences.getBoolean("IS_FIRST_LAUNCH", true)
            if (isFirstLaunch) {
                sharedPreferences.edit().putBoolean("IS_FIRST_LAUNCH", false).apply()
                page.postValue(BaseWebViewModel.Page.Tutorial)
            }

            isOverlayVisible.postValue(false)
            oldUser = sessionManager.getUser()

            if (flow.intent.isRegistrationIntent()) {
                liveData.loadRegistrationUrl(flow.intent)
            } else {
                val user = sessionManager.getUser()
                val isAllowAutoLogin = sharedPreferences.getBoolean("AUTO_LOGIN", false)
                val isSupportAutoLogin = isSupportAutoLogin()
                val isOfflineMode = networkManager.isOfflineModeNow()
                val networkConnected = Connectivity.isOnline(getApplication())
                L.e("user: $user, isAllowAutoLogin: $isAllowAutoLogin, isSupportAutoLogin: $isSupportAutoLogin, isOfflineMode: $isOfflineMode, networkConnected: $networkConnected")
                // Auto login needs both the stored AUTO_LOGIN flag and isSupportAutoLogin(). With
                // both, Landing is posted whether the device is online, in offline mode or
                // neither.
                when {
                    (isOfflineMode || networkConnected) && isAllowAutoLogin && isSupportAutoLogin -> {
                        page.postValue(BaseWebViewModel.Page.Landing)
                    }
                    isAllowAutoLogin && isSupportAutoLogin -> {
                        // offline auto login
                        page.postValue(BaseWebViewModel.Page.Landing)
                    }
                    // Without auto login, the login URL loads only when url holds null or a blank
                    // value, so a page that is already set is not reloaded.
                    url.value.isNullOrBlank() -> liveData.loadLoginUrl()
                    else -> {
                        // do nothing
                    }
                }
            }
        }
        is BaseWebViewModel.Flow.WebFlow -> {
            val bundle = flow.bundle
            val refValue = bundle.getString("KEY_ARGS_REF_VALUE") ?: ""
            val path = bundle.getString("KEY_ARGS_URL") ?: ""

            if (bundle.isWebProfile().not()) {
                val uriString = path.webParam()
                liveData.postValue(uriString)
            } else {
                // Any failure to get the profile URL, including a null profile or a null URL
                // hitting the !!, falls back to the bundle's path.
                val param: String = try {
                    getWebProfile(refValue)!!.url!!
                } catch (e: Exception) {
                    path
                }

                if (WebHelperCompat.isOutAppBrowser(param)) {
                    val uriString = param.webParam().outAppBrowser()
                    intent.postValue(BaseWebViewModel.Intention.OutAppBrowser(uriString))
                    action.postValue(BaseWebViewModel.Action.Back)
                } else {
                    val uriString = param.webParam()
                    liveData.postValue(uriString)
                }
            }
        }
    }
