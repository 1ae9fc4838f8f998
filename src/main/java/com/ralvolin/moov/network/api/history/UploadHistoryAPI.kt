/*
 * Configures APIPost for the upload-history key and parses responses as a plain Root; it takes no
 * APICheck and overrides no Gson builder or params.
 */
package com.ralvolin.moov.network.api.history

import android.content.Context
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APIPost
import com.ralvolin.moov.network.model.Root
import okhttp3.OkHttpClient

class UploadHistoryAPI(context: Context, okHttpClient: OkHttpClient, api: API) : APIPost<Root>(context, okHttpClient, api) {

    override val classOfT: Class<Root>
        get() = Root::class.java

    override val key: String
        get() = "metadata/history/uploadHistory"
}
