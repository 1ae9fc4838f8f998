/*
 * Builds the login page URL from the view model's client, language, network and last login state,
 * and posts it to the given UrlLiveData.
 */
package com.ralvolin.moov.fragment.web

import android.app.Application
import com.ralvolin.moov.fragment.web.BaseWebViewModel.UrlLiveData
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.utils.L

internal suspend fun loadLoginUrl(liveData: UrlLiveData) {
    liveData.viewModel.let {
        it.lastResultCode = -1
        // Resets the result code and clears the manual-offline and auto-login flags before the URL
        // is built; apply writes the preferences asynchronously.
        it.sharedPreferences.edit().putBoolean("MANUAL_OFFLINE", false)
            .putBoolean("AUTO_LOGIN", false).apply()
        val api = it.api
        val info = it.clientInfo
        val isEnglish = it.languageConfig.isEnglish()
        val connectMode = Connectivity.getNetworkMode(it.getApplication<Application>())
        val inputMPN = it.lastLoginId
        // The let block returns this loginAPI result, which the also block then receives as url.
        WebHelper.loginAPI(api, info, isEnglish, connectMode, inputMPN)
    }.also { url ->
        L.e("loginUrl=$url")
        // postValue can be called from any thread, and observers receive the URL later on the main
        // thread.
        liveData.postValue(url)
    }
}
