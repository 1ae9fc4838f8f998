/*
 * Declares one Retrofit GET call that searches for a song by ISRC, title and artist, and returns a
 * parsed SearchForShazam.
 */
package com.ralvolin.moov.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApiService {
    @GET("search/api/search/searchForShazam")
    fun searchForShazam(
        @Query("isrc") isrc: String,
        @Query("songTitle") songTitle: String,
        @Query("artist") artist: String,
    ): Call<SearchForShazam>
}
