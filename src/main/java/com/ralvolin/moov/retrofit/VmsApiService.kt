/*
 * Declares the Retrofit GET call that loads the account profile JSON and parses it into
 * UserProfile.
 */
package com.ralvolin.moov.retrofit

import com.ralvolin.moov.retrofit.model.UserProfile
import retrofit2.http.GET

interface VmsApiService {

    @GET("vms/MTGMainServlet?action=mtg_acct_pf_json&loadBean=yes")
    suspend fun userProfile(): UserProfile

}
