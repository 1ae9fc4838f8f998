/*
 * Loads one profile into ProfileLiveData: a null or empty ID posts status 2 with an error bundle,
 * otherwise loadDB and callAPI run concurrently on the IO dispatcher.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class ProfileLoadTask(
        private val viewModel: OUserPlaylistViewModel,
        private val liveData: OUserPlaylistViewModel.ProfileLiveData,
        private val profileId: String?
) {

    /**
     * supervisorScope keeps one failed load from cancelling the other.
     */
    suspend fun run(): Unit = supervisorScope {
        if (profileId.isNullOrEmpty()) {
            val params = Bundle().apply { putString("KEY_ARGS_ERROR", "Error.Unknown") }
            viewModel.loadStatus.postValue(Pair(2, params))
            return@supervisorScope
        }
        // Local copy and server copy load side by side; each result is posted in turn.
        val dbJob = async(Dispatchers.IO) {
            liveData.loadDB(profileId)
        }
        val apiJob = async(Dispatchers.IO) {
            liveData.callAPI(profileId)
        }
        try {
            val result = dbJob.await()
            // A null or failed result is only logged, so nothing is posted.
            liveData.postValue(result!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The loadDB result is posted first even if callAPI finishes earlier.
        try {
            val result = apiJob.await()
            liveData.postValue(result!!)
        } catch (e: Exception) {
            e.printStackTrace()
            // Only IllegalArgumentException posts an error status.
            if (e is IllegalArgumentException) {
                val params = Bundle().apply { putString("KEY_ARGS_ERROR", e.message ?: "Error.Unknown") }
                viewModel.loadStatus.postValue(Pair(2, params))
            }
        }
    }
}
