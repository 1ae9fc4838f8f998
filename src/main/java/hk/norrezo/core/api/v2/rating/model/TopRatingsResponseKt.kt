/*
 * Creates a RatingApiService from retrofit with this OkHttpClient for the CMS host, then suspends
 * while it fetches the top ratings.
 */
@file:JvmName("TopRatingsResponseKt")

package hk.norrezo.core.api.v2.rating.model

import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.rating.RatingApiService
import okhttp3.OkHttpClient

suspend fun OkHttpClient.getTopRatings(): TopRatingsResponse =
    retrofit("https://media-cms-api.example", this)
        .create(RatingApiService::class.java).getTopRatings()
