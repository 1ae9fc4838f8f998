/*
 * Parses a client validation response into ValidateClient, copying a fixed set of settings and
 * message texts from dataObject. Instances come from an injected constructor that passes the
 * Config named default_config to the base class. deserialize lets the base class read the root
 * fields, then reads each key with getString into the matching field, but only when dataObject is
 * a JSON object. Every value is kept as a string, numbers and on/off values included, so callers
 * do any conversion.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.core.models.ValidateClient;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The class is final, so the set of copied keys cannot be widened by subclassing; a new key is
 * added here as one more getString assignment.
 */
public final class ValidateClientDeserializer extends BaseDeserializer<ValidateClient> {

    /**
     * Built by a javax.inject injector, which supplies the Config bound under the name
     * "default_config". The other deserializers in this package call the no-argument base
     * constructor instead.
     */
    @Inject
    public ValidateClientDeserializer(@Named("default_config") Config config) {
        super(config);
    }

    @Override
    public ValidateClient deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        // json must be an object: getAsJsonObject throws IllegalStateException for an array, a
        // primitive or a JSON null.
        final JsonObject jsonObject = json.getAsJsonObject();

        ValidateClient validateClient = new ValidateClient();

        // Root fields are filled first, so the result carries them even when dataObject is missing
        // or not an object; in that case none of the fields below is assigned.
        getRoot(jsonObject, validateClient);

