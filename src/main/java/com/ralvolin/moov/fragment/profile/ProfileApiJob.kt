/*
 * Suspending profile API call using the loader's view-model refType and refValue.
 */
package com.ralvolin.moov.fragment.profile

class ProfileApiJob(private val loader: ProfileLoader) {
    suspend fun run() = with(loader.load.profileLiveData.viewModel) {
        profileAPI.call(refType, refValue)
    }
}
