/*
 * Sends Firebase Analytics events and user properties, writing a debug log line for each call.
 * Most public functions hand their work to a private lambda run through globalScope, so the event
 * is posted later on the main thread rather than inside the caller. logLogin and logSignUp post
 * their events directly. Login, sign-up and logout first call logUserIdProperty, so the user ID,
 * netpass_id and logged_in change together with the event.
 */
@file:JvmName("AnalyticsHelperKt")

package hk.norrezo.feature.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Returns false, so each isUat check below takes its non-UAT path.
 */
fun isUat(): Boolean = false

/**
 * Launches in GlobalScope on Dispatchers.Main, so the block runs after the caller returns. Every
 * caller in this file discards the returned Job.
 */
fun globalScope(block: () -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main) {
        block.invoke()
    }

// region Button Click
private val logButtonClickBody: (String) -> Unit = { type ->
    val analytics = Firebase.analytics
    val bundle = ParametersBuilder().apply {
        // A blank type still sends button_click, but without a custom_type parameter.
        if (type.isNotBlank()) {
            param("custom_type", type)
        }
    }.bundle
    analytics.logEvent("button_click", bundle)
}

fun logButtonClick(type: String) {
    Log.d("test", "logButtonClick $type")
    globalScope { logButtonClickBody(type) }
}
// endregion

// region Event By Name
private val logEventByNameBody: (String) -> Unit = { name ->
    val analytics = Firebase.analytics
    val bundle = ParametersBuilder().bundle
    analytics.logEvent(name, bundle)
}

fun logEvent(name: String) {
    Log.d("test", "logEvent: $name")
    globalScope { logEventByNameBody(name) }
}
// endregion

// region Event With Maps
private val logEventWithMapBody: (String, HashMap<String, Any>) -> Unit = { name, map ->
    val analytics = Firebase.analytics
    val bundle = ParametersBuilder().apply {
        map.forEach {
            // Only Long, Double, String, Bundle and array values are copied, and other types are
            // skipped silently. For example, an Int 5 is dropped while 5L is sent.
            when (it.value) {
                is Long -> param(it.key, it.value as Long)
                is Double -> param(it.key, it.value as Double)
                is String -> param(it.key, it.value as String)
                is Bundle -> param(it.key, it.value as Bundle)
                is Array<*> -> param(it.key, it.value as Array<Bundle>)
            }
        }
    }.bundle
    analytics.logEvent(name, bundle)
}

/**
 * The map is read only when the coroutine runs, so changes the caller makes before then appear in
 * the event.
 */
fun logEvent(name: String, map: HashMap<String, Any>) {
    Log.d("test", "logEvent: $name, map=$map")
    globalScope { logEventWithMapBody(name, map) }
}
// endregion

// region Login
fun logLogin(method: String, userId: String) {
    Log.d("test", "logLogin: $method")
    // Updates the user ID and properties first, then posts the event on the calling thread without
    // going through globalScope.
    logUserIdProperty(userId)

    Firebase.analytics.logEvent("login") {
        param("method", method)
    }
}
// endregion

// region Logout
fun logLogout() {
    Log.d("test", "logLogout")
    // Called with the default empty ID, this clears the user ID and netpass_id and sets logged_in
    // to "false" before the logout event is queued.
    logUserIdProperty()
    logEvent("logout")
}
// endregion

// region Screen View
fun logScreenView(
    screenName: String?,
    screenClass: String = "MainActivity",
    type: String? = null,
    id: String? = null,
    name: String? = null,
) {
    // A null or blank screen name sends no event and writes no log.
    if (screenName.isNullOrBlank()) {
        return
    }

    // Builds a line such as "logScreenView=Home|type=news", appending only the non-blank extras,
    // and logs it at error level.
    StringBuilder().apply {
        append("logScreenView=$screenName")
        if (!type.isNullOrBlank()) append("|type=$type")
        if (!id.isNullOrBlank()) append("|id=$id")
        if (!name.isNullOrBlank()) append("|name=$name")
        Log.e("AnalyticsHelper", toString())
    }

    globalScope {
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", screenName)
            param("screen_class", screenClass)
            if (!type.isNullOrBlank()) {
                param("custom_type", type)
            }
            if (!id.isNullOrBlank()) {
                param("custom_id", id)
            }
            if (!name.isNullOrBlank()) {
                param("custom_name", name)
            }
        }
    }
}
// endregion

// region Select Content
private val logSelectContentBody: (String, String?) -> Unit = { type, id ->
    Firebase.analytics.logEvent("select_content") {
        param("content_type", type)
        // A null or blank id leaves out content_id, while content_type is always sent.
        if (!id.isNullOrBlank()) {
            param("content_id", id)
        }
    }
}

fun logSelectContent(type: String, id: String? = null) {
    Log.d("test", "logSelectContent $type $id")
    globalScope { logSelectContentBody(type, id) }
}
// endregion

// region Select Item
private val logSelectItemBody: (String, Bundle) -> Unit = { listName, item ->
    Firebase.analytics.logEvent("select_item") {
        param("item_list_name", listName)
        // Wraps the single item in a one-element array for the items parameter.
        param("items", arrayOf(item))
    }
}

fun logSelectItem(listName: String, item: Bundle) {
    Log.d("test", "logSelectItem $listName $item")
    globalScope { logSelectItemBody(listName, item) }
}
// endregion

// region Share
private val sendShareEventBody: (String?, String?, String?, String?) -> Unit = { method, type, id, name ->
    Firebase.analytics.logEvent("share") {
        // Only null values are skipped here, so an empty string is still sent as a parameter,
        // unlike the blank checks in the other events.
        method?.let { param("method", it) }
        type?.let { param("content_type", it) }
        id?.let { param("item_id", it) }
        name?.let { param("custom_name", it) }
    }
}

fun logShareEvent(
    method: String? = null,
    type: String? = null,
    id: String? = null,
    name: String? = null,
) {
    Log.d("test", "logShareEvent: $method $type $id $name")
    globalScope { sendShareEventBody(method, type, id, name) }
}
// endregion

// region Sign Up
fun logSignUp(method: String, userId: String) {
    Log.d("test", "logSignUp: $method")
    logUserIdProperty(userId)

    Firebase.analytics.logEvent("sign_up") {
        param("method", method)
    }
}
// endregion

// region User ID & Properties
fun logUserIdProperty(userId: String = "") {
    val analytics = Firebase.analytics
    // An empty ID becomes null for both the user ID and netpass_id: "" gives null, and "u1" gives
    // "u1".
    analytics.setUserId(userId.ifEmpty { null })
    logUserProperty("netpass_id", userId.ifEmpty { null })
    if (isUat()) {
        logUserProperty("logged_in", if (userId.isNotEmpty()) userId.isNotEmpty().toString() else null)
    } else {
        // Sends "true" for a non-empty ID and "false" for an empty one. The UAT branch would clear
        // the property to null on logout instead.
        logUserProperty("logged_in", (userId.isNotEmpty()).toString())
    }
}

fun logUserProperty(name: String, value: String?) {
    Log.d("test", "logUserProperty: $name $value")
    val analytics = Firebase.analytics
    analytics.setUserProperty(name, value)
}
// endregion

// region General
fun resetAnalyticsData() {
    // Since isUat returns false, this function neither logs nor resets any data.
    if (isUat()) {
        Log.d("test", "resetAnalyticsData")
        Firebase.analytics.resetAnalyticsData()
    }
}
// endregion
