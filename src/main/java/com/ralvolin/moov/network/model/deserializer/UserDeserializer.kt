/*
 * Turns a Gson JsonElement into the core User model, reading each key through the string, int and
 * boolean extension helpers. As a BaseDeserializer<User>, it is the code Gson runs whenever it has
 * to produce a User. Most missing text fields become empty strings and missing numbers become
 * sentinels. A few fields stay nullable so that callers can tell an absent value apart from an
 * empty one.
 */
package com.ralvolin.moov.network.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.ralvolin.moov.network.old.BaseDeserializer
import hk.norrezo.core.common.ext.boolean
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.User
import java.lang.reflect.Type

/**
 * Builds a [User] from JSON; fails when "session" or "logonToken" is missing.
 */
class UserDeserializer : BaseDeserializer<User>() {
    /**
     * Throwing through error() for a missing session or logonToken raises IllegalStateException,
     * which leaves this method and ends the parse, so no partial User is returned.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): User {
        // Absent moovMembership, deviceMapResult and planType give -1, and absent showAlert gives
        // 0, while accountStatus and messageTemplate stay null. allowChangePayment is true only
        // for "true" in any case, so "TRUE" gives true, "yes" gives false and a missing key gives
        // null. The unnamed null binds by position, so changing User's parameter order would move
        // it onto another field.
        return User(
            userId = json.string("userId") ?: "",
            loginId = json.string("loginId") ?: "",
            netpassId = json.string("netpassId") ?: "",
            userName = json.string("userName") ?: "",
            moovMembership = json.int("moovMembership", -1),
            accountStatus = json.string("accountStatus"),
            expiry = json.string("expiry") ?: "",
            session = json.string("session") ?: error("missing session"),
            logonToken = json.string("logonToken") ?: error("missing logonToken"),
            engMessage = json.string("engMessage") ?: "",
            chiMessage = json.string("chiMessage") ?: "",
            engMessage2 = json.string("engMessage2") ?: "",
            chiMessage2 = json.string("chiMessage2") ?: "",
            systemTime = json.string("systemTime") ?: "",
            engCaption = json.string("engCaption") ?: "",
            chiCaption = json.string("chiCaption") ?: "",
            regUrl = json.string("regUrl") ?: "",
            redeemUrl = json.string("redeemUrl") ?: "",
            loginBy = json.string("loginBy") ?: "",
            engDisplayDateDesc = json.string("engDisplayDateDesc") ?: "",
            chiDisplayDateDesc = json.string("chiDisplayDateDesc") ?: "",
            displayDate = json.string("displayDate") ?: "",
            engMembershipType = json.string("engMembershipType") ?: "",
            chiMembershipType = json.string("chiMembershipType") ?: "",
            engPaymentType = json.string("engPaymentType") ?: "",
            chiPaymentType = json.string("chiPaymentType") ?: "",
            paymentType = json.string("paymentType") ?: "",
            thirdPartyLoginId = json.string("thirdPartyLoginId") ?: "",
            upgradeBannerUrl = json.string("upgradeBannerUrl") ?: "",
            nickname = json.string("nickname") ?: "",
            profilePic = json.string("profilePic") ?: "",
            // the parameter following profilePic is always passed as null
            null,
            deviceMapResult = json.int("deviceMapResult", -1),
            planType = json.int("planType", -1),
            dateOfBirth = json.string("dateOfBirth") ?: "",
            sosStartDate = json.string("sosStartDate") ?: "",
            showAlert = json.int("showAlert", 0),
            allowChangePayment = json.string("allowChangePayment")?.toBoolean(),
            messageTemplate = json.string("messageTemplate"),
            allowRestoreDownload = json.boolean("allowRestoreDownload"),
        )
    }
}
