/*
 * Builds a User from a string-keyed map of login response values, defaulting most absent text
 * fields to empty strings and parsing a few numeric and boolean flags. Only the session and logon
 * token keys are required, and their absence throws IllegalStateException. planType and showAlert
 * are parsed without a catch, so non-numeric text there escapes as NumberFormatException.
 */
package com.ralvolin.moov.activities.login

import hk.norrezo.core.model.User

fun Map<String, String>.toUser(): User {
    return User(
        id = this["userid"] ?: "",
        loginId = this["loginid"] ?: "",
        netpassId = this["netpassId"] ?: "",
        name = this["user_name"] ?: "",
        membershipId = try {
            // An absent key gives 1, while text such as "abc" reaches the catch and gives -1.
            this["moovMembership"]?.toInt() ?: 1
        } catch (_: NumberFormatException) {
            -1
        },
        status = this["account_status"] ?: "",
        expiry = this["expiry"] ?: "",
        session = this["session_value"] ?: error("missing session"),
        logonToken = this["logon_token"] ?: error("missing logonToken"),
        engMessage = this["engMessage"] ?: "",
        chiMessage = this["chiMessage"] ?: "",
        engMessage2 = this["engMessage2"] ?: "",
        chiMessage2 = this["chiMessage2"] ?: "",
        systemTime = this["system_time"] ?: "",
        engRegCaption = this["eng_reg_caption"] ?: "",
        chiRegCaption = this["chi_reg_caption"] ?: "",
        regUrl = this["reg_url"] ?: "",
        redeemUrl = this["redeemUrl"] ?: "",
        loginBy = this["loginBy"] ?: "",
        engDisplayDateDesc = this["eng_display_date_desc"] ?: "",
        chiDisplayDateDesc = this["chi_display_date_desc"] ?: "",
        displayDate = this["display_date"] ?: "",
        engMembershipType = this["eng_membership_type"] ?: "",
        chiMembershipType = this["chi_membership_type"] ?: "",
        engPaymentType = this["eng_payment_type"] ?: "",
        chiPaymentType = this["chi_payment_type"] ?: "",
        paymentType = this["paymentType"] ?: "",
        thirdPartyLoginId = this["thirdPartyLoginId"] ?: "",
        upgradeBannerUrl = this["upgradeBannerUrl"] ?: "",
        nickname = this["nickname"] ?: "",
        profilePic = this["profilePic"] ?: "",
        redirectUrl = this["redirectUrl"],
        deviceMapResult = try {
            // A missing key makes the !! throw, which the catch turns into 0, the same result as
            // unparsable text.
            this["device_map_result"]!!.toInt()
        } catch (_: Exception) {
            0
        },
        planType = this["planType"]?.toInt() ?: 0,
        dateOfBirth = this["dateOfBirth"],
        sosStartDate = this["sosStartDate"],
        showAlert = this["showAlert"]?.toInt() ?: 0,
        allowChangePayment = try {
            // toBoolean gives true only for "true" in any letter case, so "1" becomes false, and
            // an absent key stays null.
            this["allow_change_payment"]?.toBoolean()
        } catch (_: Exception) {
            null
        },
        messageTemplate = try {
            this["message_template"]
        } catch (_: Exception) {
            null
        },
        hvRestoreRecord = try {
            this["hvRestoreRecord"]?.toBoolean()
        } catch (_: Exception) {
            null
        },
        onboardingActivation = try {
            // This is true only for the exact string "0"; any other value, or an absent key, gives
            // false.
            this["onboardingActivation"] == "0"
        } catch (e: Exception) {
            null
        },
    )
}
