/*
 * Uploads a play log string to the "music/api/mtglog" endpoint as a multipart form POST. The
 * APIPost base sends the request through simpleCall, while this class supplies the endpoint key,
 * the String result type, the cookie header and the form body built from the session manager's
 * device id.
 */
package com.ralvolin.moov.network.api.player

import android.content.Context

import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APIPost
import com.ralvolin.moov.network.model.GsonResponse

import hk.norrezo.core.common.base.SessionManagerProvider

import java.nio.charset.Charset

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

class PlayLogAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    private val sessionManager: SessionManagerProvider,
) : APIPost<String>(context, okHttpClient, api) {

    override val key: String get() = "music/api/mtglog"
    override val classOfT: Class<String> get() = String::class.java

    override suspend fun headers(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        // A missing cookie becomes an empty string, so the header is always sent.
        headers["cookie"] = sessionManager.cookie().orEmpty()
        return headers
    }

    suspend fun call(log: String): GsonResponse<String> {
        // Both parts are UTF-8 plain text, and only the log part has a filename, so it goes as a
        // file field.
        val form = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                name = "deviceid", filename = null,
                body = sessionManager.deviceId().orEmpty().toByteArray(Charset.forName("UTF-8")).toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())
            )
            .addFormDataPart(
                name = "uploadfile", filename = "uploadfile",
                body = log.toByteArray(Charset.forName("UTF-8")).toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())
            )
            .build()
        // The form goes to the base class's simpleCall, and its response is returned unchanged.
        return simpleCall(null, form)
    }
}
