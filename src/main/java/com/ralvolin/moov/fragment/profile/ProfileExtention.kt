/*
 * Profile-screen helpers: one builds a playlist id from the current local time, and the other
 * picks a blocker view for a fragment from an error string.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.fragment.BaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun generatePlaylistId(): String {
    // Locale.US keeps the digits ASCII whatever the device locale is, and two calls in the same
    // second return the same id.
    val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
    val calendar = Calendar.getInstance()
    return "UPL${sdf.format(calendar.time)}"
}

// Maps an error code to the blocker type shown in place of the content.
fun createBlockerView(fragment: BaseFragment, error: String): BlockerView? {
    // A fragment with no attached activity gets null rather than a view.
    val context = fragment.activity ?: return null
    return when (error) {
        "Network.Error.NoNetworkConnection",
        "APIClient.Error.InvalidHTTPStatusCode" -> { BlockerView(context, 4) }
        "Network.Error.IsOfflineMode",
        "DataBase.Error.NoResult" -> { BlockerView(context, 1) }
        "Error.PlaylistNotFound" -> { BlockerView(context, 7) }
        "Error.PlaylistBlocked" -> { BlockerView(context, 6) }
        else -> { BlockerView(context, 3) }
    }
}
