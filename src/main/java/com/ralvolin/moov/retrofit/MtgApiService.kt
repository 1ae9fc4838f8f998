/*
 * Retrofit endpoint for popup ads, where region and language default to HK and zh_HK unless the
 * caller passes other values.
 */
package com.ralvolin.moov.retrofit

import com.ralvolin.moov.retrofit.model.GetPopup
import retrofit2.http.GET
import retrofit2.http.Query

interface MtgApiService {

    @GET("moov/api/ad/getPopup")
    suspend fun popup(
        @Query("appVer") version: String,
        @Query("os") os: String,
        @Query("osVer") osVersion: String,
        @Query("region") region: String = "HK",
        @Query("lang") lang: String = "zh_HK"
    ): GetPopup?
}
