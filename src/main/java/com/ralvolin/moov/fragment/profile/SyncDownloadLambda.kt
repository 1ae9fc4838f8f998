/*
 * Queues newly added songs for download after a profile changes. It stops early when the checksums
 * match or auto download is off for the old profile's ref. Otherwise it downloads the new content
 * ids that the old profile lacks and blocks until the call emits. Exceptions are printed and
 * swallowed.
 */
package com.ralvolin.moov.fragment.profile

import android.util.Log
import com.ralvolin.moov.network.model.Profile

internal class SyncDownloadLambda(private val owner: LibraryViewModel.ProfileLiveData,
                                  private val oldProfile: Profile,
                                  private val newProfile: Profile) {
    operator fun invoke() {
        try {
            val refType = oldProfile.refType
            val refId = oldProfile.refValue
            if (oldProfile.checksum == newProfile.checksum) {
                Log.i("LibraryViewModel", "abort - same checksum")
            } else if (!owner.isAutoDownloadOn(refType, refId)) {
                Log.i("LibraryViewModel", "abort - auto download off")
            } else {
                // The difference is taken on lists: new [a, b, c] minus old [b] queues [a, c], and
                // repeated new ids stay repeated.
                val songIdSet = ArrayList(newProfile.audioContentIds)
                songIdSet.removeAll(ArrayList(oldProfile.audioContentIds))
                Log.i("LibraryViewModel", "item add to download queue=" + songIdSet.size)
                owner.viewModel.downloadManager.download(songIdSet, true).toBlocking().first()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
