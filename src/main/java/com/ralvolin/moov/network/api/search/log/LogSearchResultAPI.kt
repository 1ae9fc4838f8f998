/*
 * Posts search-result log data to the metadata/log/searchResult endpoint through APIPost and reads
 * the reply as a plain Root.
 */
package com.ralvolin.moov.network.api.search.log

import android.content.Context

import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APIPost
import com.ralvolin.moov.network.model.Root

import okhttp3.OkHttpClient

/** * Log搜索結果統計之API
 */

class LogSearchResultAPI(context: Context, okHttpClient: OkHttpClient, api: API) :
    APIPost<Root>(context, okHttpClient, api) {
    override val classOfT = Root::class.java
    override val key = "metadata/log/searchResult"
}
