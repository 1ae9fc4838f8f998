/*
 * Builds a registration URL from a deep-link Intent and posts it to the UrlLiveData. The base path
 * depends on whether the link's text contains "appreg". The query combines values copied from the
 * link with device details from the view model's clientInfo and the current network mode.
 */
package com.ralvolin.moov.fragment.web

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.ralvolin.moov.fragment.web.BaseWebViewModel.UrlLiveData
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.utils.L

internal suspend fun loadRegistrationUrl(liveData: UrlLiveData, intent: Intent) {
    L.e("uri string: ${intent.data?.toString()}")
    // The match is case-insensitive on the whole URI string, so "appreg" anywhere in the link
    // counts. A null data gives false and selects appIntRegURL.
    val isAppReg = intent.data?.toString()?.contains("appreg", ignoreCase = true) ?: false
    val version = if (isAppReg) {
        liveData.viewModel.appHolder.validateClient.appRegURL
    } else {
        liveData.viewModel.appHolder.validateClient.appIntRegURL
    }
    // Accepts either the pageid or pageId spelling, and the lowercase one wins if both are
    // present. The result is always written back as pageid.
    val pageId = intent.data?.getQueryParameter("pageid") ?: intent.data?.getQueryParameter("pageId")
    // encodedPath takes version as it is, without escaping, while appendQueryParameter encodes
    // each value it adds.
    val regUri = Uri.Builder()
            .encodedPath(version)
            .appendQueryParameter("hashcode", intent.data?.getQueryParameter("hashcode"))
            .appendQueryParameter("deviceid", liveData.viewModel.clientInfo.deviceId)
            .appendQueryParameter("devicetype", "Android")
            .appendQueryParameter("clientver", liveData.viewModel.clientInfo.appVersion)
            .appendQueryParameter("brand", liveData.viewModel.clientInfo.deviceBrand)
            .appendQueryParameter("model", liveData.viewModel.clientInfo.model)
            .appendQueryParameter("os", liveData.viewModel.clientInfo.os)
            .appendQueryParameter("osver", liveData.viewModel.clientInfo.osVersion)
            .appendQueryParameter("connect", Connectivity.getNetworkMode(liveData.viewModel.getApplication<Application>()))
            .appendQueryParameter("devicename", liveData.viewModel.clientInfo.deviceName)
            .appendQueryParameter("action", intent.data?.getQueryParameter("action"))
            .appendQueryParameter("pageid", pageId)
            .build()
    val regUrl = regUri.toString()
    L.e("regUrl=$regUrl")
    liveData.postValue(regUrl)
}
