/*
 * Receives login and account details one value at a time. Most methods take a single String,
 * updateUser takes nothing, and handleResultCode takes an int. Several fields come in Eng and Chi
 * pairs, such as display date description, membership type, message, payment type and registration
 * caption. Each half of a pair has its own setter.
 */
package com.ralvolin.moov.fragment.web;

public interface LoginJs {

    void updateAccountStatus(String status);

    /**
     * Takes no argument, unlike every other update method here.
     */
    void updateUser();

    void updateDisplayDate(String displayDate);

    void updateEngDisplayDateDesc(String desc);

    void updateChiDisplayDateDesc(String desc);

    void updateEngMembershipType(String memberShipType);

    void updateChiMembershipType(String memberShipType);

    void updateEngMessage(String message);

    void updateChiMessage(String message);

    void updateEngPaymentType(String paymentType);

    void updateChiPaymentType(String paymentType);

    void updateEngRegCaption(String caption);

    void updateChiRegCaption(String caption);

    void updateRegUrl(String regUrl);

    void updateUserName(String username);

    void updateNickname(String nickname);

    void updateUserId(String userId);

    void updateMembershipType(String membershipType);

    void updateExpiry(String expiry);

    void updateProfilePic(String profilePic);

    void updateMembership(String membership);

    void updateRedirectUrl(String url);

    void updateRedeemUrl(String url);

    void updateThirdPartyLoginId(String id);

    void updateLoginId(String id);

    void updateCookie(String cookie);

    /**
     * The only method taking an int code; the interface itself gives no meaning to the values
     * passed.
     */
    void handleResultCode(int code);

    void updateSessionValue(String sessionValue);

    void updatePlanType(String planType);

    void updateDeviceMapResult(String result);

    void updateMoovMembershipType(String type);

    void updateUpgradeBannerUrl(String url);

    void updateSystemTime(String systemTime);

    void updatePaymentType(String type);

    void updateLoginBy(String loginBy);

    void updateLogonToken(String logonToken);
}
