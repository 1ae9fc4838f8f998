/*
 * Asks the server for a session for a remote cast device. call(logonToken, remoteDeviceId,
 * remoteDeviceName) sends the local device id, the remote id and the logon token through the
 * inherited GET call. It then saves the remote device's name, id and new session in the
 * "audio_config" preferences. gsonBuilder() registers a nested deserializer that copies the status
 * fields and the dataObject's session and token into a GenerateDeviceToken. params() adds a fixed
 * set of device-description values.
 */
package com.ralvolin.moov.network.api.account

import com.ralvolin.moov.network.api.account.model.GenerateDeviceToken
import android.content.Context
import android.content.SharedPreferences

import androidx.collection.SimpleArrayMap

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.model.GsonResponse

import hk.norrezo.core.common.base.ISessionProvider
import hk.norrezo.core.common.ext.string

import java.lang.reflect.Type

import okhttp3.OkHttpClient

class GenerateDeviceTokenAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck,
    private val sessionManager: ISessionProvider
) : APIGet<GenerateDeviceToken>(
    context,
    okHttpClient,
    api,
    apiCheck
) {
    override val key: String
        get() = "moov/api/user/genTokenForDevice"

    override val classOfT: Class<GenerateDeviceToken>
        get() = GenerateDeviceToken::class.java

    /**
     * Lazy, so the preferences file is opened only when the first response is saved.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        applicationContext.getSharedPreferences("audio_config", Context.MODE_PRIVATE)
    }

    /**
     * 遠端裝置
     * @param logonToken Remote Device Token
     * @param remoteDeviceId 遠端設備唯一識別碼
     *
     */
    suspend fun call(logonToken: String?, remoteDeviceId: String, remoteDeviceName: String): GsonResponse<GenerateDeviceToken> {
        // A fresh map is built on every call, so values never carry over between requests.
        val params = SimpleArrayMap<String, String>()

        // 主動投放的裝備唯一識別碼
        val localDeviceId = sessionManager.deviceId().orEmpty()

        // A null local device id or a null logonToken is sent as an empty string rather than left
        // out.
        params.put("pDeviceId", localDeviceId)
        params.put("oDeviceId", remoteDeviceId)
        params.put("pToken", logonToken ?: "")

        // This is awaited first because the saved session comes from the response model.
        val response = call(params)

        try {
            // 儲存相關資料
            sharedPreferences.edit()
                .putString("last_cast_device", remoteDeviceName)
                .putString("last_remote_device_id", remoteDeviceId)
                .putString("last_remote_device_session", response.model!!.sessionValue)
                .apply()
        } catch (e: Exception) {
            // If the model is null, the `!!` throws before apply(), so nothing is saved; the
            // failure is only logged.
            e.printStackTrace()
        }

        // The response is returned whether or not the preferences were written.
        return response
    }

    /**
     * Each call builds a new builder whose only adapter is the one for GenerateDeviceToken.
     */
    override fun gsonBuilder(): GsonBuilder {
        val gsonBuilder = GsonBuilder()

        gsonBuilder.registerTypeAdapter(GenerateDeviceToken::class.java, GenerateDeviceTokenDeserializer())
        return gsonBuilder
    }

    /**
     * Every value is a constant, so each request describes the same Chromecast device whatever
     * hardware is really in use.
     */
    override suspend fun params(): SimpleArrayMap<String, String>? {
        val params = SimpleArrayMap<String, String>()

        // 裝置類型
        params.put("deviceType", "chromecast")
        // APP版本
        params.put("clientVer", "1.0")
        // 裝置牌子
        params.put("brand", "google")
        // 裝置型號
        params.put("model", "chromecast")
        // 作業系統
        params.put("os", "Android")
        // 作業系統版本
        params.put("osVer", "3.2")
        // 裝置名稱
        params.put("deviceName", "my_chromecast")

        return params
    }

    class GenerateDeviceTokenDeserializer : JsonDeserializer<GenerateDeviceToken> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): GenerateDeviceToken {
            try {
                // A null or non-object body throws here and ends in the catch below.
                val root = json!!.asJsonObject!!
                val generateDeviceToken = GenerateDeviceToken()
                generateDeviceToken.json = root.toString()
                generateDeviceToken.resultCode = root.string("resultCode")
                generateDeviceToken.checksum = root.string("checksum")
                generateDeviceToken.chiMessage = root.string("chiMessage") ?: ""
                generateDeviceToken.engMessage = root.string("engMessage") ?: ""

                // has() is true even for "dataObject": null, and getAsJsonObject then throws. For
                // example, {"resultCode":"0","dataObject":null} yields a fully blank result and
                // loses the resultCode as well.
                if (root.has("dataObject")) {
                    root.getAsJsonObject("dataObject").let {
                        generateDeviceToken.sessionValue = it.string("sessionValue") ?: ""
                        generateDeviceToken.logonToken = it.string("logonToken") ?: ""
                    }
                }

                return generateDeviceToken
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Reached only after an exception: every field keeps its default, so json, resultCode
            // and checksum stay unset and the strings are empty.
            return GenerateDeviceToken()
        }
    }
}
