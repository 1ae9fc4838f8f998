package com.ralvolin.moov.network.api.account.model

import com.ralvolin.moov.network.model.Root
import com.ralvolin.moov.network.model.User

/**
 * The answer to auto login: the signed-in user, and the same account fields one by one as the
 * flat parser reads them. A text field the answer leaves out stays "", a number stays -1.
 */
class AutoLogin : Root() {
    /**
     * Null when the answer has no user object.
     */
    var user: User? = null

    /**
     * Test for "" and -1 to tell a missing field, since 0 can be a real value of a number field.
     */
    var userId: String = ""
    var loginId: String = ""
    var userName: String = ""
    var membership: Int = -1
    var membershipType: Int = -1
    var accountStatus: String = ""
    var expiry: String = ""
    var deviceMapResult: Int = -1
    var sessionValue: String = ""
    var logonToken: String = ""
    var engMessage: String = ""
    var chiMessage: String = ""
    var engMessage2: String = ""
    var chiMessage2: String = ""
    var systemTime: String = ""
    var engRegCaption: String = ""
    var chiRegCaption: String = ""
    var regUrl: String = ""
    var moovMembership: Int = -1
    var engDisplayDateDesc: String = ""
    var chiDisplayDateDesc: String = ""
    var displayDate: String = ""
    var engMembershipType: String = ""
    var chiMembershipType: String = ""
    var engPaymentType: String = ""
    var chiPaymentType: String = ""
    var paymentType: String = ""
    var redeemUrl: String = ""
    var deviceCount: Int = -1
    var loginBy: String = ""
    var thirdPartyLoginId: String = ""
    var upgradeBannerUrl: String = ""
    var nickName: String = ""
    var profilePic: String = ""
}
