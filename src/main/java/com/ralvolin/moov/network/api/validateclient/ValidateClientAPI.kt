/*
 * Builds the validate-client request for the APIGet base and turns its JSON reply into a
 * ValidateClient. params() packs device and app details from the injected ClientInfo, plus the
 * current network mode, into a string map. key and classOfT tell the base which key and result
 * type apply. gsonBuilder() registers ValidateClientDeserializer. That deserializer first hands
 * the root object to getRoot, then copies limits, per-tier switches, bilingual messages and links
 * into the result, but only when dataObject is a JSON object. Each string member read there has
 * its own default, so a missing, null or unreadable member falls back instead of failing the
 * parse.
 */
package com.ralvolin.moov.network.api.validateclient

import android.content.Context
import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.model.ClientInfo
import com.ralvolin.moov.network.old.BaseDeserializer
import java.lang.reflect.Type
import okhttp3.OkHttpClient

/**
 * clientInfo is kept as a property because params() reads it on every call, while the other four
 * arguments go straight to APIGet.
 */
class ValidateClientAPI(context: Context, okHttpClient: OkHttpClient, api: API, apiCheck: APICheck,
                   private val clientInfo: ClientInfo): APIGet<ValidateClient>(context, okHttpClient, api, apiCheck) {
    /**
     * A fixed key handed to the APIGet base; the getter rebuilds the same text each time and it
     * never changes.
     */
    override val key: String
        get() = "moov/api/client/validateClient"
    /**
     * The same class is registered with ValidateClientDeserializer in gsonBuilder() below.
     */
    override val classOfT: Class<ValidateClient>
        get() = ValidateClient::class.java

    /**
     * Builds a fresh map on each call, so the values reflect clientInfo and the network state at
     * the moment the request is prepared. Every key is distinct, so the map ends with eleven
     * entries.
     */
    override suspend fun params(): SimpleArrayMap<String, String> {
        val params = SimpleArrayMap<String, String>()
        params.put("deviceId", clientInfo.deviceId)
        params.put("deviceType", clientInfo.deviceType)
        // The request keys differ from the ClientInfo field names here and on the next lines, for
        // example appVersion is sent as clientVer and modelNo as model. Renaming either side means
        // keeping both in step.
        params.put("clientVer", clientInfo.appVersion)
        params.put("brand", clientInfo.deviceBrand)
        params.put("model", clientInfo.modelNo)
        params.put("os", clientInfo.os)
        params.put("osVer", clientInfo.osVersion)
        // Unlike the other entries, this value does not come from clientInfo. It is looked up
        // through the base class's applicationContext on each params() call.
        params.put("connect", Connectivity.getNetworkMode(applicationContext))
        params.put("deviceName", clientInfo.deviceName)
        params.put("notifyId", "")
        params.put("checksum", "")
        return params
    }

    /**
     * Returns a new builder with only the ValidateClient adapter registered, so any other type
     * keeps Gson's default reflection-based handling.
     */
    override fun gsonBuilder(): GsonBuilder {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(ValidateClient::class.java, ValidateClientDeserializer())
        return gsonBuilder
    }

    /**
     * A nested rather than inner class, so it holds no reference to the outer API object and
     * gsonBuilder() can create it on its own.
     */
    class ValidateClientDeserializer: BaseDeserializer<ValidateClient>() {
        /**
         * Always starts from a new ValidateClient and only overwrites fields. Anything the reply
         * does not supply keeps the value the constructor or getRoot gave it.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ValidateClient {
            val result = ValidateClient()
            // Gson's asJsonObject throws IllegalStateException when the top level is not an
            // object, so an array or primitive reply fails here rather than yielding a default
            // result.
            val root = json.asJsonObject
            // Runs before the dataObject block on the same result, so whatever getRoot fills in
            // from the root object is applied whether or not dataObject is present.
            getRoot(root, result)

            // Both checks are needed: has() alone is true for a JSON null or an array under
            // dataObject, and asJsonObject on either would throw.
            if(root.has("dataObject")){
                val dataObj = root.get("dataObject")
                if(dataObj.isJsonObject){
                    val obj = dataObj.asJsonObject
                    // The third argument is the default passed to getIntFromString, for example
                    // 200 when max_playlist is absent. How a present value is converted is left to
                    // that inherited helper.
                    result.maxPlaylist = getIntFromString(obj, "max_playlist", 200)
                    result.maxPlaylistItem = getIntFromString(obj, "max_playlist_item", 300)
                    result.maxLoginDay = getIntFromString(obj, "max_login_day", 90)
                    result.maxExpiryDay = getIntFromString(obj, "max_expiry_day", 30)
                    result.maxContentEntry = getIntFromString(obj, "max_content_entry", 20)
                    result.cloudSyncTime = getIntFromString(obj, "cloud_sync_time", 3600)

                    // Switches are kept as raw strings with Y or N defaults and are not turned
                    // into booleans here, so any comparison happens wherever these fields are
                    // read.
                    result.freeTrialCollectionEnable = readString(obj, "freetrial_mycollection_enable", "Y")
                    result.freemiumCollectionEnable = readString(obj, "freemium_mycollection_enable", "Y")
                    result.freeTrialCollectionEng = readString(obj, "freetrial_mycollection_eng", "Upgrade to monthly subscription now! No commitment period.")
                    result.freeTrialCollectionChi = readString(obj, "freetrial_mycollection_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")
                    result.freemiumCollectionChi = readString(obj, "freemium_mycollection_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")
                    result.freemiumCollectionEng = readString(obj, "freemium_mycollection_eng", "Upgrade to monthly subscription now! No commitment period.")
                    result.freemiumPlaylistEnable = readString(obj, "freemium_playlist_enable", "Y")
                    result.freeTrialPlaylistEnable = readString(obj, "freetrial_playlist_enable", "Y")
                    result.freeTrialShareEnable = readString(obj, "freetrial_share_enable", "Y")
                    result.freemiumShareEnable = readString(obj, "freemium_share_enable", "Y")
                    result.freeTrialLyricsArtEnable = readString(obj, "freetrial_lyricsart_enable", "Y")
                    result.freemiumLyricsArtEnable = readString(obj, "freemium_lyricsart_enable", "Y")
                    result.freeTrialLyricsArtEng = readString(obj, "freetrial_lyricsart_eng", "Upgrade to monthly subscription now! No commitment period.")
                    result.freeTrialLyricsArtChi = readString(obj, "freetrial_lyricsart_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")
                    result.freemiumLyricsArtEng = readString(obj, "freemium_lyricsart_eng", "Upgrade to monthly subscription now! No commitment period.")
                    result.freemiumLyricsArtChi = readString(obj, "freemium_lyricsart_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")
                    result.freeTrialTitleEng = readString(obj, "freetrial_title_eng", "Upgrade and enjoy full service!")
                    result.freeTrialTitleChi = readString(obj, "freetrial_title_chi", "立即升級")
                    result.freemiumTitleEng = readString(obj, "freemium_title_eng", "Upgrade and enjoy full service!")
                    result.freemiumTitleChi = readString(obj, "freemium_title_chi", "立即升級")
                    result.freeTrialVideoEnable = readString(obj, "freetrial_video_enable", "Y")
                    // Unlike most switches, the freemium video default is N while the free-trial
                    // one is Y. The audio download and offline switches below follow the same
                    // split.
                    result.freemiumVideoEnable = readString(obj, "freemium_video_enable", "N")
                    result.freeTrialVideoEng = readString(obj, "freetrial_video_eng", "Upgrade to monthly subscription now! No commitment period.")
                    result.freeTrialVideoChi = readString(obj, "freetrial_video_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")
                    result.freemiumVideoEng = readString(obj, "freemium_video_eng", "Upgrade to monthly subscription now! No commitment period.")
                    result.freemiumVideoChi = readString(obj, "freemium_video_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")
                    result.freemiumSearchEnable = readString(obj, "freemium_search_enable", "Y")
                    result.freeTrialSearchEnable = readString(obj, "freetrial_search_enable", "Y")
                    // These suspend and inactive defaults embed contact details in their text.
                    // Changing those details means editing the fallbacks here as well as what the
                    // server sends.
                    result.suspendMessageEng = readString(obj, "suspend_message_eng", "Account Suspended. Please log in at http://music-app.example , click \"Customer Service\" > \"Account Management\" and update payment in \"Changing Payment Method\" section. You can also dial 555-0100 or email us with support@music-app.example for assistance.")
                    result.suspendMessageChi = readString(obj, "suspend_message_chi", "唔好意思服務已被暫停，想繼續使享用MOOV，請前往http://music-app.example 內的「客戶服務」>「戶口管理」>「更改付款方式」更新付款方式，或致電客戶服務熱線555-0100或電郵至support@music-app.example ")
                    result.inactiveMessageEng = readString(obj, "inactive_message_eng", "Please go onto http://music-app.example and accept the service T&C before accessing your account.")
                    result.inactiveMessageChi = readString(obj, "inactive_message_chi", "由於閣下未接受服務條款及條件，請先到 music-app.example 選擇接受服務條款及條件。")

                    //download
                    result.freeTrialAudioDownloadEnable = readString(obj, "freetrial_audiodownload_enable", "Y")
                    result.freemiumAudioDownloadEnable = readString(obj, "freemium_audiodownload_enable", "N")
                    result.freeTrialAudioDownloadEng = readString(obj, "freetrial_audiodownload_eng", "Upgrade to monthly subscription now! No commitment period.")
                    result.freeTrialAudioDownloadChi = readString(obj, "freetrial_audiodownload_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")
                    result.freemiumAudioDownloadEng = readString(obj, "freemium_audiodownload_eng", "Upgrade to monthly subscription now! No commitment period.")
                    result.freemiumAudioDownloadChi = readString(obj, "freemium_audiodownload_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")

                    //stream
                    result.freeTrialAudioEnable = readString(obj, "freetrial_audio_enable", "Y")
                    result.freeTrialAudioEng = readString(obj, "freetrial_audio_eng", "Upgrade to monthly subscription now! No commitment period.")
                    result.freeTrialAudioChi = readString(obj, "freetrial_audio_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")
                    result.freemiumAudioEng = readString(obj, "freemium_audio_eng", "Upgrade to monthly subscription now! No commitment period.")
                    result.freemiumAudioChi = readString(obj, "freemium_audio_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")

                    //all M5 error
                    result.zeroMemberShipMessageEng = readString(obj, "moovmembership_zero_message_eng", "[M5] System busy, please try again later.")
                    // Both language defaults keep the same [M5] tag at the front, so the fallback
                    // text carries that code in either language.
                    result.zeroMemberShipMessageChi = readString(obj, "moovmembership_zero_message_chi", "[M5] 系統繁忙，請稍後再試。")

                    // The two registration links default to different hosts. Neither value is
                    // checked as a URL here, so any string the server returns is stored as given.
                    result.appRegURL = readString(obj, "appregURL", "https://reg.music-app.example/reg/mtg/verifyEmailIdDispatcher.do")
                    result.appIntRegURL = readString(obj, "appintregURL", "https://int-reg.music-app.example/reg/mtg/verifyEmailIdDispatcher.do")
                    result.freeTrialCloudsyncEnable = readString(obj, "freetrial_cloudsync_enable", "Y")
                    result.freemiumCloudsyncEnable = readString(obj, "freemium_cloudsync_enable", "Y")
                    result.freeTrialOfflineEnable = readString(obj, "freetrial_offline_enable", "Y")
                    result.freemiumOfflineEnable = readString(obj, "freemium_offline_enable", "N")
                    result.freeTrialOfflineEng = readString(obj, "freetrial_offline_eng", "Upgrade to monthly subscription now! No commitment period.")
                    result.freeTrialOfflineChi = readString(obj, "freetrial_offline_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")
                    result.freemiumOfflineEng = readString(obj, "freemium_offline_eng", "Upgrade to monthly subscription now! No commitment period.")
                    result.freemiumOfflineChi = readString(obj, "freemium_offline_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")

                    result.therapyProfileID = readString(obj, "therapy_profile_id", "SPE1000000006")
                    result.sharingImage = readString(obj, "default_sharing_image", "http://images.music-app.example/app/images/appImage/default_l.png")

                    // These keys end in the locale suffixes en_HK and zh_HK, while the fields end
                    // in Eng and Chi, unlike the _eng and _chi keys above.
                    result.appUpdateTitleEng = readString(obj, "app_upgrade_title_en_HK", "A new version is available")
                    result.appUpdateTitleChi = readString(obj, "app_upgrade_title_zh_HK", "新版本經已推出")
                    result.appUpdateMessageEng = readString(obj, "app_upgrade_desc_en_HK", "We’ve made some improvement. Please update MOOV App to latest version.")
                    result.appUpdateMessageChi = readString(obj, "app_upgrade_desc_zh_HK", "請立即更新，以享受最新的功能。")
                    // Stored as a string even though the default is numeric; no conversion to a
                    // number happens here.
                    result.annualChartBannerId = readString(obj, "annual_chart_banner_id_android", "4")
                    // The member names and field names are spelled differently here, and the
                    // lookup uses the puapl form exactly as written.
                    result.pupalShareMsg = readString(obj, "puapl_share_msg", "MOOV集結樂迷們嘅聽歌喜好")
                    result.pupalShareFBMsg = readString(obj, "puapl_share_fb_msg", "MOOV集結樂迷們嘅聽歌喜好")


                }
            }
            // Reached on every path that does not throw, including when dataObject is missing,
            // null or not an object.
            return result
        }

        /**
         * Returns the member as text, or defaultValue when the member is absent, is JSON null, or
         * cannot be read as a string.
         */
        private fun readString(json: JsonObject, memberName: String, defaultValue: String): String{
            // The isJsonNull check is needed because has() is true for an explicit null. This
            // routes that case straight to the default instead of through the catch.
            if(json.has(memberName) && !json.get(memberName).isJsonNull){
                return try {
                    // A JSON number or boolean comes back as its text, so 5 becomes "5". An
                    // object, or an array not holding exactly one element, makes asString throw.
                    json.get(memberName).asString
                } catch (e: Exception) {
                    // Catches any Exception, so a bad value for one member falls back to its
                    // default without aborting the rest of the parse.
                    defaultValue
                }
            }
            return defaultValue
        }
    }
}