        // has together with isJsonObject skips the block for a missing key and also for a
        // dataObject that is a JSON null or an array, instead of throwing.
        if (jsonObject.has("dataObject")) {
            JsonElement data = jsonObject.get("dataObject");

            if (data.isJsonObject()) {
                JsonObject dataObject = data.getAsJsonObject();

                // Each line copies one key as a string. The order of the lines has no effect,
                // since each reads its own key and writes its own field. Most field names match
                // their JSON keys, but lookup is by the key string alone, so renaming a field
                // changes nothing read while changing a key string does.
                validateClient.max_playlist = getString(dataObject, "max_playlist");
                // Keys come in families by prefix, freetrial_ and freemium_, with _eng and _chi
                // text variants and an _enable key per feature. Each variant is a separate field,
                // so the caller picks the language.
                validateClient.freetrial_offline_chi = getString(dataObject, "freetrial_offline_chi");
                validateClient.freetrial_community_enable = getString(dataObject, "freetrial_community_enable");
                validateClient.freemium_audiodownload_chi = getString(dataObject, "freemium_audiodownload_chi");
                validateClient.freemium_audiodownload_enable = getString(dataObject, "freemium_audiodownload_enable");
                validateClient.freetrial_audio_enable = getString(dataObject, "freetrial_audio_enable");
                validateClient.freetrial_video_chi = getString(dataObject, "freetrial_video_chi");
                validateClient.freetrial_lyricsart_eng = getString(dataObject, "freetrial_lyricsart_eng");
                validateClient.freetrial_lyricsart_enable = getString(dataObject, "freetrial_lyricsart_enable");
                validateClient.appregURL = getString(dataObject, "appregURL");
                // max_ values such as max_login_day and max_playlist stay strings here, so nothing
                // is parsed or range-checked at this point: a value like "30" is stored as "30".
                validateClient.max_login_day = getString(dataObject, "max_login_day");
                validateClient.freetrial_audio_eng = getString(dataObject, "freetrial_audio_eng");
                validateClient.freemium_offline_eng = getString(dataObject, "freemium_offline_eng");
                validateClient.freemium_video_enable = getString(dataObject, "freemium_video_enable");
                validateClient.freemium_audio_chi = getString(dataObject, "freemium_audio_chi");
                validateClient.freetrial_lyricsart_chi = getString(dataObject, "freetrial_lyricsart_chi");
                validateClient.max_expiry_day = getString(dataObject, "max_expiry_day");
                validateClient.freemium_mycollection_chi = getString(dataObject, "freemium_mycollection_chi");
                // period_patch and period_meta_data are copied as they arrive, with no unit or
                // format check.
                validateClient.period_patch = getString(dataObject, "period_patch");
                validateClient.freetrial_offline_eng = getString(dataObject, "freetrial_offline_eng");
                validateClient.freetrial_audiodownload_chi = getString(dataObject, "freetrial_audiodownload_chi");
                validateClient.freetrial_mycollection_eng = getString(dataObject, "freetrial_mycollection_eng");
                validateClient.freemium_search_enable = getString(dataObject, "freemium_search_enable");
                validateClient.freetrial_share_enable = getString(dataObject, "freetrial_share_enable");
                validateClient.freetrial_search_enable = getString(dataObject, "freetrial_search_enable");
                validateClient.freetrial_audio_chi = getString(dataObject, "freetrial_audio_chi");
                validateClient.freemium_menu_enable = getString(dataObject, "freemium_menu_enable");
                validateClient.max_login_day_eng = getString(dataObject, "max_login_day_eng");
                validateClient.max_login_day_chi = getString(dataObject, "max_login_day_chi");
                validateClient.freetrial_video_eng = getString(dataObject, "freetrial_video_eng");
                validateClient.freemium_offline_enable = getString(dataObject, "freemium_offline_enable");
                validateClient.freemium_video_eng = getString(dataObject, "freemium_video_eng");
                // Message pairs like this one are read as two independent keys; each field depends
                // only on its own key, so one language can be present without the other.
                validateClient.collection_fail_eng = getString(dataObject, "collection_fail_eng");
                validateClient.collection_fail_chi = getString(dataObject, "collection_fail_chi");
                validateClient.appintregURL = getString(dataObject, "appintregURL");
                validateClient.period_meta_data = getString(dataObject, "period_meta_data");
                validateClient.freemium_share_enable = getString(dataObject, "freemium_share_enable");
                validateClient.freemium_inbox_enable = getString(dataObject, "freemium_inbox_enable");
                validateClient.freemium_playlist_enable = getString(dataObject, "freemium_playlist_enable");
                validateClient.freetrial_audiodownload_eng = getString(dataObject, "freetrial_audiodownload_eng");
                validateClient.freetrial_audiodownload_enable = getString(dataObject, "freetrial_audiodownload_enable");
                validateClient.freemium_mycollection_enable = getString(dataObject, "freemium_mycollection_enable");
                validateClient.freetrial_inbox_enable = getString(dataObject, "freetrial_inbox_enable");
                validateClient.max_playlist_item = getString(dataObject, "max_playlist_item");
                validateClient.freemium_audiodownload_eng = getString(dataObject, "freemium_audiodownload_eng");
                validateClient.freetrial_mycollection_enable = getString(dataObject, "freetrial_mycollection_enable");
                validateClient.freemium_mycollection_eng = getString(dataObject, "freemium_mycollection_eng");
                validateClient.freemium_offline_chi = getString(dataObject, "freemium_offline_chi");
                validateClient.freetrial_offline_enable = getString(dataObject, "freetrial_offline_enable");
                validateClient.freemium_community_enable = getString(dataObject, "freemium_community_enable");
                validateClient.freetrial_cloudsync_enable = getString(dataObject, "freetrial_cloudsync_enable");
                validateClient.freemium_cloudsync_enable = getString(dataObject, "freemium_cloudsync_enable");
                validateClient.freemium_lyricsart_chi = getString(dataObject, "freemium_lyricsart_chi");
                validateClient.freemium_video_chi = getString(dataObject, "freemium_video_chi");
                validateClient.freetrial_video_enable = getString(dataObject, "freetrial_video_enable");
                validateClient.freemium_lyricsart_eng = getString(dataObject, "freemium_lyricsart_eng");
                validateClient.freemium_audio_eng = getString(dataObject, "freemium_audio_eng");
                validateClient.freetrial_playlist_enable = getString(dataObject, "freetrial_playlist_enable");
                validateClient.freetrial_mycollection_chi = getString(dataObject, "freetrial_mycollection_chi");
                validateClient.freemium_lyricsart_enable = getString(dataObject, "freemium_lyricsart_enable");
                validateClient.max_content_entry = getString(dataObject, "max_content_entry");
                validateClient.freetrial_title_eng = getString(dataObject, "freetrial_title_eng");
                validateClient.freetrial_title_chi = getString(dataObject, "freetrial_title_chi");
                validateClient.freemium_title_eng = getString(dataObject, "freemium_title_eng");
                validateClient.freemium_title_chi = getString(dataObject, "freemium_title_chi");
                // Status messages for several account and server states follow, each as an _eng
                // and _chi pair.
                validateClient.suspend_message_eng = getString(dataObject, "suspend_message_eng");
                validateClient.suspend_message_chi = getString(dataObject, "suspend_message_chi");
                validateClient.inactive_message_eng = getString(dataObject, "inactive_message_eng");
                validateClient.inactive_message_chi = getString(dataObject, "inactive_message_chi");
                validateClient.moovmembership_zero_message_eng = getString(dataObject, "moovmembership_zero_message_eng");
                validateClient.moovmembership_zero_message_chi = getString(dataObject, "moovmembership_zero_message_chi");
                // default_sharing_image and fhdevice are single values without language variants.
                validateClient.default_sharing_image = getString(dataObject, "default_sharing_image");
                validateClient.fhdevice = getString(dataObject, "fhdevice");
                // These key strings begin with freetrail_ and must stay exactly as written, since
                // the lookup matches the key text exactly.
                validateClient.freetrail_nonetwork_eng = getString(dataObject, "freetrail_nonetwork_eng");
                validateClient.freetrail_nonetwork_chi = getString(dataObject, "freetrail_nonetwork_chi");
                validateClient.freemium_nonetwork_chi = getString(dataObject, "freemium_nonetwork_chi");
                validateClient.freemium_nonetwork_eng = getString(dataObject, "freemium_nonetwork_eng");
                validateClient.freetrial_nooffline_eng = getString(dataObject, "freetrial_nooffline_eng");
                validateClient.freetrial_nooffline_chi = getString(dataObject, "freetrial_nooffline_chi");
                validateClient.freemium_nooffline_chi = getString(dataObject, "freemium_nooffline_chi");
                validateClient.freemium_nooffline_eng = getString(dataObject, "freemium_nooffline_eng");
                // The paid_ keys come only as the nooffline pair, unlike the freetrial_ and
                // freemium_ families above.
                validateClient.paid_nooffline_eng = getString(dataObject, "paid_nooffline_eng");
                validateClient.paid_nooffline_chi = getString(dataObject, "paid_nooffline_chi");
                validateClient.server_down_message_chi = getString(dataObject, "server_down_message_chi");
                validateClient.server_down_message_eng = getString(dataObject, "server_down_message_eng");
                validateClient.server_down_title_chi = getString(dataObject, "server_down_title_chi");
                validateClient.server_down_title_eng = getString(dataObject, "server_down_title_eng");
                // The next group of keys is read into fields of the same names, including ID and
                // URL values that are kept as plain strings.
                validateClient.telco_csl_exclusive = getString(dataObject, "telco_csl_exclusive");
                validateClient.csl_imei_numbers = getString(dataObject, "csl_imei_numbers");
                // therapy_profile_id, like run_profile_id further down, is stored as a string ID
                // and is not parsed into a number.
                validateClient.therapy_profile_id = getString(dataObject, "therapy_profile_id");
                validateClient.csl_exclusive_url = getString(dataObject, "csl_exclusive_url");
                validateClient.t1010_exclusive_url_chi = getString(dataObject, "t1010_exclusive_url_chi");
                validateClient.t1010_exclusive_url_eng = getString(dataObject, "t1010_exclusive_url_eng");
                // retention_reminder, its _delay_max companion and cloud_sync_time are copied as
                // raw strings, so any time or number format is left to the caller.
                validateClient.retention_reminder = getString(dataObject, "retention_reminder");
                validateClient.retention_reminder_delay_max = getString(dataObject, "retention_reminder_delay_max");
                validateClient.cloud_sync_time = getString(dataObject, "cloud_sync_time");
                validateClient.enable_running = getString(dataObject, "enable_running");
                validateClient.run_profile_id = getString(dataObject, "run_profile_id");
                // Running and spinning message and URL keys use the same _eng and _chi split, with
                // two URL keys per language.
                validateClient.csl_exclusive_running_msg_eng = getString(dataObject, "csl_exclusive_running_msg_eng");
                validateClient.csl_exclusive_running_msg_chi = getString(dataObject, "csl_exclusive_running_msg_chi");
                validateClient.csl_exclusive_running_url_csl_eng = getString(dataObject, "csl_exclusive_running_url_csl_eng");
                validateClient.csl_exclusive_running_url_csl_chi = getString(dataObject, "csl_exclusive_running_url_csl_chi");
                validateClient.csl_exclusive_running_url_1010_eng = getString(dataObject, "csl_exclusive_running_url_1010_eng");
                validateClient.csl_exclusive_running_url_1010_chi = getString(dataObject, "csl_exclusive_running_url_1010_chi");
                validateClient.csl_exclusive_spinning_msg_eng = getString(dataObject, "csl_exclusive_spinning_msg_eng");
                validateClient.csl_exclusive_spinning_msg_chi = getString(dataObject, "csl_exclusive_spinning_msg_chi");
                validateClient.csl_exclusive_spinning_url_csl_eng = getString(dataObject, "csl_exclusive_spinning_url_csl_eng");
                validateClient.csl_exclusive_spinning_url_csl_chi = getString(dataObject, "csl_exclusive_spinning_url_csl_chi");
                validateClient.csl_exclusive_spinning_url_1010_eng = getString(dataObject, "csl_exclusive_spinning_url_1010_eng");
                validateClient.csl_exclusive_spinning_url_1010_chi = getString(dataObject, "csl_exclusive_spinning_url_1010_chi");
                // Unlike the lines above, these four fields do not share their key's name. The
                // app_upgrade_ keys end in en_HK or zh_HK and are stored in the Eng and Chi
                // fields, so a search by field name will not find the key.
                validateClient.mAppUpdateTitleEng = getString(dataObject, "app_upgrade_title_en_HK");
                validateClient.mAppUpdateTitleChi = getString(dataObject, "app_upgrade_title_zh_HK");
                validateClient.mAppUpdateMessageEng = getString(dataObject, "app_upgrade_desc_en_HK");
                validateClient.mAppUpdateMessageChi = getString(dataObject, "app_upgrade_desc_zh_HK");
                // The last pair is read the same way. Any new setting belongs inside this block so
                // that it shares the dataObject guard.
                validateClient.coke2017_sing_profile_id = getString(dataObject, "coke2017_sing_profile_id");
                validateClient.coke2017_sing_web_id = getString(dataObject, "coke2017_sing_web_id");

            }
        }

        // The returned object is never null, even when dataObject was absent, so callers must
        // check its fields rather than the result itself.
        return validateClient;
    }

}
