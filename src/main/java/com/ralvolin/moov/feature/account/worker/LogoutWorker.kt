/*
 * Clears the signed-in user's local state as a WorkManager job, with Hilt supplying the database,
 * session, play-log and OAuth managers. doWork calls six private steps one after another on the
 * same worker: upload play logs, wipe user tables in the database, remove WebView cookies, cancel
 * four unique background works, clear the app cache, then sign out of OAuth and the session
 * manager. Most steps log and swallow their own exceptions so later steps still run. cancelWorks
 * and cleanUpCache have no catch, so an exception there ends doWork before the sign-out runs.
 */
package com.ralvolin.moov.feature.account.worker

import android.content.Context
import android.util.Log
import android.webkit.CookieManager
import androidx.hilt.work.HiltWorker
import androidx.room.withTransaction
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.ralvolin.moov.audio.po.PlayLogManager
import com.ralvolin.moov.firebase.SessionManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.api.v2.oauth.OAuthManager
import hk.norrezo.core.common.ext.clearCache
import hk.norrezo.database.MoovDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class LogoutWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val dataBase: MoovDataBase,
    private val sessionManager: SessionManager,
    private val playLogManager: PlayLogManager,
    private val oAuthManager: OAuthManager,
) : CoroutineWorker(applicationContext, workerParameters) {

    /**
     * The play-log upload comes first because cleanUpDatabase later empties playLogDao and
     * playLogsDao, and sign-out comes last. Success is returned only when no step lets an
     * exception escape.
     */
    override suspend fun doWork(): Result {
        submitPlayLog()
        cleanUpDatabase()
        cleanUpCookie()
        cancelWorks()
        cleanUpCache()
        cleanUpSession()
        return Result.success()
    }

    private fun cleanUpCookie() {
        try {
            val cookieManager = CookieManager.getInstance()
            // Passing null skips the completion callback, so the worker moves on without waiting
            // for the removal to finish.
            cookieManager.removeAllCookies(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun cleanUpCache() {
        withContext(Dispatchers.IO) {
            Log.i(TAG, "clean up cache")
            applicationContext.clearCache()
        }
    }

    private fun cancelWorks() {
        Log.i(TAG, "cancel work")
        // Cancelling by unique name affects only work that was enqueued under these exact names.
        WorkManager
            .getInstance(applicationContext).run {
                cancelUniqueWork("update_albums")
                cancelUniqueWork("update_playlists")
                cancelUniqueWork("update_concerts")
                cancelUniqueWork("update_artists")
            }
    }

    private suspend fun submitPlayLog() {
        try {
            Log.i(TAG, "submit play log => MTG")
            playLogManager.upload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun cleanUpDatabase() {
        withContext(Dispatchers.IO) {
            val dataBase = dataBase
            Log.i(TAG, "clean up database $dataBase")
            // The catch sits inside the transaction block. If one deleteAll throws, the later ones
            // are skipped, the block still ends normally, and the deletions already made are
            // committed.
            dataBase.withTransaction {
                try {
                    dataBase.productHistoryDao().deleteAll()
                    dataBase.profileHistoryDao().deleteAll()
                    dataBase.favouriteAudioDao().deleteAll()
                    dataBase.favouriteVideoDao().deleteAll()
                    dataBase.bookmarkDao().deleteAll()
                    dataBase.userPlaylistDao().deleteAll()
                    dataBase.userPlaylistDetailDao().deleteAll()
                    dataBase.bookmarkContentDao().deleteAll()
                    dataBase.syncProfileDao().deleteAll()
                    dataBase.downloadActionDao().deleteAll()
                    dataBase.syncDateDao().deleteAll()
                    dataBase.syncActionDao().deleteAll()
                    dataBase.playLogDao().deleteAll()
                    dataBase.playLogsDao().deleteAll()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private suspend fun cleanUpSession() {
        try {
            Log.i(TAG, "logout keycloak")
            // If oAuthManager.logout throws, sessionManager.logout still runs.
            try {
                oAuthManager.logout()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.i(TAG, "logout MTG")
            // An exception here is caught by the outer catch, so doWork still goes on to return
            // success.
            sessionManager.logout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "LogoutWorker"
    }
}
