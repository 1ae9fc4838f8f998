/*
 * Turns an XML document whose root element must be moov_result into a flat map from each
 * recognised child element's name to its text. parse sets up a pull parser on the stream and
 * places it on the root, then read walks the root's direct children one by one. For a name
 * matching a companion constant, readWith checks the element and gets its text through readText,
 * and the value is stored under that same name; any other child goes to skip, which consumes it
 * along with everything nested inside. Each helper leaves the parser on the closing tag of the
 * element it consumed, so read's next call to next() lands on whatever follows that element.
 */
package com.ralvolin.moov.activity.login

import android.util.Xml
import com.ralvolin.moov.utils.L
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.io.InputStream

/**
 * Holds no state between calls, because parse creates a new parser and a new map each time, so one
 * instance can be reused for many streams.
 */
class LoginResultParser {

    /**
     * Each string is used twice: as the element name matched in read, and as the key the value is
     * stored under. Editing one constant therefore changes both which tag is recognised and which
     * key appears in the result.
     */
    companion object {
        const val MOOV_RESULT = "moov_result"
        const val CHI_MESSAGE_2 = "chiMessage2"
        const val SHOW_ALERT = "showAlert"
        const val PAYMENT_TYPE = "paymentType"
        const val SYSTEM_TIME = "system_time"
        const val MEMBERSHIP_TYPE = "membership_type"
        const val ACTION = "action"
        const val MEMBERSHIP = "membership"
        const val EXPIRY = "expiry"
        const val MOOV_MEMBERSHIP = "moovMembership"
        const val SOS_START_DATE = "sosStartDate"
        const val PROFILE_PIC = "profilePic"
        const val CHI_PAYMENT_TYPE = "chi_payment_type"
        const val USER_ID = "userid"
        const val LOGON_TOKEN = "logon_token"
        const val CHI_MEMBERSHIP_TYPE = "chi_membership_type"
        const val RESULT_CODE = "result_code"
        const val COOKIE = "cookie"
        const val ENG_PAYMENT_TYPE = "eng_payment_type"
        const val DATE_OF_BIRTH = "dateOfBirth"
        const val ENG_DISPLAY_DATE_DESC = "eng_display_date_desc"
        const val ALLOW_CHANGE_PAYMENT = "allow_change_payment"
        const val CHI_MESSAGE = "chiMessage"
        const val CHI_DISPLAY_DATE_DESC = "chi_display_date_desc"
        const val PAN = "PAN"
        const val MESSAGE_TEMPLATE = "message_template"
        const val NICKNAME = "nickname"
        const val UPGRADE_BANNER_URL = "upgradeBannerUrl"
        const val SESSION_VALUE = "session_value"
        const val USERNAME = "user_name"
        const val LOGIN_BY = "loginBy"
        const val LOGIN_ID = "loginid"
        const val DEVICE_MAP_RESULT = "device_map_result"
        const val THIRD_PARTY_LOGIN_ID = "thirdPartyLoginId"
        const val ACCOUNT_STATUS = "account_status"
        const val CHI_REG_CAPTION = "chi_reg_caption"
        const val REG_URL = "reg_url"
        const val ENG_MESSAGE_2 = "engMessage2"
        const val ENG_REG_CAPTION = "eng_reg_caption"
        const val REDEEM_URL = "redeemUrl"
        const val DISPLAY_DATE = "display_date"
        const val ENG_MEMBERSHIP_TYPE = "eng_membership_type"
        const val PLAN_TYPE = "planType"
        const val REDIRECT_URL = "redirectUrl"
        const val ENG_MESSAGE = "engMessage"
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun parse(inputStream: InputStream): HashMap<String, String> {
        // use closes the stream when the block ends, whether through the return below or through
        // an exception thrown while parsing.
        inputStream.use { inputStream ->
            val parser: XmlPullParser = Xml.newPullParser()
            // With namespace processing off, names are compared exactly as written and the element
            // namespace is reported as empty. That is why every require call passes "" as the
            // namespace. A prefixed tag such as x:moov_result would not match.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            // Passing null as the encoding leaves the parser to work out the encoding from the
            // stream itself.
            parser.setInput(inputStream, null)
            // nextTag steps past leading whitespace to the first element, so read can assume it is
            // on the root start tag; non-whitespace text before the root makes it throw
            // XmlPullParserException.
            parser.nextTag()
            return read(parser)
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun read(parser: XmlPullParser): HashMap<String, String> {
        // Only names that appear in the input become keys, so a missing element is absent from the
        // map rather than mapped to "". A repeated element overwrites its earlier value, so the
        // last occurrence wins.
        val result: HashMap<String, String> = HashMap()
        // Throws XmlPullParserException unless the current event is the start of moov_result, so a
        // document with any other root yields no map.
        parser.require(XmlPullParser.START_TAG, "", MOOV_RESULT)
        // Every child consumed below ends with the parser on that child's own end tag, so the only
        // END_TAG that next() can return here is the root's closing tag. For example, with
        // <moov_result><nickname>a</nickname></moov_result>, next() returns the nickname start
        // tag, the branch ends on </nickname>, and the following next() returns </moov_result>,
        // which ends the loop.
        while (parser.next() != XmlPullParser.END_TAG) {
            // Whitespace and stray text between child elements come back as TEXT events and are
            // passed over here.
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            // Reset for each child, so a matched element from an earlier pass cannot stop an
            // unknown element from being skipped.
            var parseSucess = false
            when (parser.name) {
                // All the branches follow the same pattern: read the element's text, hand a line
                // to L.e, store the text under the constant, and mark the element as handled. A
                // new field needs a new constant and a new branch in this shape.
                CHI_MESSAGE_2 -> {
                    val chiMessage2 = readWith(parser, CHI_MESSAGE_2)
                    L.e("$CHI_MESSAGE_2: $chiMessage2")
                    result[CHI_MESSAGE_2] = chiMessage2
                    parseSucess = true
                }
                SHOW_ALERT -> {
                    val showAlert = readWith(parser, SHOW_ALERT)
                    L.e("$SHOW_ALERT: $showAlert")
                    result[SHOW_ALERT] = showAlert
                    parseSucess = true
                }
                PAYMENT_TYPE -> {
                    val paymentType = readWith(parser, PAYMENT_TYPE)
                    L.e("$PAYMENT_TYPE: $paymentType")
                    result[PAYMENT_TYPE] = paymentType
                    parseSucess = true
                }
                SYSTEM_TIME -> {
                    val systemTime = readWith(parser, SYSTEM_TIME)
                    L.e("systemTime: $systemTime")
                    result[SYSTEM_TIME] = systemTime
                    parseSucess = true
                }
                MEMBERSHIP_TYPE -> {
                    val membershipType = readWith(parser, MEMBERSHIP_TYPE)
                    L.e("membershipType: $membershipType")
                    result[MEMBERSHIP_TYPE] = membershipType
                    parseSucess = true
                }
                ACTION -> {
                    val action = readWith(parser, ACTION)
                    L.e("$ACTION: $action")
                    result[ACTION] = action
                    parseSucess = true
                }
                MEMBERSHIP -> {
                    val membership = readWith(parser, MEMBERSHIP)
                    L.e("$MEMBERSHIP: $membership")
                    result[MEMBERSHIP] = membership
                    parseSucess = true
                }
                EXPIRY -> {
                    val expiry = readWith(parser, EXPIRY)
                    L.e("$EXPIRY: $expiry")
                    result[EXPIRY] = expiry
                    parseSucess = true
                }
                MOOV_MEMBERSHIP -> {
                    val moovMembership =
                        readWith(parser, MOOV_MEMBERSHIP)
                    L.e("$MOOV_MEMBERSHIP: $moovMembership")
                    result[MOOV_MEMBERSHIP] = moovMembership
                    parseSucess = true
                }
                SOS_START_DATE -> {
                    val sosStartDate =
                        readWith(parser, SOS_START_DATE)
                    L.e("$SOS_START_DATE: $sosStartDate")
                    result[SOS_START_DATE] = sosStartDate
                    parseSucess = true
                }
                PROFILE_PIC -> {
                    val profilePic =
                        readWith(parser, PROFILE_PIC)
                    L.e("$PROFILE_PIC: $profilePic")
                    result[PROFILE_PIC] = profilePic
                    parseSucess = true
                }
                CHI_PAYMENT_TYPE -> {
                    val chiPaymentType =
                        readWith(parser, CHI_PAYMENT_TYPE)
                    L.e("chiPaymentType: $chiPaymentType")
                    result[CHI_PAYMENT_TYPE] = chiPaymentType
                    parseSucess = true
                }
                USER_ID -> {
                    val userId = readWith(parser, USER_ID)
                    L.e("userId: $userId")
                    result[USER_ID] = userId
                    parseSucess = true
                }
                // Here, and in the cookie, PAN and session_value branches, the string given to L.e
                // carries *** instead of the value, while the map still receives the real text.
                LOGON_TOKEN -> {
                    val logonToken = readWith(parser, LOGON_TOKEN)
                    L.e("logonToken: ***")
                    result[LOGON_TOKEN] = logonToken
                    parseSucess = true
                }
                CHI_MEMBERSHIP_TYPE -> {
                    val chiMembershipType =
                        readWith(parser, CHI_MEMBERSHIP_TYPE)
                    L.e("chiMembershipType: $chiMembershipType")
                    result[CHI_MEMBERSHIP_TYPE] = chiMembershipType
                    parseSucess = true
                }
                RESULT_CODE -> {
                    val resultCode = readWith(parser, RESULT_CODE)
                    L.e("resultCode: $resultCode")
                    result[RESULT_CODE] = resultCode
                    parseSucess = true
                }
                COOKIE -> {
                    val cookie = readWith(parser, COOKIE)
                    L.e("cookie: ***")
                    result[COOKIE] = cookie
                    parseSucess = true
                }
                ENG_PAYMENT_TYPE -> {
                    val engPaymentType =
                        readWith(parser, ENG_PAYMENT_TYPE)
                    L.e("engPaymentType: $engPaymentType")
                    result[ENG_PAYMENT_TYPE] = engPaymentType
                    parseSucess = true
                }
                DATE_OF_BIRTH -> {
                    val dateOfBirth =
                        readWith(parser, DATE_OF_BIRTH)
                    L.e("dateOfBirth: $dateOfBirth")
                    result[DATE_OF_BIRTH] = dateOfBirth
                    parseSucess = true
                }
                ENG_DISPLAY_DATE_DESC -> {
                    val engDisplayDateDesc =
                        readWith(parser, ENG_DISPLAY_DATE_DESC)
                    L.e("engDisplayDateDesc: $engDisplayDateDesc")
                    result[ENG_DISPLAY_DATE_DESC] = engDisplayDateDesc
                    parseSucess = true
                }
                ALLOW_CHANGE_PAYMENT -> {
                    val allowChangePayment =
                        readWith(parser, ALLOW_CHANGE_PAYMENT)
                    L.e("allowChangePayment: $allowChangePayment")
                    result[ALLOW_CHANGE_PAYMENT] =
                        allowChangePayment
                    parseSucess = true
                }
                CHI_MESSAGE -> {
                    val chiMessage = readWith(parser, CHI_MESSAGE)
                    L.e("$CHI_MESSAGE: $chiMessage")
                    result[CHI_MESSAGE] = chiMessage
                    parseSucess = true
                }
                CHI_DISPLAY_DATE_DESC -> {
                    val chiDisplayDateDesc =
                        readWith(parser, CHI_DISPLAY_DATE_DESC)
                    L.e("chiDisplayDateDesc: $chiDisplayDateDesc")
                    result[CHI_DISPLAY_DATE_DESC] = chiDisplayDateDesc
                    parseSucess = true
                }
                PAN -> {
                    val pan = readWith(parser, PAN)
                    L.e("pan: ***")
                    result[PAN] = pan
                    parseSucess = true
                }
                MESSAGE_TEMPLATE -> {
                    val messageTemplate =
                        readWith(parser, MESSAGE_TEMPLATE)
                    L.e("messageTemplate: $messageTemplate")
                    result[MESSAGE_TEMPLATE] = messageTemplate
                    parseSucess = true
                }
                NICKNAME -> {
                    val nickname = readWith(parser, NICKNAME)
                    L.e("nickname: $nickname")
                    result[NICKNAME] = nickname
                    parseSucess = true
                }
                UPGRADE_BANNER_URL -> {
                    val upgradeBannerUrl =
                        readWith(parser, UPGRADE_BANNER_URL)
                    L.e("upgradeBannerUrl: $upgradeBannerUrl")
                    result[UPGRADE_BANNER_URL] = upgradeBannerUrl
                    parseSucess = true
                }
                SESSION_VALUE -> {
                    val sessionValue =
                        readWith(parser, SESSION_VALUE)
                    L.e("sessionValue: ***")
                    result[SESSION_VALUE] = sessionValue
                    parseSucess = true
                }
                USERNAME -> {
                    val username = readWith(parser, USERNAME)
                    L.e("username: $username")
                    result[USERNAME] = username
                    parseSucess = true
                }
                LOGIN_BY -> {
                    val loginBy = readWith(parser, LOGIN_BY)
                    L.e("loginBy: $loginBy")
                    result[LOGIN_BY] = loginBy
                    parseSucess = true
                }
                LOGIN_ID -> {
                    val loginId = readWith(parser, LOGIN_ID)
                    L.e("loginId: $loginId")
                    result[LOGIN_ID] = loginId
                    parseSucess = true
                }
                DEVICE_MAP_RESULT -> {
                    val deviceMapResult =
                        readWith(parser, DEVICE_MAP_RESULT)
                    L.e("deviceMapResult: $deviceMapResult")
                    result[DEVICE_MAP_RESULT] = deviceMapResult
                    parseSucess = true
                }
                THIRD_PARTY_LOGIN_ID -> {
                    val thirdPartyLoginId =
                        readWith(parser, THIRD_PARTY_LOGIN_ID)
                    L.e("thirdPartyLoginId: $thirdPartyLoginId")
                    result[THIRD_PARTY_LOGIN_ID] =
                        thirdPartyLoginId
                    parseSucess = true
                }
                ACCOUNT_STATUS -> {
                    val accountStatus =
                        readWith(parser, ACCOUNT_STATUS)
                    L.e("accountStatus: $accountStatus")
                    result[ACCOUNT_STATUS] = accountStatus
                    parseSucess = true
                }
                CHI_REG_CAPTION -> {
                    val chiRegCaption =
                        readWith(parser, CHI_REG_CAPTION)
                    L.e("chiRegCaption: $chiRegCaption")
                    result[CHI_REG_CAPTION] = chiRegCaption
                    parseSucess = true
                }
                REG_URL -> {
                    val regUrl = readWith(parser, REG_URL)
                    L.e("regUrl: $regUrl")
                    result[REG_URL] = regUrl
                    parseSucess = true
                }
                ENG_MESSAGE_2 -> {
                    val engMessage2 = readWith(parser, ENG_MESSAGE_2)
                    L.e("engMessage2: $engMessage2")
                    result[ENG_MESSAGE_2] = engMessage2
                    parseSucess = true
                }
                ENG_REG_CAPTION -> {
                    val engRegCaption =
                        readWith(parser, ENG_REG_CAPTION)
                    L.e("engRegCaption: $engRegCaption")
                    result[ENG_REG_CAPTION] = engRegCaption
                    parseSucess = true
                }
                REDEEM_URL -> {
                    val redeemUrl = readWith(parser, REDEEM_URL)
                    L.e("redeemUrl: $redeemUrl")
                    result[REDEEM_URL] = redeemUrl
                    parseSucess = true
                }
                DISPLAY_DATE -> {
                    val displayDate =
                        readWith(parser, DISPLAY_DATE)
                    L.e("displayDate: $displayDate")
                    result[DISPLAY_DATE] = displayDate
                    parseSucess = true
                }
                ENG_MEMBERSHIP_TYPE -> {
                    val engMembershipType =
                        readWith(parser, ENG_MEMBERSHIP_TYPE)
                    L.e("engMembershipType: $engMembershipType")
                    result[ENG_MEMBERSHIP_TYPE] =
                        engMembershipType
                    parseSucess = true
                }
                PLAN_TYPE -> {
                    val planType = readWith(parser, PLAN_TYPE)
                    L.e("$PLAN_TYPE: $planType")
                    result[PLAN_TYPE] = planType
                    parseSucess = true
                }
                REDIRECT_URL -> {
                    val redirectUrl =
                        readWith(parser, REDIRECT_URL)
                    L.e("redirectUrl: $redirectUrl")
                    result[REDIRECT_URL] = redirectUrl
                    parseSucess = true
                }
                ENG_MESSAGE -> {
                    val engMessage = readWith(parser, ENG_MESSAGE)
                    L.e("engMessage: $engMessage")
                    result[ENG_MESSAGE] = engMessage
                    parseSucess = true
                }
            }

            // Every branch above sets the flag, so only elements whose name matches none of the
            // constants reach skip. Without this call the loop would enter the unknown element's
            // contents and treat its children as if they belonged to the root.
            if (!parseSucess) skip(parser)
        }
        // Returned only once the root's closing tag is reached; any parse error before then is
        // thrown instead, and the stream is closed by use in parse.
        return result
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun readWith(
        parser: XmlPullParser,
        tag: String
    ): String {
        val data: String
        // read only calls this after matching the name, so the check serves as a guard that the
        // parser is still on that element's start tag.
        parser.require(XmlPullParser.START_TAG, "", tag)
        // Afterwards the parser should be on the closing tag, or still on it when the element was
        // empty.
        data = readText(parser)
        // Confirms the element held only text. For <nickname>a<b/></nickname>, readText moves to
        // the start tag of b, and this check throws XmlPullParserException, which ends the whole
        // parse.
        parser.require(XmlPullParser.END_TAG, "", tag)
        return data
    }

    // Extracts the text value of the current tag, or "" if it has none.
    @Throws(IOException::class, XmlPullParserException::class)
    private fun readText(parser: XmlPullParser): String {
        var result = ""
        // For an empty element such as <nickname/>, next() already returns the end tag, so the
        // result stays "" and the parser is left on that end tag, which is where readWith expects
        // it to be.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            // Moves from the text to the element's closing tag. If another start tag follows the
            // text instead, the parser stops there and the END_TAG check in readWith fails.
            parser.nextTag()
        }
        return result
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun skip(parser: XmlPullParser) {
        // skip counts depth starting from the element it is called on, so it must begin on a start
        // tag. read only calls it right after matching a START_TAG event.
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        // Depth counts how many elements are open inside the skipped one. For <x><y/></x>, the
        // count starts at 1 on x, rises to 2 at the start of y, returns to 1 at the end of y, and
        // reaches 0 at </x>. The loop then stops with the parser on the closing tag of x, so
        // read's next() moves to the following sibling.
        var depth = 1
        while (depth != 0) {
            // Only tag events change the depth; text inside the skipped element is read past and
            // thrown away.
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }
}
