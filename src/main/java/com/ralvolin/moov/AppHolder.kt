/*
 * Holds app-wide state shared by injection: the App, a language check, a ValidateClient and
 * mutable flags for server and update status.
 */
package com.ralvolin.moov

import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.network.api.validateclient.ValidateClient
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppHolder @Inject constructor(val app: App, private val languageConfig: LanguageConfig) {
    val isEnglish: Boolean
        get() = languageConfig.isEnglish
    var validateClient = ValidateClient()
    var isServerDown = false
    var isOptionalUpdate = false
    var isForceUpdate = false
    var isPendingDLAlertShown = false
}
