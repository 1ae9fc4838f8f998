/*
 * Reads the profile through the loader's profile live data fromDB, without suspending.
 */
package com.ralvolin.moov.fragment.profile

class ProfileDbJob(private val loader: ProfileLoader) {
    fun run() = loader.load.profileLiveData.fromDB()
}
