/*
 * Holds the three fixed web addresses the about screen opens, plus the app version read from the
 * injected ClientInfo at construction.
 */
package com.ralvolin.moov.fragment.setting.about

import androidx.lifecycle.ViewModel

import com.ralvolin.moov.network.model.ClientInfo

import javax.inject.Inject

class AboutViewModel @Inject constructor(
        clientInfo: ClientInfo
) : ViewModel() {
    val tnc = "https://general.terms.example/tnc/apptnc.html"
    val terms_of_use = "https://general.terms.example/tnc/website.html"
    val privacy_statement = "https://general.terms.example/tnc/pics.html"
    val appVersion = clientInfo.appVersion
}
