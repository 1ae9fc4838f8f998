/*
 * Turns a checkout reply into a CheckoutContent. The result object supplies the status fields,
 * with the message taken in English or Chinese by isEnglish. Its optional dataObject supplies the
 * playback fields. If result or dataObject is missing, those fields stay as a fresh
 * CheckoutContent has them.
 */
package com.ralvolin.moov.network.api.player.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ralvolin.moov.network.api.player.model.CheckoutContent
import com.ralvolin.moov.network.util.parseInt
import com.ralvolin.moov.network.util.parseString
import java.lang.reflect.Type

class CheckoutDeserializer(val isEnglish: Boolean) : JsonDeserializer<CheckoutContent> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CheckoutContent {
        // Null input fails with JsonParseException instead of giving back an empty object.
        if (json == null) {
            throw JsonParseException("invalid json")
        }
        val root = CheckoutContent()
        val jsonObject = json.asJsonObject
        if (jsonObject.has("result")) {
            val result = jsonObject["result"].asJsonObject
            // Keeps the raw text of the result object only, not of the whole reply.
            root.json = result.toString()
            root.resultCode = parseString(result, "resultCode")
            root.resultMessage = parseString(result, if (isEnglish) "engMessage" else "chiMessage")
            root.resultMessageUrl = parseString(result, "messageUrl")
            root.checksum = parseString(result, "checksum")
            if (result.has("dataObject")) {
                val checkout = result["dataObject"].asJsonObject
                // Where parseString gives null, each string playback field falls back to an empty
                // string.
                root.pid = parseString(checkout, "pid") ?: ""
                root.token = parseString(checkout, "token") ?: ""
                root.contentKey = parseString(checkout, "contentKey") ?: ""
                root.playUrl = parseString(checkout, "playUrl") ?: ""
                // Only the exact string "T" means true, so "t", "true" or a missing field all give
                // false.
                root.allowDownload = parseString(checkout, "allowDownload") == "T"
                root.quality = parseString(checkout, "quality") ?: ""
                root.aspectRatio = parseString(checkout, "aspectRatio") ?: ""
                root.netpassId = parseString(checkout, "netpassId") ?: ""
                root.loginId = parseString(checkout, "loginId") ?: ""
                // The three membership numbers pass -1 to parseInt as their default.
                root.membership = parseInt(checkout, "membership", -1)
                root.membershipType = parseInt(checkout, "membershipType", -1)
                root.moovMembership = parseInt(checkout, "moovMembership", -1)
                root.deviceType = parseString(checkout, "deviceType") ?: ""
                root.deviceId = parseString(checkout, "deviceId") ?: ""
                root.playTime = parseString(checkout, "playTime") ?: ""
                root.productId = parseString(checkout, "productId") ?: ""
            }
        }
        return root
    }
}
