/*
 * Loads a profile from the database and the API in parallel on the IO dispatcher. It posts
 * loadStatus 0 at start, 1 on success, or 2 with an error bundle. Offline, only the database
 * result is posted. Online, a database hit is posted first, then the API result replaces it and
 * triggers syncDownload unless the two checksums match.
 */
package com.ralvolin.moov.fragment.profile

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.ralvolin.moov.network.exception.GsonResponseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class ProfileLoadScope(private val owner: LibraryViewModel.ProfileLiveData) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = owner.viewModel
        try {
            viewModel.loadStatus.postValue(Pair(0, Bundle.EMPTY))
            val dbJob = scope.async(Dispatchers.IO) { ProfileLoadDbJob(owner).invoke() }
            val apiJob = scope.async(Dispatchers.IO) { ProfileLoadApiJob(owner).invoke() }
            if (viewModel.networkManager.isOfflineMode) {
                val profile = dbJob.await()
                owner.postValue(profile)
            } else {
                // A database failure online is only logged; dbProfile stays null, so the API
                // profile is always posted and synced.
                val dbProfile = try {
                    dbJob.await()
                } catch (e: Exception) {
                    Log.i("LibraryViewModel", "fail to get profile from db")
                    null
                }
                if (dbProfile != null) {
                    owner.postValue(dbProfile)
                }
                val apiProfile = apiJob.await()
                if (dbProfile != null && dbProfile.checksum == apiProfile.checksum) {
                    //no change abort
                } else {
                    owner.postValue(apiProfile)
                    owner.syncDownload(dbProfile, apiProfile)
                }
            }
            viewModel.loadStatus.postValue(Pair(1, Bundle.EMPTY))
        } catch (e: Exception) {
            // Failures from the offline database read or the API await land here. A
            // GsonResponseException maps to a fixed key; other exceptions use their message, or a
            // fallback when it is null or empty.
            val arg = when (e) {
                is GsonResponseException -> "APIClient.Error.InvalidHTTPStatusCode"
                else -> if (!TextUtils.isEmpty(e.message)) {
                    e.message!!
                } else {
                    "Error.Unknown"
                }
            }
            val bundle = Bundle()
            bundle.putString("KEY_ARGS_ERROR", arg)
            viewModel.loadStatus.postValue(Pair(2, bundle))
        }
    }
}
