/*
 * Records what the user played, both in local tables and for later upload. The Bundle overload
 * reads the media type, id and an extra URI from playback metadata. It turns the URI's action
 * query parameter into a source key and passes a ProductHistory to the item overload. That
 * overload writes a profile history row (for valid items) and a product history row on a
 * background coroutine, then queues the upload worker. deleteAll clears both tables on the calling
 * thread.
 */
package com.ralvolin.moov.database.repo

import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.ralvolin.moov.database.MoovDataBase
import hk.norrezo.core.model.Key
import com.ralvolin.moov.database.model.ProductHistory
import com.ralvolin.moov.database.model.toProfileHistory
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.job.WorkManagerHelper
import com.ralvolin.moov.network.api.history.ProductHistoryAPI
import com.ralvolin.moov.network.api.history.ProfileHistoryAPI
import com.ralvolin.moov.network.api.history.UploadHistoryAPI
import com.ralvolin.moov.utils.L

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryRepository(val sessionManager: SessionManager,
                        val productAPI: ProductHistoryAPI,
                        val profileAPI: ProfileHistoryAPI,
                        val uploadAPI: UploadHistoryAPI,
                        moovDataBase: MoovDataBase) {

    companion object {
        const val TAG = "PlayHistoryRepository"
    }

    val productHistoryDao = moovDataBase.productHistoryDao()
    val profileHistoryDao = moovDataBase.profileHistoryDao()


    /**
     * The guest check runs on the caller's thread, but the writes run in a fresh IO scope tied to
     * no lifecycle, so this returns before anything is stored and the work is never cancelled.
     */
    fun insert(item : ProductHistory) {
        // membership 4 is a guest account
        if (sessionManager.user?.moovMembership == 4) {
            L.e("$TAG", "don't save play history if guest")
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The profile row is written first, so if it throws, the product row for the same
                // item is skipped too.
                if (item.valid) {
                    val profileHistory = item.toProfileHistory()
                    profileHistoryDao.insert(profileHistory)
                }
                productHistoryDao.insert(item)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // This sits outside the try, so the upload worker is queued even when both inserts
            // failed.
            WorkManagerHelper.enqueueUploadHistoryWorker()
        }
    }

    /**
     * Nothing is recorded at all if any of the three metadata strings is missing.
     */
    fun insert(args: Bundle) {
        val type = args.getString("com.ralvolin.moov.metadata.TYPE") ?: return
        val id = args.getString("android.media.metadata.MEDIA_ID") ?: return
        val extra = args.getString("com.ralvolin.moov.metadata.EXTRA") ?: return
        Log.e("$TAG", "extra=${extra}")
        val playable = Key(type, id)
        val source = Uri.parse(extra)
        val action = source.getQueryParameter("action")

        // Each matched branch returns, so only an absent or unmatched action falls through to the
        // UNKNOWN record below.
        when (action) {
            "star_song" -> {
                insert(
                    com.ralvolin.moov.database.model.ProductHistory(
                        playable,
                        Key("STAR_AUDIO", "STAR_AUDIO")
                    )
                )
                return
            }

            "download_song" -> {
                insert(
                    com.ralvolin.moov.database.model.ProductHistory(
                        playable,
                        Key("DOWNLOAD", "DOWNLOAD")
                    )
                )
                return
            }

            "collection" -> {
                insert(
                    com.ralvolin.moov.database.model.ProductHistory(
                        playable,
                        Key("RANDOM", "RANDOM")
                    )
                )
                return
            }

            "radio" -> {
                val radio = source.getQueryParameter("profileId")
                // A radio action without profileId records nothing; it does not fall back to
                // UNKNOWN.
                radio?.let {
                    insert(
                        com.ralvolin.moov.database.model.ProductHistory(
                            playable,
                            Key("PAT", it)
                        )
                    )
                }
                return
            }

            "profile", "module" -> {
                // Either parameter missing drops the record entirely instead of storing UNKNOWN.
                val pathType = source.getQueryParameter("profileType") ?: return
                val pathId = source.getQueryParameter("profileId") ?: return
                insert(
                    com.ralvolin.moov.database.model.ProductHistory(
                        playable,
                        Key(pathType, pathId)
                    )
                )
                return
            }
        }

        Log.e("$TAG", "extra=${extra} ")
        // The UNKNOWN source carries an empty id, so every unrecognised play shares the same
        // source key.
        insert(
            com.ralvolin.moov.database.model.ProductHistory(
                playable,
                Key("UNKNOWN", "")
            )
        )
    }

    /**
     * Runs synchronously on the calling thread; if the product delete throws, the profile table is
     * left untouched.
     */
    fun deleteAll() {
        try {
            productHistoryDao.deleteAll()
            profileHistoryDao.deleteAll()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
