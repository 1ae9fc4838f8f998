/*
 * Compares an old and a new snapshot of a profile, both passed as JSON extras. It downloads only
 * the audio content IDs that the new snapshot adds, and only if auto download is on for the
 * profile's reference. Equal checksums end the work early. Any exception, including one from a
 * null intent, is printed and swallowed.
 */
package com.ralvolin.moov.service

import android.content.Intent

import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.core.parser.GsonImpl
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.utils.L

import dagger.android.DaggerIntentService

import javax.inject.Inject

class SyncDownloadService : DaggerIntentService("SyncDownloadService") {

    @Inject
    lateinit var downloadManager: DownloadManager

    override fun onHandleIntent(intent: Intent?) {
        try {
            val profileJSON = intent!!.getStringExtra("KEY_ARGS_OLD_JSON")
            val newProfileJSON = intent.getStringExtra("KEY_ARGS_JSON")
            val profile = GsonImpl.Profile().fromJson(profileJSON, Profile::class.java)
            val newProfile = GsonImpl.Profile().fromJson(newProfileJSON, Profile::class.java)
            // The reference is taken from the old snapshot, not the new one.
            val refType = profile.refType
            val refValue = profile.refValue
            L.i("$refType/$refValue")
            if (profile.checksum == newProfile.checksum) {
                L.i("abort - same checksum")
                return
            }

            if (downloadManager.isAutoDownloadOn(refType, refValue).toBlocking().first()) {
                val contentIds = newProfile.audioContentIds
                // This removes the old IDs from the new profile's list in place, leaving only the
                // added ones. For example, old [1, 2] and new [2, 3, 4] give [3, 4].
                contentIds.removeAll(profile.audioContentIds)
                L.i(contentIds.size.toString())
                // This is still called when the difference is empty.
                downloadManager.download(contentIds, true).toBlocking().first()
            } else {
                L.i("abort - auto download off")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
