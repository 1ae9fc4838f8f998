package com.ralvolin.moov.firebase

import android.net.Uri
import com.google.firebase.messaging.RemoteMessage

fun RemoteMessage?.toDeepLink() = try {
    requireNotNull(this?.data).let { Uri.parse("pccwmoov://appshare?" + it.keys.joinToString("&") { key -> it.toDeepLinkParam(key) }) }
} catch (e: Exception) {
    null
}

private fun Map<String, String>.toDeepLinkParam(key: String) = "$key=${this[key]}"
