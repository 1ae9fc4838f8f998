/*
 * Fetches a UserProfile over the network on the Default dispatcher. Each call builds a fresh Gson
 * with a custom UserProfile deserializer and a Retrofit service over the injected OkHttp client.
 */
package com.ralvolin.moov.activities.edituserprofile.source

import com.google.gson.GsonBuilder
import com.ralvolin.moov.retrofit.model.UserProfile
import com.ralvolin.moov.retrofit.vmsApiRetrofit
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class UserProfileRepository @Inject constructor(@param:ApiOkHttpClient val okHttpClient: OkHttpClient) {
    suspend fun userProfile(): UserProfile = withContext(Dispatchers.Default) {
        supervisorScope {
            val gson = GsonBuilder()
                .registerTypeAdapter(UserProfile::class.java, UserProfile.Deserializer())
                .create()
            val apiService = vmsApiRetrofit(okHttpClient, gson)
            // Any thrown exception or a null result surfaces as the same IllegalArgumentException.
            runCatching { apiService.userProfile() }.getOrNull() ?: throw IllegalArgumentException("api error")
        }
    }
}
