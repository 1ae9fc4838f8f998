/*
 * Builds a User and an ErrorInfo from a login reply XML stream. The stream first passes through
 * NetUtils.printInputStream, and the stream that call returns is the one parsed and closed. Both
 * objects are created fresh at the start of the document, so err is set after every parse, even a
 * successful one. Callers therefore have to read its error code to tell success from failure. Each
 * known start tag copies its text into one field, and unknown tags are skipped.
 */
package com.ralvolin.moov.core.parser.xml;

import android.util.Xml;

import com.ralvolin.moov.core.models.ErrorInfo;
import com.ralvolin.moov.core.models.User;
import com.ralvolin.moov.utils.old.NetUtils;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class LoginResultPullParser extends BasePullParser {

    public User parseXML(InputStream inStream) throws Exception {
        // A null stream returns null and leaves err as the previous parse set it.
        if (inStream == null) return  null;

        InputStream inputStream = NetUtils.printInputStream(inStream, "UTF-8");
        User user = null;

        XmlPullParser xmlPullParser = Xml.newPullParser();
        xmlPullParser.setInput(inputStream,"UTF-8");

        int event= xmlPullParser.getEventType();
        while(event != XmlPullParser.END_DOCUMENT){
            switch(event){
                case XmlPullParser.START_DOCUMENT:
                    // getEventType reports START_DOCUMENT before any tag, so this runs once per
                    // parse and replaces any earlier err and user.
                    err = new ErrorInfo();
                    user = new User();
                    break;

                case XmlPullParser.START_TAG:
                    String tagName = xmlPullParser.getName();

                    // Tags are matched without regard to case. If a tag repeats, its setter is
                    // called again with the later text.
                    if(tagName.equalsIgnoreCase("result_code"))                            err.setErrorCode(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("error_chinese")) err.setChiErr(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("error_english") ) err.setEngErr(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("userid"))   user.setUserId(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("loginid"))  user.setLoginId(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("user_name")) user.setUserName(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("membership")){
                        // A non-numeric or empty membership value is caught and dropped, so the
                        // field keeps whatever the User already held.
                        try{
                            user.setMembership(Integer.parseInt(xmlPullParser.nextText()));
                        }catch( Exception e){}
                    }else if(tagName.equalsIgnoreCase("membership_type")){
                        try{
                            // An empty membership_type is mapped to 0, while other non-numeric
                            // text such as "abc" is dropped by the catch.
                            String temp = xmlPullParser.nextText();
                            if(temp.equals("")) user.setMembershipType(0);
                            else user.setMembershipType(Integer.parseInt(temp));
                        }catch( Exception e){}
                    } else if(tagName.equals("moovMembership")){
                        // Only moovMembership is matched with equals, so this tag must appear with
                        // exactly this case to be read.
                        try{
                            user.setMoovMembership(Integer.parseInt(xmlPullParser.nextText()));
                        }catch( Exception e){}
                    }
                    else if(tagName.equalsIgnoreCase("account_status")) user.setAccountStatus(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("expiry"))  user.setExpiry(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("device_map_result")) {
                        // As with membership, a device_map_result that does not parse as an
                        // integer leaves the field untouched.
                        try{
                            user.setDeviceMapResult(Integer.parseInt(xmlPullParser.nextText()));
                        }catch (Exception e) {}
                    }else if(tagName.equalsIgnoreCase("session_value")) user.setSession(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("logon_token")) user.setLogonToken(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("engMessage")) user.setEngMessage(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("chiMessage")) user.setChiMessage(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("system_time")) user.setSystemTime(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("eng_reg_caption")) user.setEngCaption(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("chi_reg_caption")) user.setChiCaption(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("reg_url"))  user.setRegUrl(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("redeemUrl")) user.setRedeemUrl(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("loginBy"))  user.setLoginBy(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("eng_display_date_desc"))  user.setEngDisplayDateDesc(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("chi_display_date_desc"))  user.setChiDisplayDateDesc(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("display_date"))   user.setDisplayDate(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("eng_membership_type"))  user.setEngMembershipType(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("chi_membership_type")) user.setChiMembershipType(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("eng_payment_type")) user.setEngPaymentType(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("chi_payment_type"))  user.setChiPaymentType(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("paymentType"))  user.setPaymentType(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("thirdPartyLoginId"))  user.setThirdPartyLoginId(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("upgradeBannerUrl"))  user.setUpgradeBannerUrl(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("nickname"))  user.setNickname(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("profilePic"))  user.setProfilePic(xmlPullParser.nextText());
                    // End tags, text and any start tag without a branch reach next() without
                    // changing either object.
                    break;

            }
            event = xmlPullParser.next();
        }
        inputStream.close();
        // The User is returned even when result_code reports a failure, so it may hold only
        // defaults.
        return user;
    }

}
