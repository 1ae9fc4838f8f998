/*
 * Declares the POST call for run history, giving the APIPost base class the Root response type and
 * the logapp/runninglog key.
 */
package com.ralvolin.moov.network.api.running

import android.content.Context
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APIPost
import com.ralvolin.moov.network.model.Root
import okhttp3.OkHttpClient

class UpdateRunHistoryAPI(context: Context, okHttpClient: OkHttpClient, api: API) :
    APIPost<Root>(context, okHttpClient, api) {

    override val classOfT: Class<Root> = Root::class.java
    override val key: String = "logapp/runninglog"
}
