/*
 * Holds one user's account record with paired English and Chinese text fields, and derives from it
 * an integer status code and a login-channel flag. The companion constants give the codes that the
 * status getter returns and compares against, plus plan-type and device-mapping values. Most
 * fields are fixed at construction, but the var fields and deviceMapResult can be reassigned on
 * the same instance afterwards.
 */
package com.ralvolin.moov.network.model

/**
 * Only dateOfBirth, sosStartDate, allowChangePayment and messageTemplate have defaults. Because
 * showAlert comes after them with no default, a caller who leaves any of them out must pass
 * showAlert by name.
 */
data class User(

    val userId: String,

    val loginId: String,

    val userName: String,

    val membership: Int,

    val membershipType: Int,

    val moovMembership: Int,

    val accountStatus: String?,

    val expiry: String,

    val session: String,

    val logonToken: String,

    val engMessage: String,

    val chiMessage: String,

    val engMessage2: String,

    val chiMessage2: String,

    val systemTime: String,

    val engCaption: String,

    val chiCaption: String,

    val regUrl: String,

    var redeemUrl: String,

    var loginBy: String,

    var engDisplayDateDesc: String,

    var chiDisplayDateDesc: String,

    var displayDate: String,

    var engMembershipType: String,

    var chiMembershipType: String,

    var engPaymentType: String,

    var chiPaymentType: String,

    var paymentType: String,

    var thirdPartyLoginId: String,

    var upgradeBannerUrl: String,

    var nickname: String,

    var profilePic: String,

    var redirectUrl: String?,

    val planType: Int,

    val dateOfBirth: String? = null,

    val sosStartDate: String? = null,

    val showAlert: Int,

    val allowChangePayment: Boolean? = null,

    val messageTemplate: String? = null,

    ) {

    /**
     * Constants shared by callers and by the derived properties below, grouped as status codes,
     * plan types, account status strings, string keys and device-mapping results.
     */
    companion object {

        /**
         * These codes are the only values the status getter returns, one for each ACCOUNT_STATUS_*
         * string. STATUS_ACTIVE is also the fallback result.
         */
        const val STATUS_ACTIVE = 0
        const val STATUS_INACTIVE = 1
        const val STATUS_SUSPENDED = 2
        const val STATUS_CLOSED = 3

        /**
         * PLAN_TYPE_UNKNOWN sits below the 0 to 4 range used by the other plan types.
         */
        const val PLAN_TYPE_UNKNOWN = -1
        const val PLAN_TYPE_NORMAL = 0
        const val PLAN_TYPE_CURRENT_PRIMARY_FAMILY_PLAN = 1
        const val PLAN_TYPE_CURRENT_SECONDARY_FAMILY_PLAN = 2
        const val PLAN_TYPE_PAST_PRIMARY_FAMILY_PLAN = 3
        const val PLAN_TYPE_PAST_SECONDARY_FAMILY_PLAN = 4

        /**
         * Compared without regard to case, so "ACTIVE" or "active" from accountStatus both match
         * ACCOUNT_STATUS_ACTIVE.
         */
        const val ACCOUNT_STATUS_ACTIVE = "Active"
        const val ACCOUNT_STATUS_INACTIVE = "Inactive"
        const val ACCOUNT_STATUS_SUSPENDED = "Suspended"
        const val ACCOUNT_STATUS_CLOSED = "Closed"

        const val SUSPEND_2_BTN = "suspend2btn"

        const val SUSPEND_1_BTN = "suspend1btn"

        const val CARD_EXPIRED_2_BTN = "cardexpired2btn"

        const val DEVICE_MAPPING_EXISTING_DEVICE = 0
        const val DEVICE_MAPPING_NEW_DEVICE = 1
        const val DEVICE_MAPPING_LIMIT_EXCEEDED = 2
    }

    /**
     * Declared in the class body, so the generated equals, hashCode, copy and componentN functions
     * ignore it. Its default of 0 is numerically DEVICE_MAPPING_EXISTING_DEVICE.
     */
    var deviceMapResult: Int = 0

    // Maps the account status text (case-insensitive) to a STATUS_* code; unknown values count as active
    val status: Int
        get() = when {
            // String?.equals with ignoreCase is true for a null receiver only when the other side
            // is also null. A null accountStatus therefore fails every branch and falls to
            // STATUS_ACTIVE.
            accountStatus.equals(ACCOUNT_STATUS_ACTIVE, true) -> STATUS_ACTIVE
            accountStatus.equals(ACCOUNT_STATUS_INACTIVE, true) -> STATUS_INACTIVE
            accountStatus.equals(ACCOUNT_STATUS_SUSPENDED, true) -> STATUS_SUSPENDED
            accountStatus.equals(ACCOUNT_STATUS_CLOSED, true) -> STATUS_CLOSED
            else -> STATUS_ACTIVE
        }

    /**
     * Exact, case-sensitive match, unlike the status getter: "CSL" yields false.
     */
    val isCslLogin: Boolean
        get() = loginBy == "csl"

    /**
     * Replaces the data-class default so that deviceMapResult, which the generated version would
     * omit, is printed. String fields are wrapped in single quotes and a null prints as 'null',
     * for example accountStatus='null'. Numeric fields print unquoted.
     */
    override fun toString(): String {
        return "User{" +
                "userId='" + userId + '\''.toString() +
                ", loginId='" + loginId + '\''.toString() +
                ", userName='" + userName + '\''.toString() +
                ", membership=" + membership +
                ", membershipType=" + membershipType +
                ", moovMembership=" + moovMembership +
                ", accountStatus='" + accountStatus + '\''.toString() +
                ", deviceMapResult=" + deviceMapResult +
                ", session='" + session + '\''.toString() +
                ", logonToken='" + logonToken + '\''.toString() +
                ", engMessage='" + engMessage + '\''.toString() +
                ", chiMessage='" + chiMessage + '\''.toString() +
                ", engMessage2='" + engMessage2 + '\''.toString() +
                ", chiMessage2='" + chiMessage2 + '\''.toString() +
                ", systemTime='" + systemTime + '\''.toString() +
                ", engCaption='" + engCaption + '\''.toString() +
                ", chiCaption='" + chiCaption + '\''.toString() +
                ", regUrl='" + regUrl + '\''.toString() +
                ", redeemUrl='" + redeemUrl + '\''.toString() +
                ", loginBy='" + loginBy + '\''.toString() +
                ", engDisplayDateDesc='" + engDisplayDateDesc + '\''.toString() +
                ", chiDisplayDateDesc='" + chiDisplayDateDesc + '\''.toString() +
                ", displayDate='" + displayDate + '\''.toString() +
                ", engMembershipType='" + engMembershipType + '\''.toString() +
                ", chiMembershipType='" + chiMembershipType + '\''.toString() +
                ", engPaymentType='" + engPaymentType + '\''.toString() +
                ", chiPaymentType='" + chiPaymentType + '\''.toString() +
                ", paymentType='" + paymentType + '\''.toString() +
                ", thirdPartyLoginId='" + thirdPartyLoginId + '\''.toString() +
                ", upgradeBannerUrl='" + upgradeBannerUrl + '\''.toString() +
                ", nickname='" + nickname + '\''.toString() +
                ", profilePic='" + profilePic + '\''.toString() +
                ", redirectUrl='" + redirectUrl + '\''.toString() +
                ", planType=" + planType +
                ", dateOfBirth='" + dateOfBirth + '\''.toString() +
                ", sosStartDate='" + sosStartDate + '\''.toString() +
                ", showAlert=" + showAlert +
                '}'.toString()
    }
}
