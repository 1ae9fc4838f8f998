/*
 * Reads a client-configuration response into a ValidateClient. getRoot handles the top-level
 * object, and then each known key of the "dataObject" object is copied into a matching field
 * through readString or getIntFromString, with every call carrying its own fallback. Keys come in
 * free-trial and freemium pairs, each with an enable flag and English and Chinese prompt texts.
 * The fallbacks apply only when "dataObject" is an object; otherwise none of these fields are
 * assigned here.
 */
package com.ralvolin.moov.network.api.validateclient

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralvolin.moov.network.old.BaseDeserializer
import java.lang.reflect.Type

/**
 * Takes no language flag, unlike ArtistListDeserializer, so both the English and the Chinese texts
 * are stored side by side.
 */
class ValidateClientDeserializer : BaseDeserializer<ValidateClient>() {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): ValidateClient {
        val validateClient = ValidateClient()

        // asJsonObject throws if the response root is not a JSON object, so a bare array or
        // primitive aborts deserialization.
        val data = json.asJsonObject
        // getRoot is given the whole top-level object before dataObject is examined, the same
        // order used by the search deserializers built on BaseDeserializer.
        getRoot(data, validateClient)
        // If "dataObject" is missing, null, an array or a primitive, every assignment below is
        // skipped, and the object carries only what getRoot and ValidateClient's own initial
        // values provide.
        if (data.has("dataObject")) {
            val dataObject = data.get("dataObject")
            if (dataObject.isJsonObject) {
                val dataJsonObject = dataObject.asJsonObject

                // These six limits are the only values read through getIntFromString, with 200,
                // 300, 90, 30, 20 and 3600 passed as their fallbacks in that order; everything
                // after them is stored as a String.
                validateClient.maxPlaylist = getIntFromString(dataJsonObject, "max_playlist", 200)
                validateClient.maxPlaylistItem = getIntFromString(dataJsonObject, "max_playlist_item", 300)
                validateClient.maxLoginDay = getIntFromString(dataJsonObject, "max_login_day", 90)
                validateClient.maxExpiryDay = getIntFromString(dataJsonObject, "max_expiry_day", 30)
                validateClient.maxContentEntry = getIntFromString(dataJsonObject, "max_content_entry", 20)
                validateClient.cloudSyncTime = getIntFromString(dataJsonObject, "cloud_sync_time", 3600)
                // Enable flags are kept as raw text and are not converted to Boolean, so a JSON
                // true is stored as the string "true" rather than "Y".
                validateClient.freeTrialCollectionEnable = readString(dataJsonObject, "freetrial_mycollection_enable", "Y")
                validateClient.freemiumCollectionEnable = readString(dataJsonObject, "freemium_mycollection_enable", "Y")

                // Each feature has one English and one Chinese prompt per tier. The same fallback
                // texts are repeated literally on every such line, so changing one default means
                // editing each line that carries it.
                validateClient.freeTrialCollectionEng = readString(dataJsonObject, "freetrial_mycollection_eng", "Upgrade to monthly subscription now! No commitment period.")
                validateClient.freeTrialCollectionChi = readString(dataJsonObject, "freetrial_mycollection_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")
                validateClient.freemiumCollectionChi = readString(dataJsonObject, "freemium_mycollection_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")
                validateClient.freemiumCollectionEng = readString(dataJsonObject, "freemium_mycollection_eng", "Upgrade to monthly subscription now! No commitment period.")
                validateClient.freemiumPlaylistEnable = readString(dataJsonObject, "freemium_playlist_enable", "Y")
                validateClient.freeTrialPlaylistEnable = readString(dataJsonObject, "freetrial_playlist_enable", "Y")

                validateClient.freeTrialShareEnable = readString(dataJsonObject, "freetrial_share_enable", "Y")
                validateClient.freemiumShareEnable = readString(dataJsonObject, "freemium_share_enable", "Y")
                validateClient.freeTrialLyricsArtEnable = readString(dataJsonObject, "freetrial_lyricsart_enable", "Y")
                validateClient.freemiumLyricsArtEnable = readString(dataJsonObject, "freemium_lyricsart_enable", "Y")


                validateClient.freeTrialLyricsArtEng = readString(dataJsonObject, "freetrial_lyricsart_eng", "Upgrade to monthly subscription now! No commitment period.")
                validateClient.freeTrialLyricsArtChi = readString(dataJsonObject, "freetrial_lyricsart_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")
                validateClient.freemiumLyricsArtEng = readString(dataJsonObject, "freemium_lyricsart_eng", "Upgrade to monthly subscription now! No commitment period.")
                validateClient.freemiumLyricsArtChi = readString(dataJsonObject, "freemium_lyricsart_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")

                validateClient.freeTrialTitleEng = readString(dataJsonObject, "freetrial_title_eng", "Upgrade and enjoy full service!")
                validateClient.freeTrialTitleChi = readString(dataJsonObject, "freetrial_title_chi", "立即升級")
                validateClient.freemiumTitleEng = readString(dataJsonObject, "freemium_title_eng", "Upgrade and enjoy full service!")
                validateClient.freemiumTitleChi = readString(dataJsonObject, "freemium_title_chi", "立即升級")

                // The fallback flags are not uniform: the freemium video, audio-download and
                // offline flags default to "N", while every other enable flag read here defaults
                // to "Y".
                validateClient.freeTrialVideoEnable = readString(dataJsonObject, "freetrial_video_enable", "Y")
                validateClient.freemiumVideoEnable = readString(dataJsonObject, "freemium_video_enable", "N")

                validateClient.freeTrialVideoEng = readString(dataJsonObject, "freetrial_video_eng", "Upgrade to monthly subscription now! No commitment period.")
                validateClient.freeTrialVideoChi = readString(dataJsonObject, "freetrial_video_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")
                validateClient.freemiumVideoEng = readString(dataJsonObject, "freemium_video_eng", "Upgrade to monthly subscription now! No commitment period.")
                validateClient.freemiumVideoChi = readString(dataJsonObject, "freemium_video_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")

                validateClient.freemiumSearchEnable = readString(dataJsonObject, "freemium_search_enable", "Y")
                validateClient.freeTrialSearchEnable = readString(dataJsonObject, "freetrial_search_enable", "Y")

                // These long account-status messages fall back to their built-in text only when
                // the server omits the key, sends null, or sends a value that asString cannot
                // read.
                validateClient.suspendMessageEng = readString(dataJsonObject, "suspend_message_eng", "Account Suspended. Please log in at http://music.example , click \"Customer Service\" > \"Account Management\" and update payment in \"Changing Payment Method\" section. You can also dial 0000 or email us with support@music.example for assistance.")
                validateClient.suspendMessageChi = readString(dataJsonObject, "suspend_message_chi", "唔好意思服務已被暫停，想繼續使享用MOOV，請前往http://music.example 內的「客戶服務」>「戶口管理」>「更改付款方式」更新付款方式，或致電客戶服務熱線0000或電郵至support@music.example ")

                validateClient.inactiveMessageEng = readString(dataJsonObject, "inactive_message_eng", "Please go onto http://music.example and accept the service T&C before accessing your account.")
                validateClient.inactiveMessageChi = readString(dataJsonObject, "inactive_message_chi", "由於閣下未接受服務條款及條件，請先到 music.example 選擇接受服務條款及條件。")

                validateClient.freeTrialAudioDownloadEnable = readString(dataJsonObject, "freetrial_audiodownload_enable", "Y")
                validateClient.freemiumAudioDownloadEnable = readString(dataJsonObject, "freemium_audiodownload_enable", "N")
                validateClient.freeTrialAudioDownloadEng = readString(dataJsonObject, "freetrial_audiodownload_eng", "Upgrade to monthly subscription now! No commitment period.")
                validateClient.freeTrialAudioDownloadChi = readString(dataJsonObject, "freetrial_audiodownload_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")
                validateClient.freemiumAudioDownloadEng = readString(dataJsonObject, "freemium_audiodownload_eng", "Upgrade to monthly subscription now! No commitment period.")
                validateClient.freemiumAudioDownloadChi = readString(dataJsonObject, "freemium_audiodownload_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")


                validateClient.freeTrialAudioEnable = readString(dataJsonObject, "freetrial_audio_enable", "Y")

                validateClient.freeTrialAudioEng = readString(dataJsonObject, "freetrial_audio_eng", "Upgrade to monthly subscription now! No commitment period.")
                validateClient.freeTrialAudioChi = readString(dataJsonObject, "freetrial_audio_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")

                validateClient.freemiumAudioEng = readString(dataJsonObject, "freemium_audio_eng", "Upgrade to monthly subscription now! No commitment period.")
                validateClient.freemiumAudioChi = readString(dataJsonObject, "freemium_audio_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")

                validateClient.zeroMemberShipMessageEng = readString(dataJsonObject, "moovmembership_zero_message_eng", "[M5] System busy, please try again later.")
                validateClient.zeroMemberShipMessageChi = readString(dataJsonObject, "moovmembership_zero_message_chi", "[M5] 系統繁忙，請稍後再試。")

                // Both registration URLs are read as plain strings with no format check, so
                // whatever text the server sends is stored unchanged.
                validateClient.appRegURL = readString(dataJsonObject, "appregURL", "https://reg.music.example/reg/mtg/verifyEmailIdDispatcher.do")
                validateClient.appIntRegURL = readString(dataJsonObject, "appintregURL", "https://int.reg.music.example/reg/mtg/verifyEmailIdDispatcher.do")

                validateClient.freeTrialCloudsyncEnable = readString(dataJsonObject, "freetrial_cloudsync_enable", "Y")
                validateClient.freemiumCloudsyncEnable = readString(dataJsonObject, "freemium_cloudsync_enable", "Y")

                validateClient.freeTrialOfflineEnable = readString(dataJsonObject, "freetrial_offline_enable", "Y")
                validateClient.freemiumOfflineEnable = readString(dataJsonObject, "freemium_offline_enable", "N")

                validateClient.freeTrialOfflineEng = readString(dataJsonObject, "freetrial_offline_eng", "Upgrade to monthly subscription now! No commitment period.")
                validateClient.freeTrialOfflineChi = readString(dataJsonObject, "freetrial_offline_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")

                validateClient.freemiumOfflineEng = readString(dataJsonObject, "freemium_offline_eng", "Upgrade to monthly subscription now! No commitment period.")
                validateClient.freemiumOfflineChi = readString(dataJsonObject, "freemium_offline_chi", "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。")


                validateClient.therapyProfileID = readString(dataJsonObject, "therapy_profile_id", "SPE1000000006")

                validateClient.sharingImage = readString(
                        dataJsonObject,
                        "default_sharing_image",
                        "http://images.music.example/app/images/appImage/default_l.png"
                )

                // Keys and field names differ here: the _en_HK and _zh_HK suffixes fill the Eng
                // and Chi fields, and the app_upgrade keys fill appUpdate fields. Search by the
                // JSON key when tracing a server value.
                validateClient.appUpdateTitleEng = readString(dataJsonObject, "app_upgrade_title_en_HK", "A new version is available")
                validateClient.appUpdateTitleChi = readString(dataJsonObject, "app_upgrade_title_zh_HK", "新版本經已推出")

                validateClient.appUpdateMessageEng = readString(dataJsonObject, "app_upgrade_desc_en_HK", "We’ve made some improvement. Please update MOOV App to latest version.")
                validateClient.appUpdateMessageChi = readString(dataJsonObject, "app_upgrade_desc_zh_HK", "請立即更新，以享受最新的功能。")

                // annualChartBannerId stays a String even though its fallback is numeric text, so
                // any reader needing a number must parse it.
                validateClient.annualChartBannerId = readString(dataJsonObject, "annual_chart_banner_id_android", "4")

                // The keys are spelled "puapl_" while the fields are spelled pupal, and both the
                // share message and the FB message fall back to the same text.
                validateClient.pupalShareMsg = readString(dataJsonObject, "puapl_share_msg", "MOOV集結樂迷們嘅聽歌喜好")

                validateClient.pupalShareFBMsg = readString(dataJsonObject, "puapl_share_fb_msg", "MOOV集結樂迷們嘅聽歌喜好")

            }
        }
        // Returned even when nothing under dataObject was read, so a missing or malformed
        // dataObject produces no error here.
        return validateClient
    }

    /**
     * Returns the member's string form when the key exists and is not JSON null, and defaultValue
     * otherwise. Numbers and booleans come back as text (5 becomes "5"), and a present empty
     * string is returned as is rather than replaced.
     */
    private fun readString(jsonObject: JsonObject, memberName: String, defaultValue: String): String {
        try {
            // The isJsonNull check is needed because Gson keeps an explicit null as JsonNull,
            // whose asString throws; checking first sends that case straight to defaultValue.
            return if (jsonObject.has(memberName) && !jsonObject.get(memberName).isJsonNull) {
                jsonObject.get(memberName).asString
            } else {
                defaultValue
            }
        } catch (e: Exception) {
            return defaultValue
        }

    }

}
