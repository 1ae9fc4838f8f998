/*
 * Fetches the personal profile as raw text, always going to the network instead of the HTTP cache.
 * It skips Gson and passes the body string as both values of the GsonResponse.
 */
package com.ralvolin.moov.network.api.account

import android.content.Context
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.model.GsonResponse
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Response

class PersonalProfileAPI(
  context: Context,
  okHttpClient: OkHttpClient,
  api: API,
  apiCheck: APICheck
) : APIGet<String>(context, okHttpClient, api, apiCheck) {

  override val key = "vms/MTGMainServlet?action=mtg_acct_pf_json&loadBean=yes"

  override val classOfT: Class<String> = String::class.java

  override fun cacheControl() = CacheControl.FORCE_NETWORK

  override fun parse(response: Response): GsonResponse<String> {
    // body.string() reads and closes the body, so it can only run once per response. A missing
    // body becomes "".
    val string = response.body?.string() ?: ""
    return GsonResponse(response, string, string)
  }
}
