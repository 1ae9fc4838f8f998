/*
 * Parses an auto-login JSON reply into a result code and a User. The Deserializer requires a
 * dataObject member, reads resultCode from the top level and copies each dataObject field into
 * User. Absent strings become empty ones and absent numbers take fixed fallbacks. Unlike the ads
 * parser, it does not reject a non-zero resultCode, so that check is left to whoever reads
 * resultCode.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.User
import java.lang.reflect.Type

/**
 * resultCode is kept as read, so a failed login can still yield an object whose User holds mostly
 * empty strings.
 */
data class AutoLoginResponse(
    val resultCode: Int,
    val user: User
) {

    class Deserializer : JsonDeserializer<AutoLoginResponse> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): AutoLoginResponse {
            // Without dataObject, require throws IllegalArgumentException before any field is
            // read; a dataObject that is present but not an object makes getAsJsonObject throw
            // instead.
            require(json.asJsonObject.has("dataObject"))
            val dataObject = json.asJsonObject.getAsJsonObject("dataObject")
            // int is passed 99 as the fallback for resultCode, -1 for moovMembership,
            // deviceMapResult and planType, and 0 for showAlert. Each orEmpty string becomes ""
            // when string yields null. accountStatus, keycloakId, messageTemplate and
            // allowChangePayment stay nullable, and redirectUrl is always null here.
            return AutoLoginResponse(
                resultCode = json.asJsonObject.int("resultCode", 99),
                user = User(
                    userId = dataObject.string("userId").orEmpty(),
                    loginId = dataObject.string("loginId").orEmpty(),
                    netpassId = dataObject.string("netpassId").orEmpty(),
                    userName = dataObject.string("userName").orEmpty(),
                    moovMembership = dataObject.int("moovMembership", -1),
                    accountStatus = dataObject.string("accountStatus"),
                    expiry = dataObject.string("expiry").orEmpty(),
                    session = dataObject.string("sessionValue").orEmpty(),
                    logonToken = dataObject.string("logonToken").orEmpty(),
                    engMessage = dataObject.string("engMessage").orEmpty(),
                    chiMessage = dataObject.string("chiMessage").orEmpty(),
                    engMessage2 = dataObject.string("engMessage2").orEmpty(),
                    chiMessage2 = dataObject.string("chiMessage2").orEmpty(),
                    systemTime = dataObject.string("systemTime").orEmpty(),
                    engCaption = dataObject.string("engRegCaption").orEmpty(),
                    chiCaption = dataObject.string("chiRegCaption").orEmpty(),
                    regUrl = dataObject.string("regUrl").orEmpty(),
                    redeemUrl = dataObject.string("redeemUrl").orEmpty(),
                    loginBy = dataObject.string("loginBy").orEmpty(),
                    engDisplayDateDesc = dataObject.string("engDisplayDateDesc").orEmpty(),
                    chiDisplayDateDesc = dataObject.string("chiDisplayDateDesc").orEmpty(),
                    displayDate = dataObject.string("displayDate").orEmpty(),
                    engMembershipType = dataObject.string("engMembershipType").orEmpty(),
                    chiMembershipType = dataObject.string("chiMembershipType").orEmpty(),
                    engPaymentType = dataObject.string("engPaymentType").orEmpty(),
                    chiPaymentType = dataObject.string("chiPaymentType").orEmpty(),
                    paymentType = dataObject.string("paymentType").orEmpty(),
                    thirdPartyLoginId = dataObject.string("thirdPartyLoginId").orEmpty(),
                    upgradeBannerUrl = dataObject.string("upgradeBannerUrl").orEmpty(),
                    nickname = dataObject.string("nickname").orEmpty(),
                    profilePic = dataObject.string("profilePic").orEmpty(),
                    redirectUrl = null,
                    deviceMapResult = dataObject.int("deviceMapResult", -1),
                    planType = dataObject.int("planType", -1),
                    dateOfBirth = dataObject.string("dateOfBirth").orEmpty(),
                    sosStartDate = dataObject.string("sosStartDate").orEmpty(),
                    showAlert = dataObject.int("showAlert", 0),
                    allowChangePayment = try {
                        // Kotlin's toBoolean gives true only for "true" in any letter case, so
                        // "yes" or "1" become false; when string yields null the value stays null
                        // rather than false.
                        dataObject.string("allowChangePayment")?.toBoolean()
                    } catch (e: Exception) {
                        null
                    },
                    messageTemplate = try {
                        // A failure reading messageTemplate leaves it null instead of failing the
                        // whole login parse.
                        dataObject.string("messageTemplate")
                    } catch (e: Exception) {
                        null
                    },
                    keycloakId = dataObject.string("keycloakId")
                )
            )
        }
    }
}
