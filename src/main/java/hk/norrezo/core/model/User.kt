/*
 * Holds one account's profile: parallel English and Traditional Chinese text fields, plus numeric
 * codes for membership, plan, device mapping and alerts. Getters turn the raw strings and codes
 * into typed values. Account status becomes one of four status constants, the membership code
 * becomes a MembershipType, and the login channel becomes a yes/no flag. Language-keyed methods
 * pick the matching field of each English/Chinese pair. ZERO_USER is a ready-made placeholder
 * instance built with the same constructor.
 */
package hk.norrezo.core.model

data class User(
    val userId: String,
    val loginId: String,
    val netpassId: String,
    val userName: String,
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
    val redeemUrl: String,
    val loginBy: String,
    val engDisplayDateDesc: String,
    val chiDisplayDateDesc: String,
    val displayDate: String,
    val engMembershipType: String,
    val chiMembershipType: String,
    val engPaymentType: String,
    val chiPaymentType: String,
    val paymentType: String,
    val thirdPartyLoginId: String,
    val upgradeBannerUrl: String,
    val nickname: String,
    val profilePic: String,
    val redirectUrl: String?,
    val deviceMapResult: Int = DEVICE_MAPPING_EXISTING_DEVICE,
    val planType: Int,
    val dateOfBirth: String? = null,
    val sosStartDate: String? = null,
    val showAlert: Int,
    val allowChangePayment: Boolean? = null,
    val messageTemplate: String? = null,
    val allowRestoreDownload: Boolean? = null,
    val allowOnboarding: Boolean? = null,
    val keycloakId: String? = null
) {
    companion object {
        /**
         * Placeholder account with status text Active, membership and plan codes -1 (planType
         * matching PLAN_TYPE_UNKNOWN) and device mapping 0, which equals
         * DEVICE_MAPPING_EXISTING_DEVICE; keycloakId is left at its null default.
         */
        val ZERO_USER = User(
            userId = "",
            loginId = "",
            netpassId = "",
            userName = "",
            moovMembership = -1,
            accountStatus = "Active",
            expiry = "",
            session = "",
            logonToken = "",
            engMessage = "",
            chiMessage = "",
            engMessage2 = "",
            chiMessage2 = "",
            systemTime = "",
            engCaption = "",
            chiCaption = "",
            regUrl = "",
            redeemUrl = "",
            loginBy = "",
            engDisplayDateDesc = "",
            chiDisplayDateDesc = "",
            displayDate = "",
            engMembershipType = "",
            chiMembershipType = "",
            engPaymentType = "",
            chiPaymentType = "",
            paymentType = "",
            thirdPartyLoginId = "",
            upgradeBannerUrl = "",
            nickname = "",
            profilePic = "",
            redirectUrl = null,
            deviceMapResult = 0,
            planType = -1,
            dateOfBirth = null,
            sosStartDate = null,
            showAlert = -1,
            allowChangePayment = null,
            messageTemplate = null,
            allowRestoreDownload = null,
            allowOnboarding = null,
        )

        /**
         * Numeric results of the status getter; it returns only these four values.
         */
        const val STATUS_ACTIVE = 0
        const val STATUS_INACTIVE = 1
        const val STATUS_SUSPENDED = 2
        const val STATUS_CLOSED = 3

        /**
         * Text forms that the status getter matches against accountStatus.
         */
        const val ACCOUNT_STATUS_ACTIVE = "Active"
        const val ACCOUNT_STATUS_INACTIVE = "Inactive"
        const val ACCOUNT_STATUS_SUSPENDED = "Suspended"
        const val ACCOUNT_STATUS_CLOSED = "Closed"

        /**
         * Codes for deviceMapResult; the constructor defaults it to the existing-device code.
         */
        const val DEVICE_MAPPING_EXISTING_DEVICE = 0
        const val DEVICE_MAPPING_NEW_DEVICE = 1
        const val DEVICE_MAPPING_LIMIT_EXCEEDED = 2

        /**
         * Codes for planType; nothing in this class reads them.
         */
        const val PLAN_TYPE_UNKNOWN = -1
        const val PLAN_TYPE_NORMAL = 0
        const val PLAN_TYPE_CURRENT_PRIMARY_FAMILY_PLAN = 1
        const val PLAN_TYPE_CURRENT_SECONDARY_FAMILY_PLAN = 2
        const val PLAN_TYPE_PAST_PRIMARY_FAMILY_PLAN = 3
        const val PLAN_TYPE_PAST_SECONDARY_FAMILY_PLAN = 4

        /**
         * Identifiers kept beside the other constants; nothing in this class references them.
         */
        const val SUSPEND_1_BTN = "suspend1btn"
        const val SUSPEND_2_BTN = "suspend2btn"
        const val CARD_EXPIRED_2_BTN = "cardexpired2btn"
    }

    // Account status is compared case-insensitively; unknown values count as active
    val status: Int
        get() = when {
            // A null accountStatus fails every comparison here and so falls through to
            // STATUS_ACTIVE. "SUSPENDED" reaches the fourth branch because case is ignored.
            accountStatus.equals(ACCOUNT_STATUS_ACTIVE, ignoreCase = true) -> STATUS_ACTIVE
            accountStatus.equals(ACCOUNT_STATUS_INACTIVE, ignoreCase = true) -> STATUS_INACTIVE
            accountStatus.equals(ACCOUNT_STATUS_CLOSED, ignoreCase = true) -> STATUS_CLOSED
            accountStatus.equals(ACCOUNT_STATUS_SUSPENDED, ignoreCase = true) -> STATUS_SUSPENDED
            else -> STATUS_ACTIVE
        }

    /**
     * The when has no else, so adding a Language value makes this and the other language switches
     * fail to compile until a branch is added.
     */
    fun displayDateDescription(language: Language): String {
        return when (language) {
            Language.English -> engDisplayDateDesc
            Language.TraditionalChinese -> chiDisplayDateDesc
        }
    }

    val moovMembershipType: MembershipType
        get() = moovMembership.toMembershipType()

    /**
     * Packs both membership labels, English first, for callers that choose the language later; the
     * overload below picks one immediately.
     */
    fun membership(): MultiLanguage {
        return MultiLanguage(engMembershipType, chiMembershipType)
    }

    fun message(language: Language): String {
        return when (language) {
            Language.English -> engMessage
            Language.TraditionalChinese -> chiMessage
        }
    }

    fun message2(language: Language): String {
        return when (language) {
            Language.English -> engMessage2
            Language.TraditionalChinese -> chiMessage2
        }
    }

    fun membership(language: Language): String {
        return when (language) {
            Language.English -> engMembershipType
            Language.TraditionalChinese -> chiMembershipType
        }
    }

    /**
     * Both conditions must hold. With deviceMapResult 2 this is true, unless the membership code
     * equals MembershipType.Zero's value, in which case the limit is ignored.
     */
    val isDeviceMappingExceeded: Boolean
        get() = moovMembership != MembershipType.Zero.value && deviceMapResult == DEVICE_MAPPING_LIMIT_EXCEEDED

    /**
     * Matches loginBy exactly and case-sensitively against the listed channel names, so "CSL" or
     * "csl " give false.
     */
    val isCslLogin: Boolean
        get() = when (loginBy) {
            "clubsim_4g",
            "clubsim_5g",
            "sunmobile_4g",
            "sunmobile_5g",
            "csl_4g",
            "csl_5g",
            "csl",
            "1010",
            "clubsim",
            "summobile",
            "1010_4g",
            "1010_5g" -> true

            else -> false
        }

    /**
     * True for the Free and Zero membership types mapped from moovMembership; every other type
     * counts as not free.
     */
    val isFreeMemeber: Boolean
        get() = when (moovMembershipType) {
            MembershipType.Free,
            MembershipType.Zero -> true

            else -> false
        }
}
