/*
 * Sends a purchase receipt through APIPost and reads the reply into SubmitInAppPurchaseReceipt.
 * call() packs the purchase fields into a JSON string body, headers() attaches the session cookie,
 * and gsonBuilder() registers the nested Deserializer. That Deserializer keeps only result and
 * message and fails when either is missing.
 */
package com.ralvolin.moov.network.api.account

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APIPost
import com.ralvolin.moov.network.model.GsonResponse
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject

class SubmitInAppPurchaseReceiptAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    private val sessionManager: SessionManagerProvider,
) : APIPost<SubmitInAppPurchaseReceipt>(context, okHttpClient, api) {

    override val classOfT: Class<SubmitInAppPurchaseReceipt> = SubmitInAppPurchaseReceipt::class.java
    override val key: String = "reg/mtg/submitInAppPurchaseReceipt.do"

    override fun gsonBuilder(): GsonBuilder {
        val builder = super.gsonBuilder()
        builder.registerTypeAdapter(SubmitInAppPurchaseReceipt::class.java, Deserializer())
        return builder
    }

    override suspend fun headers(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            // A null cookie is sent as an empty value.
            put("cookie", sessionManager.cookie().orEmpty())
        }
    }

    /**
     * JSONObject.put can throw JSONException, which is declared so callers of this suspend
     * function see it.
     */
    @Throws(JSONException::class)
    suspend fun call(
        purchaseToken: String,
        productId: String,
        orderId: String,
        restore: Boolean = false,
    ): GsonResponse<SubmitInAppPurchaseReceipt>? {
        val data = JSONObject()
        data.put("receipt", purchaseToken)
        // The product id is sent under the planCode field and the order id under transactionID.
        data.put("planCode", productId)
        data.put("transactionID", orderId)
        // originalTransactionID is always sent empty from this call.
        data.put("originalTransactionID", "")
        data.put("deviceType", "Android")
        // The flag travels as a string: restore = true gives "restore":"Y", the default false
        // gives "N".
        data.put("restore", if (restore) "Y" else "N")
        // The body goes to the base call as a serialized JSON string.
        return call(null, data.toString())
    }


    class Deserializer : JsonDeserializer<SubmitInAppPurchaseReceipt> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): SubmitInAppPurchaseReceipt {
            val map = requireNotNull(json).asJsonObject
            // Either field missing makes the !! throw, so deserialization of the reply fails.
            val result = map.string("result")!!
            val message = map.string("message")!!
            return SubmitInAppPurchaseReceipt(
                result = result,
                message = message
            )
        }
    }
}
