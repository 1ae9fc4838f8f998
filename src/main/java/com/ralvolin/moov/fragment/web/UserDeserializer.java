/*
 * Turns a JSON object into a User for Gson by copying each known key into its matching setter.
 * Every key is checked with has before it is read, so an absent key leaves that field as a new
 * User has it, and unknown keys are ignored. Most values go through the inherited getString
 * helper. deviceMapResult, membership, membershipType and moovMembership are instead read as ints
 * straight from the element.
 */
package com.ralvolin.moov.fragment.web;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.base.parser.json.BaseDeserializer;
import com.ralvolin.moov.core.models.User;

import java.lang.reflect.Type;

/**
 * Takes effect only once registered with a Gson instance for the User type.
 */
public class UserDeserializer extends BaseDeserializer<User> {
    @Override
    public User deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        User user = new User();
        // Throws IllegalStateException if the element is not a JSON object, such as a bare array
        // or string, because Gson's getAsJsonObject accepts only objects.
        JsonObject object = json.getAsJsonObject();
        // For input {"userName":"a","membership":2}, only setUserName and setMembership run and
        // every other setter is skipped.
        if (object.has("accountStatus"))
            user.setAccountStatus(getString(object, "accountStatus"));
        if (object.has("chiCaption"))
            user.setChiCaption(getString(object, "chiCaption"));
        if (object.has("chiDisplayDateDesc"))
            user.setChiDisplayDateDesc(getString(object, "chiDisplayDateDesc"));
        if (object.has("chiMembershipType"))
            user.setChiMembershipType(getString(object, "chiMembershipType"));
        if (object.has("chiMessage"))
            user.setChiMessage(getString(object, "chiMessage"));
        if (object.has("chiMessage2"))
            user.setChiMessage2(getString(object, "chiMessage2"));
        if (object.has("chiPaymentType"))
            user.setChiPaymentType(getString(object, "chiPaymentType"));
        // getAsInt also turns a numeric string such as "3" into 3. A key holding JSON null passes
        // has but makes getAsInt throw UnsupportedOperationException, and a non-numeric string
        // throws NumberFormatException; the same holds for the three int keys below.
        if (object.has("deviceMapResult"))
            user.setDeviceMapResult(object.get("deviceMapResult").getAsInt());
        if (object.has("displayDate"))
            user.setDisplayDate(getString(object, "displayDate"));
        if (object.has("engCaption"))
            user.setEngCaption(getString(object, "engCaption"));
        if (object.has("engDisplayDateDesc"))
            user.setEngDisplayDateDesc(getString(object, "engDisplayDateDesc"));
        if (object.has("engMembershipType"))
            user.setEngMembershipType(getString(object, "engMembershipType"));
        if (object.has("engMessage"))
            user.setEngMessage(getString(object, "engMessage"));
        if (object.has("engMessage2"))
            user.setEngMessage2(getString(object, "engMessage2"));
        if (object.has("engPaymentType"))
            user.setEngPaymentType(getString(object, "engPaymentType"));
        if (object.has("expiry"))
            user.setExpiry(getString(object, "expiry"));
        if (object.has("loginId"))
            user.setLoginId(getString(object, "loginId"));
        if (object.has("logonToken"))
            user.setLogonToken(getString(object, "logonToken"));
        if (object.has("membership"))
            user.setMembership(object.get("membership").getAsInt());
        if (object.has("membershipType"))
            user.setMembershipType(object.get("membershipType").getAsInt());
        if (object.has("moovMembership"))
            user.setMoovMembership(object.get("moovMembership").getAsInt());
        if (object.has("paymentType"))
            user.setPaymentType(getString(object, "paymentType"));
        if (object.has("redeemUrl"))
            user.setRedeemUrl(getString(object, "redeemUrl"));
        if (object.has("regUrl"))
            user.setRegUrl(getString(object, "regUrl"));
        if (object.has("session"))
            user.setSession(getString(object, "session"));
        if (object.has("systemTime"))
            user.setSystemTime(getString(object, "systemTime"));
        if (object.has("upgradeBannerUrl"))
            user.setUpgradeBannerUrl(getString(object, "upgradeBannerUrl"));
        if (object.has("userId"))
            user.setUserId(getString(object, "userId"));
        if (object.has("userName"))
            user.setUserName(getString(object, "userName"));

        // These four keys are read the same way as the ones above; each check is independent, so
        // the order of the checks does not change the result.
        if (object.has("loginBy"))
            user.setLoginBy(getString(object, "loginBy"));
        if (object.has("thirdPartyLoginId"))
            user.setThirdPartyLoginId(getString(object, "thirdPartyLoginId"));
        if (object.has("nickname"))
            user.setNickname(getString(object, "nickname"));
        if (object.has("profilePic"))
            user.setProfilePic(getString(object, "profilePic"));
        // A User is returned even when no key matched, so input {} yields a User on which no
        // setter was called.
        return user;
    }
}
