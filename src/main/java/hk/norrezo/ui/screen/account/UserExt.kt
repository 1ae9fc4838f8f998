package hk.norrezo.ui.screen.account

import hk.norrezo.core.model.User

/**
 * Builds a User from a flat response map. Absent keys become empty strings, but a missing
 * session_value or logon_token throws IllegalStateException, and a non-numeric planType or
 * showAlert throws NumberFormatException. A missing moovMembership defaults to 1, while a
 * non-numeric one becomes -1. A missing or non-numeric device_map_result becomes 0.
 * allowOnboarding is true only when onboardingActivation is exactly "0", and false when it is
 * absent.
 */
fun Map<String, String>.toUser() = User(
    userId = get("userid").orEmpty(),
    loginId = get("loginid").orEmpty(),
    netpassId = get("netpassId").orEmpty(),
    userName = get("user_name").orEmpty(),
    moovMembership = runCatching { (get("moovMembership") ?: "1").toInt() }.getOrDefault(-1),
    accountStatus = get("account_status").orEmpty(),
    expiry = get("expiry").orEmpty(),
    session = get("session_value") ?: error("missing session"),
    logonToken = get("logon_token") ?: error("missing logonToken"),
    engMessage = get("engMessage").orEmpty(),
    chiMessage = get("chiMessage").orEmpty(),
    engMessage2 = get("engMessage2").orEmpty(),
    chiMessage2 = get("chiMessage2").orEmpty(),
    systemTime = get("system_time").orEmpty(),
    engCaption = get("eng_reg_caption").orEmpty(),
    chiCaption = get("chi_reg_caption").orEmpty(),
    regUrl = get("reg_url").orEmpty(),
    redeemUrl = get("redeemUrl").orEmpty(),
    loginBy = get("loginBy").orEmpty(),
    engDisplayDateDesc = get("eng_display_date_desc").orEmpty(),
    chiDisplayDateDesc = get("chi_display_date_desc").orEmpty(),
    displayDate = get("display_date").orEmpty(),
    engMembershipType = get("eng_membership_type").orEmpty(),
    chiMembershipType = get("chi_membership_type").orEmpty(),
    engPaymentType = get("eng_payment_type").orEmpty(),
    chiPaymentType = get("chi_payment_type").orEmpty(),
    paymentType = get("paymentType").orEmpty(),
    thirdPartyLoginId = get("thirdPartyLoginId").orEmpty(),
    upgradeBannerUrl = get("upgradeBannerUrl").orEmpty(),
    nickname = get("nickname").orEmpty(),
    profilePic = get("profilePic").orEmpty(),
    redirectUrl = get("redirectUrl"),
    planType = (get("planType") ?: "0").toInt(),
    dateOfBirth = get("dateOfBirth"),
    sosStartDate = get("sosStartDate"),
    showAlert = (get("showAlert") ?: "0").toInt(),
    allowChangePayment = runCatching { get("allow_change_payment")?.toBoolean() }.getOrNull(),
    messageTemplate = runCatching { get("message_template") }.getOrNull(),
    deviceMapResult = runCatching { get("device_map_result")!!.toInt() }.getOrDefault(0),
    allowRestoreDownload = runCatching { get("hvRestoreRecord")?.toBoolean() }.getOrNull(),
    allowOnboarding = runCatching { get("onboardingActivation") == "0" }.getOrNull(),
)
