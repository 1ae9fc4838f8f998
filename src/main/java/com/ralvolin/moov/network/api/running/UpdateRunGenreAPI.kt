/*
 * Posts the chosen running genres to the updateGenre endpoint as a JSON array and returns the
 * parsed Root response.
 */
package com.ralvolin.moov.network.api.running

import android.content.Context

import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APIPost
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.model.Root

import kotlinx.coroutines.runBlocking

import okhttp3.OkHttpClient

class UpdateRunGenreAPI(
        context: Context,
        okHttpClient: OkHttpClient,
        api: API) : APIPost<Root>(context, okHttpClient, api) {

    @Throws(InterruptedException::class)
    fun call(genreList: Set<String>): GsonResponse<Root> = runBlocking {
        val gson = gsonBuilder().create()
        // Gson writes the Set as a JSON array of strings in the set's iteration order, for example
        // setOf("rock", "jazz") becomes ["rock","jazz"].
        val payload = gson.toJson(genreList)
        return@runBlocking call(null, payload)
    }

    override val key: String
        get() = "moov/api/running/updateGenre"

    override val classOfT: Class<Root>
        get() = Root::class.java
}
