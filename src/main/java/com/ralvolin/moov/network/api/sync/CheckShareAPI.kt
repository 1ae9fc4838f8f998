/*
 * Posts a playlist id to the share-playlist endpoint with the session cookie attached, and decodes
 * the reply into a CheckShare. The caller's id is wrapped in a one-field JSON object, and its
 * string form becomes the request body. headers() supplies the cookie. gsonBuilder() adds the
 * custom adapter on top of the inherited builder settings.
 */
package com.ralvolin.moov.network.api.sync

import android.content.Context

import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APIPost
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.old.CheckShare
import com.ralvolin.moov.network.old.CheckShareDeserializer

import hk.norrezo.core.common.base.ISessionProvider

import java.util.HashMap

import okhttp3.OkHttpClient

import org.json.JSONException
import org.json.JSONObject

class CheckShareAPI(context: Context, okHttpClient: OkHttpClient, api: API, private val sessionManager: ISessionProvider) : APIPost<CheckShare>(context, okHttpClient, api) {
    override val classOfT = CheckShare::class.java
    override val key = "moov/api/sync/shareUserPlayList"
    @Throws(JSONException::class)
    suspend fun call(playListId: String): GsonResponse<CheckShare> {
        val `object` = JSONObject()
        `object`.put("playListId", playListId)
        return call(null, `object`.toString())
    }

    override fun gsonBuilder(): GsonBuilder {
        // The inherited builder is extended rather than replaced, so its existing settings still
        // apply alongside the CheckShare adapter.
        val builder = super.gsonBuilder()
        builder.registerTypeAdapter(CheckShare::class.java, CheckShareDeserializer())
        return builder
    }

    override suspend fun headers(): HashMap<String, String>? {
        val map = HashMap<String, String>()
        // A missing cookie is sent as an empty header value rather than leaving the header out.
        map["cookie"] = sessionManager.cookie().orEmpty()
        return map
    }
}
