/*
 * Finishes a login once a new user has been obtained: it stores the user, then routes by account
 * state to the device-mapping page, an error dialog, or, for a usable account, records the login
 * in preferences and moves on. When isAccountChange() reports a different account, the per-account
 * data in the content provider, the bookmark cache and the sync state are wiped first. Downloads
 * are also stopped and a clean-all worker is enqueued. Results reach the UI only through the page
 * and dialog LiveData via postValue, which may be called from any thread.
 */
package com.ralvolin.moov.fragment.web

import android.content.ContentProviderOperation
import android.net.Uri
import android.text.TextUtils
import com.ralvolin.moov.App
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.job.WorkManagerHelper
import com.ralvolin.moov.job.download.CleanWorker
import com.ralvolin.moov.service.DownloadService
import com.ralvolin.moov.utils.L

internal fun BaseWebViewModel.completeLogin() {
    // The !! throws a NullPointerException if newUser was never assigned, so callers must set it
    // before calling.
    val newUser = newUser!!
    // The user is stored before the checks below, so it is kept even when a dialog or the
    // device-mapping page is shown instead of finishing the login.
    sessionManager.setUser(newUser)
    (getApplication() as com.ralvolin.moov.App).updateCustomDimension()
    // The checks run in order and the first match wins; for example, a user over the device limit
    // whose membership is 0 gets the DeviceMapping page, not the ZeroMembership dialog.
    when {
        isDeviceMappingExceeded(newUser) -> {
            page.postValue(BaseWebViewModel.Page.DeviceMapping)
        }
        // Either a null account status or a null or empty session counts as invalid.
        newUser.accountStatus == null || TextUtils.isEmpty(newUser.session) -> {
            dialog.postValue(BaseWebViewModel.Dialog.InvalidAccountStatus)
        }
        newUser.moovMembership == 0 -> {
            dialog.postValue(BaseWebViewModel.Dialog.ZeroMembership)
        }
        else -> {

            if (isAccountChange()) {
                L.e("BaseWebViewModel", "on clean all data in database, bookmark cache and startup clean service")
                // All the deletes go into one batch for the same authority passed to applyBatch.
                // They clear the download queues, profiles, bookmarks, starred items, playlists,
                // sync records, notifications, logs and search rows left by the previous account.
                val operations = ArrayList<ContentProviderOperation>()
                operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/SINGLE_DOWNLOAD_QUEUE")).build())
                operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/DOWNLOAD_CONTENT")).build())
                operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/AUTO_DOWNLOAD_PROFILE")).build())
                operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK")).build())
                operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_SONGS")).build())
                operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_VIDEO")).build())
                operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST")).build())
                operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM")).build())
                operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/SYNC_ACTION")).build())
                operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/LAST_SYNC_DATE")).build())
                operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/NOTIFICATION")).build())

                operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_LOG")).build())
                operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/LOG_TIME")).build())

                operations.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/SEARCH")).build())

                (getApplication() as com.ralvolin.moov.App).contentResolver.applyBatch("com.obmemex.moovnext.database.provider", operations)

                // The in-memory bookmark cache and the cloud sync state are reset as well, so
                // neither keeps data from the previous account.
                bookmarkManager.clearCache()
                cloudSyncManager.reset()
                // The stop is logged as an event only when the download service is running, and
                // the check comes before stop() so that it sees the state before the stop.
                if (DownloadService.isServiceAlive(com.ralvolin.moov.App.instance().baseContext)) GAEvent.DownloadLog("Stop | Switch Account", null, null).post()
                DownloadService.stop(com.ralvolin.moov.App.instance().baseContext)
                // File cleanup is handed to a background worker built from the clean-all request
                // rather than done here.
                WorkManagerHelper.enqueueCleanWorker(CleanWorker.buildCleanAllRequest())
            }

            L.e("BaseWebViewModel", "newUserId: " + newUser.userId)
            L.e("BaseWebViewModel", "newUserLogonToken: <hidden>")
            L.e("BaseWebViewModel", "oldUserLogonToken: <hidden>")
            // This compares the stored logon token with the new user's and is read after setUser
            // above.
            L.e("BaseWebViewModel", "is logon token updated: " + (sessionManager.logonToken == newUser.logonToken))

            // These preferences are written for every usable account, whether or not it changed.
            // AUTO_LOGIN is set to true, and updateUrl reads it when deciding on auto login.
            // IS_CLICKED_INACTIVE is true for any status other than 1. The last-shown times of the
            // three account and card dialogs are cleared.
            sharedPreferences
                    .edit()
                    .putString("LAST_LOGIN_ID", newUser.userId)
                    .putLong("CURRENT_TIME_FOR_DIALOG", -1L)
                    .putBoolean("IS_LOGIN_BY_FACEBOOK", fbFlag)
                    .putBoolean("AUTO_LOGIN", true)
                    .putBoolean("IS_CLICKED_INACTIVE", newUser.status != 1) //1 is active account
                    .remove("AccountSuspendOneButtonLastShowTime")
                    .remove("AccountSuspendTwoButtonLastShowTime")
                    .remove("CreditCardExpiredTwoButtonLastShowTime")
                    .apply()

            // The value is read back from the in-memory preference map, which apply() updates at
            // once even though the disk write is asynchronous.
            L.e("BaseWebViewModel", "is allow auto login(from sharePref): " + sharedPreferences.getBoolean("AUTO_LOGIN", false))

            App.getGuestSessionStore().handleUserLogin(newUser)

            val redirectUrl = newUser.redirectUrl
            // A null or empty redirect URL leads to the Landing page; otherwise the URL is passed
            // on through RedirectUrl.
            if (TextUtils.isEmpty(redirectUrl)) {
                page.postValue(BaseWebViewModel.Page.Landing)
            } else {
                page.postValue(BaseWebViewModel.Page.RedirectUrl(redirectUrl ?: ""))
            }
        }
    }
}
