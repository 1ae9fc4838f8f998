/*
 * Opens the more-options sheet for a profile: logs two analytics events, loads auto-download and
 * download-item state in parallel, then posts a configured sheet builder.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_ScreenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun OUserPlaylistViewModel.showMoreSheet(scope: CoroutineScope) {
    GA_Explore("click_more", "playlist")
    GA_MorePanel("click_top", GA_ScreenView())
    // Nothing is posted when no profile is loaded, or when a load or the bookmark read throws.
    profile.value?.let {
        try {
            // Both loads start before either is awaited, so they run concurrently.
            val autoDownloadAsync = scope.async { loadAutoDownload(it, scope) }
            val downloadItemAsync = scope.async { loadDownloadItem(scope) }
            bottomSheetEvent.postValue(ProfileBottomSheet.Builder().supportAutoDownload(true).profile(it)
                    .bookmark(isBookmark.value!!)
                    .autoDownloadEnable(autoDownloadAsync.await())
                    .hasDownloadItem(downloadItemAsync.await()))
        } catch (e: Exception) {
        }
    }
}
