/*
 * Calls the auto-login endpoint with the stored logon token and device details, checks the result
 * code and, on success, hands the parsed model to the session provider. The inherited APIGet base
 * supplies call(); this subclass supplies the endpoint key, the target class, the device parameter
 * map and a Gson builder whose custom deserializer turns the response into an AutoLogin with an
 * optional User. callWithToken adds the token, source and optional push token for each call. It
 * then turns every nonzero or missing result code into an IllegalArgumentException carrying a
 * message key, so callers get either a returned response or an exception. blockingCallWithToken
 * runs the same path for callers outside coroutines.
 */
package com.ralvolin.moov.network.api.account

import android.content.Context
import android.content.SharedPreferences

import androidx.collection.SimpleArrayMap

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.base.impl.ISessionProvider
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.account.model.AutoLogin
import com.ralvolin.moov.network.model.ClientInfo
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.model.User
import com.ralvolin.moov.network.util.parseInt
import com.ralvolin.moov.network.util.parseString

import java.lang.reflect.Type

import kotlinx.coroutines.runBlocking

import okhttp3.OkHttpClient

/**
 * The class to perform auto login API calls
 */
class AutoLoginAPI(context: Context, okHttpClient: OkHttpClient, api: API, apiCheck: APICheck,
                   private val clientInfo: ClientInfo, private val sessionProvider: ISessionProvider)
    : APIGet<AutoLogin>(context, okHttpClient, api, apiCheck) {

    override val key: String
        get() = "music/api/autologin"

    override val classOfT: Class<AutoLogin>
        get() = AutoLogin::class.java

    /**
     * Device and client fields sent with the request; the connection mode is read fresh from the
     * application context on each call, so it reflects the network at request time.
     */
    override suspend fun params(): SimpleArrayMap<String, String> {
        return SimpleArrayMap<String, String>().apply {
            put("deviceid", clientInfo.deviceId)
            put("devicetype", clientInfo.deviceType)
            put("clientver", clientInfo.appVersion)
            put("brand", clientInfo.deviceBrand)
            put("model", clientInfo.modelNo)
            put("os", clientInfo.os)
            put("osver", clientInfo.osVersion)
            put("connect", Connectivity.getNetworkMode(applicationContext))
            put("devicename", clientInfo.deviceName)
            put("json", "true")
        }
    }

    /**
     * Registers AutoLoginDeserializer so AutoLogin responses are built field by field instead of
     * by Gson's reflective mapping.
     */
    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder().apply {
            registerTypeAdapter(AutoLogin::class.java, AutoLoginDeserializer())
        }
    }

    private val sharedPreference: SharedPreferences
        get() = applicationContext.getSharedPreferences(
                "com.ralvolin.moov.network", Context.MODE_PRIVATE)

    /**
     * Blocks the calling thread until the suspend call finishes; runBlocking throws
     * InterruptedException if that thread is interrupted, and any exception from callWithToken
     * propagates unchanged.
     */
    @Throws(InterruptedException::class)
    fun blockingCallWithToken(forceLoad: Boolean,
                              source: String): GsonResponse<AutoLogin> {
        return runBlocking {
            callWithToken(forceLoad, source)
        }
    }

    /**
     * Keeps the older single-argument signature by forwarding with forceLoad set to true.
     */
    @Deprecated("consider force load or not", ReplaceWith("callWithToken(true)"))
    suspend fun callWithToken(source: String): GsonResponse<AutoLogin> {
        return callWithToken(true, source)
    }

    /**
     * @return GsonResponse<AutoLogin>
     * */
    suspend fun callWithToken(forceLoad: Boolean, source: String): GsonResponse<AutoLogin> {
        // Missing tokens become empty strings, so logontoken is always put in the map, possibly
        // empty.
        val token = sessionProvider.token().orEmpty()
        val firebaseToken = sessionProvider.firebaseToken().orEmpty()
        val response = SimpleArrayMap<String, String>().apply {
            put("source", source)
            put("logontoken", token)
            // notifyid2 is added only when a push token exists; an empty one is left out rather
            // than sent blank.
            if (firebaseToken.isNotEmpty()) {
                put("notifyid2", firebaseToken)
            }
        }.let {
            // The per-call map goes to the inherited call, and the model of the GsonResponse it
            // returns is checked below.
            call(it)
        }
        with(response.model) {
            // A null resultCode falls back to 99 and ends in the generic error; a non-numeric
            // string makes toInt throw NumberFormatException before any branch runs.
            when (resultCode?.toInt() ?: 99) {
                0 -> {
                    // On success with no dataObject the user is null, so nothing is stored and the
                    // response is still returned.
                    user?.run {
                        // only deviceMapResult == 2 is the error occur status
                        if (deviceMapResult == 2 && moovMembership != 4) {
                            // Example: deviceMapResult 2 with moovMembership 1 throws here; the
                            // same mapping result with moovMembership 4 passes, and the session is
                            // updated.
                            throw IllegalArgumentException("Network.Error.DeviceMappingLimit".toString())
                        }
                        // this@with is the whole AutoLogin model, not the User, so the provider
                        // also receives the result code, checksum and raw JSON.
                        sessionProvider.updateUser(this@with)
                    }
                }

                // 99 An error has occurred.
                99 -> throw IllegalArgumentException("Network.Error.Generic")

                // 1 Provided logon token is invalid.
                1 -> throw IllegalArgumentException("Network.Error.InvalidToken")

                // 2 Provided external login token is invalid.
                2 -> throw IllegalArgumentException("Network.Error.InvalidExternalLoginToken")

                // 21 Non-SSL access
                21 -> throw IllegalArgumentException("Network.Error.HttpsConnectionRequired")

                // 60 The request includes an invalid parameter.
                60 -> throw IllegalArgumentException("Network.Error.InvalidParameter")

                // 61 The request is missing a required parameter.
                61 -> throw IllegalArgumentException("Network.Error.MissingParameter")

                else -> throw IllegalArgumentException("Network.Error.Generic")
            }
        }
        // Reached only for result code 0, because every other branch throws.
        return response
    }

    /**
     * Builds an AutoLogin from the raw JSON object; it holds no state, and each gsonBuilder call
     * creates a new one.
     */
    class AutoLoginDeserializer : JsonDeserializer<AutoLogin> {
        override fun deserialize(json: JsonElement, typeOfT: Type?,
                                 context: JsonDeserializationContext?): AutoLogin {
            return AutoLogin().also {
                val jsonObject = json.asJsonObject
                // Keeps the full response text alongside the parsed fields.
                it.json = jsonObject.toString()
                it.resultCode = jsonObject.parseString("resultCode")
                it.checksum = jsonObject.parseString("checksum")

                // Without dataObject the user stays null, which callWithToken treats as success
                // with nothing to store.
                if (jsonObject.has("dataObject")) {
                    val data = jsonObject.getAsJsonObject("dataObject")
                    // Most missing strings default to empty and missing numbers to -1 (showAlert
                    // to 0). A missing sessionValue or logonToken calls error, which throws
                    // IllegalStateException and fails the whole parse.
                    it.user = User(
                            userId = data.parseString("userId") ?: "",
                            loginId = data.parseString("loginId") ?: "",
                            userName = data.parseString("userName") ?: "",
                            membership = data.parseInt("membership", -1),
                            membershipType = data.parseInt("membershipType", -1),
                            moovMembership = data.parseInt("moovMembership", -1),
                            accountStatus = data.parseString("accountStatus"),
                            expiry = data.parseString("expiry") ?: "",
                            session = data.parseString("sessionValue") ?: error("missing session"),
                            logonToken = data.parseString("logonToken") ?: error("missing logonToken"),
                            engMessage = data.parseString("engMessage") ?: "",
                            chiMessage = data.parseString("chiMessage") ?: "",
                            engMessage2 = data.parseString("engMessage2") ?: "",
                            chiMessage2 = data.parseString("chiMessage2") ?: "",
                            systemTime = data.parseString("systemTime") ?: "",
                            engCaption = data.parseString("engRegCaption") ?: "",
                            chiCaption = data.parseString("chiRegCaption") ?: "",
                            regUrl = data.parseString("regUrl") ?: "",
                            redeemUrl = data.parseString("redeemUrl") ?: "",
                            loginBy = data.parseString("loginBy") ?: "",
                            engDisplayDateDesc = data.parseString("engDisplayDateDesc") ?: "",
                            chiDisplayDateDesc = data.parseString("chiDisplayDateDesc") ?: "",
                            displayDate = data.parseString("displayDate") ?: "",
                            engMembershipType = data.parseString("engMembershipType") ?: "",
                            chiMembershipType = data.parseString("chiMembershipType") ?: "",
                            engPaymentType = data.parseString("engPaymentType") ?: "",
                            chiPaymentType = data.parseString("chiPaymentType") ?: "",
                            paymentType = data.parseString("paymentType") ?: "",
                            thirdPartyLoginId = data.parseString("thirdPartyLoginId") ?: "",
                            upgradeBannerUrl = data.parseString("upgradeBannerUrl") ?: "",
                            nickname = data.parseString("nickname") ?: "",
                            profilePic = data.parseString("profilePic") ?: "",
                            redirectUrl = null,
                            planType = data.parseInt("planType", -1),
                            dateOfBirth = data.parseString("dateOfBirth") ?: "",
                            sosStartDate = data.parseString("sosStartDate") ?: "",
                            showAlert = data.parseInt("showAlert", 0),
                            allowChangePayment = try {
                                // toBoolean yields true only for "true" in any letter case, so
                                // "yes" becomes false; an exception while reading gives null.
                                data.parseString("allowChangePayment")?.toBoolean()
                            } catch (e: Exception) {
                                null
                            },
                            messageTemplate = try {
                                data.parseString("messageTemplate")
                            } catch (e: Exception) {
                                null
                            }
                    )
                    // deviceMapResult is set after construction and is -1 when absent, which never
                    // matches the value 2 that the mapping-limit check looks for.
                    it.user?.deviceMapResult = data.parseInt("deviceMapResult", -1)
                }
            }
        }
    }

    companion object {
        const val TAG = "AutoLoginAPI"
        const val LAST_UPDATE_TIME = "$TAG.LAST_UPDATE_TIME"
    }
}
