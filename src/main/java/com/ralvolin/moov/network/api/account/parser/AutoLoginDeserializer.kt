/*
 * Converts the auto-login JSON into an AutoLogin and keeps the raw text alongside the parsed
 * fields. resultCode and checksum are always read from the top level. The account fields come from
 * the nested dataObject, and only when that key exists. String fields turn a null parse result
 * into an empty string, and integer fields pass -1 to parseInt as their fallback.
 */
package com.ralvolin.moov.network.api.account.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.network.api.account.model.AutoLogin
import com.ralvolin.moov.network.util.parseInt
import com.ralvolin.moov.network.util.parseString
import java.lang.reflect.Type

class AutoLoginDeserializer : JsonDeserializer<AutoLogin> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): AutoLogin {

        return AutoLogin().apply {

            val root = json.asJsonObject

            // Keeps the whole object re-serialized as text, so fields not mapped here stay
            // available in the json property.
            this.json = root.toString()

            // These two are assigned without an empty-string fallback, so they keep whatever
            // parseString returns, including null.
            resultCode = root.parseString("resultCode")
            checksum = root.parseString("checksum")

            // Without dataObject, every account field keeps the value it had when AutoLogin() was
            // constructed.
            if (root.has("dataObject")) {

                // getAsJsonObject casts the element, so dataObject must be a JSON object rather
                // than a primitive or an array.
                val dataObject = root.getAsJsonObject("dataObject")
                // If parseString returns null for userId, the ?: fallback sets userId to an empty
                // string; each string field below follows the same rule.
                userId = dataObject.parseString("userId") ?: ""
                loginId = dataObject.parseString("loginId") ?: ""
                userName = dataObject.parseString("userName") ?: ""
                // The integer fields membership, membershipType, deviceMapResult, moovMembership
                // and deviceCount each pass -1 as the fallback value to parseInt.
                membership = dataObject.parseInt("membership", -1)
                membershipType = dataObject.parseInt("membershipType", -1)
                accountStatus = dataObject.parseString("accountStatus") ?: ""
                expiry = dataObject.parseString("expiry") ?: ""
                deviceMapResult = dataObject.parseInt("deviceMapResult", -1)
                sessionValue = dataObject.parseString("sessionValue") ?: ""
                logonToken = dataObject.parseString("logonToken") ?: ""
                engMessage = dataObject.parseString("engMessage") ?: ""
                chiMessage = dataObject.parseString("chiMessage") ?: ""
                engMessage2 = dataObject.parseString("engMessage2") ?: ""
                chiMessage2 = dataObject.parseString("chiMessage2") ?: ""
                systemTime = dataObject.parseString("systemTime") ?: ""
                engRegCaption = dataObject.parseString("engRegCaption") ?: ""
                chiRegCaption = dataObject.parseString("chiRegCaption") ?: ""
                regUrl = dataObject.parseString("regUrl") ?: ""
                moovMembership = dataObject.parseInt("moovMembership", -1)
                engDisplayDateDesc = dataObject.parseString("engDisplayDateDesc") ?: ""
                chiDisplayDateDesc = dataObject.parseString("chiDisplayDateDesc") ?: ""
                displayDate = dataObject.parseString("displayDate") ?: ""
                engMembershipType = dataObject.parseString("engMembershipType") ?: ""
                chiMembershipType = dataObject.parseString("chiMembershipType") ?: ""
                engPaymentType = dataObject.parseString("engPaymentType") ?: ""
                chiPaymentType = dataObject.parseString("chiPaymentType") ?: ""
                paymentType = dataObject.parseString("paymentType") ?: ""
                redeemUrl = dataObject.parseString("redeemUrl") ?: ""
                deviceCount = dataObject.parseInt("deviceCount", -1)
                loginBy = dataObject.parseString("loginBy") ?: ""
                thirdPartyLoginId = dataObject.parseString("thirdPartyLoginId") ?: ""
                upgradeBannerUrl = dataObject.parseString("upgradeBannerUrl") ?: ""
                // The JSON key is the lowercase nickname, while the property is nickName.
                nickName = dataObject.parseString("nickname") ?: ""
                profilePic = dataObject.parseString("profilePic") ?: ""

            }

        }
    }
}
