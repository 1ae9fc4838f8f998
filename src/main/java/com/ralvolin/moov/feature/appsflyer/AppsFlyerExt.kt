/*
 * Sets up AppsFlyer attribution for the app and forwards uninstall tokens to it, both through the
 * shared AppsFlyerLib singleton. initAppsFlyer registers a conversion listener during init and
 * then starts the SDK with a request listener. Every callback only logs and keeps no data.
 */
package com.ralvolin.moov.feature.appsflyer

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.ralvolin.moov.App

const val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
const val AF_TAG = "AppsFlyer"

fun App.initAppsFlyer() {
    AppsFlyerLib.getInstance().apply {
        val listener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                Log.e(AF_TAG, "onConversionDataSuccess")
            }

            override fun onConversionDataFail(errorMessage: String?) {
                Log.e(AF_TAG, "onConversionDataFail: errorMessage=$errorMessage")
            }

            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                Log.e(AF_TAG, "onAppOpenAttribution")
            }

            override fun onAttributionFailure(errorMessage: String?) {
                Log.e(AF_TAG, "onAttributionFailure: errorMessage=$errorMessage")
            }
        }
        // Init runs before start on the same instance, so the conversion listener is in place
        // before the first start request. this@initAppsFlyer is the App, because inside apply this
        // is the library.
        init(AF_DEV_KEY, listener,this@initAppsFlyer)

        val requestListener = object : AppsFlyerRequestListener {
            override fun onSuccess() {
                Log.e(AF_TAG, "onSuccess")
            }

            override fun onError(errorCode: Int, errorDesc: String) {
                Log.e(AF_TAG, "onError: errorCode=${errorCode}, errorDesc=${errorDesc}")
            }
        }
        start(this@initAppsFlyer, AF_DEV_KEY, requestListener)
    }
}

fun Context.updateServerUninstallToken(token: String) {
    AppsFlyerLib.getInstance().run {
        // Inside run, this is the library, so the labelled receiver supplies the Context.
        updateServerUninstallToken(this@updateServerUninstallToken, token)
    }
}
