/*
 * Turns an XML login response into a flat map from tag name to text. parse sets up an Android pull
 * parser and hands it to read. read walks the direct children of the MOOV_RESULT root, and for
 * each recognised tag it calls readWith to collect the element's text and stores it under that
 * tag's own name. Unrecognised children are passed over whole by skip, so unknown fields and their
 * nested content never reach the map. Each helper is entered on a start tag and leaves the parser
 * on the matching end tag, which is what lets read's loop step from one sibling to the next.
 */
package hk.norrezo.ui.screen.account

import android.util.Log
import android.util.Xml
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Holds no state between calls, so one instance can parse several responses one after another;
 * each call builds a fresh parser and a fresh map.
 */
class LoginResultParser {

    /**
     * Malformed XML or a root other than MOOV_RESULT throws XmlPullParserException, and a failing
     * stream throws IOException; in either case no partial map is returned.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun parse(inputStream: InputStream): HashMap<String, String> {
        // use closes the stream when parsing ends, whether it succeeds or throws, so the caller
        // cannot read the same stream again afterwards.
        inputStream.use {
            val parser = Xml.newPullParser()
            // With namespace processing off, every element reports an empty namespace, and the ""
            // argument to each require call in this class relies on that to match.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            // A null encoding leaves the parser to work out the character set from the document
            // itself.
            parser.setInput(inputStream, null)
            // Moves past the XML declaration and leading whitespace onto the root start tag, which
            // read requires; non-whitespace text before the root makes this throw.
            parser.nextTag()
            return read(parser)
        }
    }

    /**
     * Expects the parser on the root start tag and returns with it on the root end tag.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    private fun read(parser: XmlPullParser): HashMap<String, String> {
        // Keys are the tag-name constants below, so callers look values up with the same
        // constants; if a tag appears twice, only its last value is kept.
        val dict = HashMap<String, String>()
        // Fails fast with XmlPullParserException when the root element is any other tag.
        parser.require(XmlPullParser.START_TAG, "", MOOV_RESULT)

        // Only the root's own END_TAG ends this loop. Every branch below leaves the parser on the
        // end tag of the child it consumed, and next() then steps past it; a branch that stopped
        // earlier or later would end the loop too soon or read the wrong element.
        while (parser.next() != XmlPullParser.END_TAG) {
            // Text, whitespace and comments between child elements are ignored; only a start tag
            // picks a branch.
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }

            // Matching is exact and case-sensitive on the local name, so "PAN" and "pan" are
            // different tags.
            when (parser.name) {
                REDEEM_URL -> {
                    // Every branch takes the same three steps: read the element's text, log it,
                    // then store it under the tag name. Values are kept exactly as sent, without
                    // trimming or conversion.
                    val value = parser.readWith(REDEEM_URL)
                    Log.d("LoginResultParser", "redeemUrl: $value")
                    dict[REDEEM_URL] = value
                }
                REG_URL -> {
                    val value = parser.readWith(REG_URL)
                    Log.d("LoginResultParser", "regUrl: $value")
                    dict[REG_URL] = value
                }
                REDIRECT_URL -> {
                    val value = parser.readWith(REDIRECT_URL)
                    Log.d("LoginResultParser", "redirectUrl: $value")
                    dict[REDIRECT_URL] = value
                }
                UPGRADE_BANNER_URL -> {
                    val value = parser.readWith(UPGRADE_BANNER_URL)
                    Log.d("LoginResultParser", "upgradeBannerUrl: $value")
                    dict[UPGRADE_BANNER_URL] = value
                }
                LOGON_TOKEN -> {
                    val value = parser.readWith(LOGON_TOKEN)
                    // The token itself is a credential and is kept out of the log
                    Log.d("LoginResultParser", "logonToken: [hidden]")
                    dict[LOGON_TOKEN] = value
                }
                SESSION_VALUE -> {
                    val value = parser.readWith(SESSION_VALUE)
                    // The session value is a credential and is kept out of the log
                    Log.d("LoginResultParser", "sessionValue: [hidden]")
                    dict[SESSION_VALUE] = value
                }
                // Dates such as this one are stored as raw text; no parsing or validation happens
                // here, so a malformed date does not make the parse fail.
                SOS_START_DATE -> {
                    val value = parser.readWith(SOS_START_DATE)
                    Log.d("LoginResultParser", "sosStartDate: $value")
                    dict[SOS_START_DATE] = value
                }
                USERNAME -> {
                    val value = parser.readWith(USERNAME)
                    Log.d("LoginResultParser", "username: $value")
                    dict[USERNAME] = value
                }
                NICKNAME -> {
                    val value = parser.readWith(NICKNAME)
                    Log.d("LoginResultParser", "nickname: $value")
                    dict[NICKNAME] = value
                }
                PROFILE_PIC -> {
                    val value = parser.readWith(PROFILE_PIC)
                    Log.d("LoginResultParser", "profilePic: $value")
                    dict[PROFILE_PIC] = value
                }
                CHI_MEMBERSHIP_TYPE -> {
                    val value = parser.readWith(CHI_MEMBERSHIP_TYPE)
                    Log.d("LoginResultParser", "chiMembershipType: $value")
                    dict[CHI_MEMBERSHIP_TYPE] = value
                }
                CHI_PAYMENT_TYPE -> {
                    val value = parser.readWith(CHI_PAYMENT_TYPE)
                    Log.d("LoginResultParser", "chiPaymentType: $value")
                    dict[CHI_PAYMENT_TYPE] = value
                }
                ENG_MEMBERSHIP_TYPE -> {
                    val value = parser.readWith(ENG_MEMBERSHIP_TYPE)
                    Log.d("LoginResultParser", "engMembershipType: $value")
                    dict[ENG_MEMBERSHIP_TYPE] = value
                }
                ENG_PAYMENT_TYPE -> {
                    val value = parser.readWith(ENG_PAYMENT_TYPE)
                    Log.d("LoginResultParser", "engPaymentType: $value")
                    dict[ENG_PAYMENT_TYPE] = value
                }
                USER_ID -> {
                    val value = parser.readWith(USER_ID)
                    Log.d("LoginResultParser", "userId: $value")
                    dict[USER_ID] = value
                }
                LOGIN_ID -> {
                    val value = parser.readWith(LOGIN_ID)
                    Log.d("LoginResultParser", "loginId: $value")
                    dict[LOGIN_ID] = value
                }
                NETPASS_ID -> {
                    val value = parser.readWith(NETPASS_ID)
                    Log.d("LoginResultParser", "netpassId: $value")
                    dict[NETPASS_ID] = value
                }
                THIRD_PARTY_LOGIN_ID -> {
                    val value = parser.readWith(THIRD_PARTY_LOGIN_ID)
                    Log.d("LoginResultParser", "thirdPartyLoginId: $value")
                    dict[THIRD_PARTY_LOGIN_ID] = value
                }
                MESSAGE_TEMPLATE -> {
                    val value = parser.readWith(MESSAGE_TEMPLATE)
                    Log.d("LoginResultParser", "messageTemplate: $value")
                    dict[MESSAGE_TEMPLATE] = value
                }
                CHI_REG_CAPTION -> {
                    val value = parser.readWith(CHI_REG_CAPTION)
                    Log.d("LoginResultParser", "chiRegCaption: $value")
                    dict[CHI_REG_CAPTION] = value
                }
                ENG_REG_CAPTION -> {
                    val value = parser.readWith(ENG_REG_CAPTION)
                    Log.d("LoginResultParser", "engRegCaption: $value")
                    dict[ENG_REG_CAPTION] = value
                }
                CHI_MESSAGE -> {
                    val value = parser.readWith(CHI_MESSAGE)
                    Log.d("LoginResultParser", "chiMessage: $value")
                    dict[CHI_MESSAGE] = value
                }
                CHI_MESSAGE_2 -> {
                    val value = parser.readWith(CHI_MESSAGE_2)
                    Log.d("LoginResultParser", "chiMessage2: $value")
                    dict[CHI_MESSAGE_2] = value
                }
                ENG_MESSAGE -> {
                    val value = parser.readWith(ENG_MESSAGE)
                    Log.d("LoginResultParser", "engMessage: $value")
                    dict[ENG_MESSAGE] = value
                }
                ENG_MESSAGE_2 -> {
                    val value = parser.readWith(ENG_MESSAGE_2)
                    Log.d("LoginResultParser", "engMessage2: $value")
                    dict[ENG_MESSAGE_2] = value
                }
                MOOV_MEMBERSHIP -> {
                    val value = parser.readWith(MOOV_MEMBERSHIP)
                    Log.d("LoginResultParser", "moovMembership: $value")
                    dict[MOOV_MEMBERSHIP] = value
                }
                PAYMENT_TYPE -> {
                    val value = parser.readWith(PAYMENT_TYPE)
                    Log.d("LoginResultParser", "paymentType: $value")
                    dict[PAYMENT_TYPE] = value
                }
                DISPLAY_DATE -> {
                    val value = parser.readWith(DISPLAY_DATE)
                    Log.d("LoginResultParser", "displayDate: $value")
                    dict[DISPLAY_DATE] = value
                }
                CHI_DISPLAY_DATE_DESC -> {
                    val value = parser.readWith(CHI_DISPLAY_DATE_DESC)
                    Log.d("LoginResultParser", "chiDisplayDateDesc: $value")
                    dict[CHI_DISPLAY_DATE_DESC] = value
                }
                ENG_DISPLAY_DATE_DESC -> {
                    val value = parser.readWith(ENG_DISPLAY_DATE_DESC)
                    Log.d("LoginResultParser", "engDisplayDateDesc: $value")
                    dict[ENG_DISPLAY_DATE_DESC] = value
                }
                RESULT_CODE -> {
                    val value = parser.readWith(RESULT_CODE)
                    Log.d("LoginResultParser", "resultCode: $value")
                    dict[RESULT_CODE] = value
                }
                LOGIN_BY -> {
                    val value = parser.readWith(LOGIN_BY)
                    Log.d("LoginResultParser", "loginBy: $value")
                    dict[LOGIN_BY] = value
                }
                DATE_OF_BIRTH -> {
                    val value = parser.readWith(DATE_OF_BIRTH)
                    Log.d("LoginResultParser", "dateOfBirth: $value")
                    dict[DATE_OF_BIRTH] = value
                }
                PAN -> {
                    val value = parser.readWith(PAN)
                    // The account number is sensitive and is kept out of the log
                    Log.d("LoginResultParser", "pan: [hidden]")
                    dict[PAN] = value
                }
                ACTION -> {
                    val value = parser.readWith(ACTION)
                    Log.d("LoginResultParser", "action: $value")
                    dict[ACTION] = value
                }
                ACCOUNT_STATUS -> {
                    val value = parser.readWith(ACCOUNT_STATUS)
                    Log.d("LoginResultParser", "accountStatus: $value")
                    dict[ACCOUNT_STATUS] = value
                }
                SYSTEM_TIME -> {
                    val value = parser.readWith(SYSTEM_TIME)
                    Log.d("LoginResultParser", "systemTime: $value")
                    dict[SYSTEM_TIME] = value
                }
                // Flag-like fields like this one are also kept as text; no conversion to Boolean
                // happens in this class.
                ALLOW_CHANGE_PAYMENT -> {
                    val value = parser.readWith(ALLOW_CHANGE_PAYMENT)
                    Log.d("LoginResultParser", "allowChangePayment: $value")
                    dict[ALLOW_CHANGE_PAYMENT] = value
                }
                ALLOW_RESTORE_DOWNLOAD -> {
                    val value = parser.readWith(ALLOW_RESTORE_DOWNLOAD)
                    Log.d("LoginResultParser", "allowRestoreDownload: $value")
                    dict[ALLOW_RESTORE_DOWNLOAD] = value
                }
                ALLOW_ONBOARDING -> {
                    val value = parser.readWith(ALLOW_ONBOARDING)
                    Log.d("LoginResultParser", "allowOnboarding: $value")
                    dict[ALLOW_ONBOARDING] = value
                }
                DEVICE_MAP_RESULT -> {
                    val value = parser.readWith(DEVICE_MAP_RESULT)
                    Log.d("LoginResultParser", "deviceMapResult: $value")
                    dict[DEVICE_MAP_RESULT] = value
                }
                PLAN_TYPE -> {
                    val value = parser.readWith(PLAN_TYPE)
                    Log.d("LoginResultParser", "planType: $value")
                    dict[PLAN_TYPE] = value
                }
                EXPIRY -> {
                    val value = parser.readWith(EXPIRY)
                    Log.d("LoginResultParser", "expiry: $value")
                    dict[EXPIRY] = value
                }
                SHOW_ALERT -> {
                    val value = parser.readWith(SHOW_ALERT)
                    Log.d("LoginResultParser", "showAlert: $value")
                    dict[SHOW_ALERT] = value
                }
                else -> parser.skip()
            }
        }
        // Tags that never appeared are absent from the map, so a lookup for them returns null. A
        // tag that was present but empty maps to "".
        return dict
    }

    /**
     * Reads a text-only element, entering on its start tag and leaving on its end tag. An element
     * that holds a child element fails the END_TAG check and throws XmlPullParserException instead
     * of being flattened.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    private fun XmlPullParser.readWith(tag: String): String {
        // Guards against being called on the wrong element; the tag argument must equal the name
        // just matched in read.
        require(XmlPullParser.START_TAG, "", tag)
        val text = readText(this)
        // Confirms that readText stopped on this element's own closing tag, which read's loop
        // depends on.
        require(XmlPullParser.END_TAG, "", tag)
        return text
    }

    /**
     * Returns the single text node of the current element, or "" when the element is empty; for
     * example, <nickname/> or <nickname></nickname> both yield "".
     */
    @Throws(IOException::class, XmlPullParserException::class)
    private fun readText(parser: XmlPullParser): String {
        // Starts empty so that an element with no text yields "" rather than null.
        var result = ""
        // next() moves off the start tag. For an empty element it lands directly on END_TAG, so
        // the result stays empty and the parser already sits where readWith expects it.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            // nextTag moves to the next tag, which for a text-only element is the closing one; if
            // a child element follows instead, the END_TAG check in readWith throws.
            parser.nextTag()
        }
        return result
    }

    /**
     * Passes over the current element and everything nested in it, counting start and end tags
     * until the depth returns to zero.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun XmlPullParser.skip() {
        // Anywhere but a start tag the depth count would not line up with an element, so that case
        // is rejected at once.
        if (eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        // Trace for <a><b/>x</a>: <a> gives depth 1, <b> 2, </b> 1, the text is ignored, and </a>
        // gives 0. The loop stops with the parser on </a>, which is what read's loop expects after
        // every child.
        var depth = 1
        while (depth != 0) {
            when (next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }

    /**
     * Each constant is both the XML tag matched in read and the key its value is stored under.
     * Changing a value therefore changes both what is parsed and what callers must look up.
     */
    companion object {
        const val MOOV_RESULT = "moov_result"
        const val REDEEM_URL = "redeemUrl"
        const val REG_URL = "reg_url"
        const val REDIRECT_URL = "redirectUrl"
        const val LOGON_TOKEN = "logon_token"
        const val USERNAME = "user_name"
        const val NICKNAME = "nickname"
        const val PROFILE_PIC = "profilePic"
        const val CHI_MEMBERSHIP_TYPE = "chi_membership_type"
        const val CHI_PAYMENT_TYPE = "chi_payment_type"
        const val ENG_MEMBERSHIP_TYPE = "eng_membership_type"
        const val ENG_PAYMENT_TYPE = "eng_payment_type"
        const val USER_ID = "userid"
        const val LOGIN_ID = "loginid"
        const val NETPASS_ID = "netpassId"
        const val THIRD_PARTY_LOGIN_ID = "thirdPartyLoginId"
        const val MESSAGE_TEMPLATE = "message_template"
        const val CHI_REG_CAPTION = "chi_reg_caption"
        const val ENG_REG_CAPTION = "eng_reg_caption"
        const val CHI_MESSAGE = "chiMessage"
        const val CHI_MESSAGE_2 = "chiMessage2"
        const val ENG_MESSAGE = "engMessage"
        const val ENG_MESSAGE_2 = "engMessage2"
        const val MOOV_MEMBERSHIP = "moovMembership"
        const val PAYMENT_TYPE = "paymentType"
        const val DISPLAY_DATE = "display_date"
        const val CHI_DISPLAY_DATE_DESC = "chi_display_date_desc"
        const val ENG_DISPLAY_DATE_DESC = "eng_display_date_desc"
        const val RESULT_CODE = "result_code"
        const val LOGIN_BY = "loginBy"
        const val DATE_OF_BIRTH = "dateOfBirth"
        /**
         * Upper case, unlike the others, and matched exactly as written.
         */
        const val PAN = "PAN"
        const val ACTION = "action"
        const val ACCOUNT_STATUS = "account_status"
        const val SYSTEM_TIME = "system_time"
        const val ALLOW_CHANGE_PAYMENT = "allow_change_payment"
        /**
         * The constant's name differs from its tag; the map key is the string "hvRestoreRecord".
         */
        const val ALLOW_RESTORE_DOWNLOAD = "hvRestoreRecord"
        const val ALLOW_ONBOARDING = "onboardingActivation"
        const val DEVICE_MAP_RESULT = "device_map_result"
        const val PLAN_TYPE = "planType"
        const val EXPIRY = "expiry"
        const val SESSION_VALUE = "session_value"
        const val UPGRADE_BANNER_URL = "upgradeBannerUrl"
        const val SOS_START_DATE = "sosStartDate"
        const val SHOW_ALERT = "showAlert"
    }
}
