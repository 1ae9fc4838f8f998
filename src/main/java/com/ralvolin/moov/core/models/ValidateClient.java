/*
 * Holds client settings as raw public string fields and turns them into typed numbers, text in the
 * chosen language and per-tier feature flags when they are read. Numeric getters parse their field
 * with Integer.valueOf and, on any exception, use a fixed number. The app-update title and message
 * getters fall back to the static DEFAULT instance when their field is null or empty. DEFAULT is
 * an anonymous subclass whose overrides return hard-coded values in place of the fields.
 * Tier-dependent getters switch on an int user type matched against the three private constants.
 */
package com.ralvolin.moov.core.models;

import android.text.TextUtils;

/**
 * Every field is public and mutable, and no getter caches its result, so a change to a field shows
 * up on the next call; parse errors are handled at each read, not when a field is assigned.
 */
public class ValidateClient extends Root {
    /**
     * User-type codes passed as the int userType argument; a code other than 1, 2 or 3 matches no
     * named case, so it takes each method's default result.
     */
    private static final int FREEIMUM = 1;
    /**
     * No switch in the base class checks this code, so paid users get true from every base feature
     * flag and an empty string from every upgrade-text getter except getNoOfflineMessage.
     */
    private static final int PAID = 2;
    /**
     * The free-trial tier is the only one whose audio flag is read from a field, and the only tier
     * that isMenuEnable never checks.
     */
    private static final int FREE_TRIAL = 3;

    // Built-in fallback values used when the server has not supplied a setting.
    public static ValidateClient DEFAULT = new ValidateClient() {
        // DEFAULT is built once when the class is initialised. Its overrides replace the base
        // getters, so they ignore DEFAULT's own fields except where an override calls super.
        // Getters it does not override, such as getCloudSyncTme, run the base code against
        // DEFAULT's own fields, which nothing in this class sets. Methods here without @Override
        // still override, because their signatures match the base methods.
        @Override
        public int getMaxPlaylist() {
            // Equals the value the base getMaxPlaylist uses when max_playlist cannot be parsed, so
            // a parse failure and a call on DEFAULT give the same number.
            return 200;
        }

        // The base getAppUpdateTitle and getAppUpdateMessage delegate to these two overrides when
        // their field is null or empty, so this text is what they return when no server text is
        // set.
        public String getAppUpdateTitle(boolean isEnglish) {
            return isEnglish ? "A new version is available" : "新版本經已推出";
        }

        public String getAppUpdateMessage(boolean isEnglish) {
            return isEnglish ? "We’ve made some improvement. Please update MOOV App to latest version." : "請立即更新，以享受最新的功能。";
        }

        // The base getAppRegURL and getAppIntRegURL do not consult DEFAULT, so these URLs come
        // back only when a caller asks DEFAULT directly.
        public String getAppRegURL() {
            return "https://reg.service.example/reg/mtg/verifyEmailIdDispatcher.do";
        }

        ;

        // Like the other integer overrides here, this value equals the catch-block fallback of the
        // matching base getter, so both paths agree on the number.
        public int getMaxLoginDay() {
            return 90;
        }

        public int getMaxExpiryDay() {
            return 30;
        }

        public int getPeriodPatch() {
            return 24;
        }

        public String getMaxLoginDayMessage(boolean isEnglish) {
            return isEnglish ? "Exceed offline usage limit" : "超出使用限額";
        }

        public String getCollectionFailMessage(boolean isEnglish) {
            return isEnglish ? "Exceed playlist limit" : "已超過可收藏歌單數量";
        }

        public String getAppIntRegURL() {
            return "https://int.reg.service.example/reg/mtg/verifyEmailIdDispatcher.do";
        }

        ;

        // Same value as the fallback in the base getPeriodMetaData.
        public int getPeriodMetaData() {
            return 7;
        }

        public int getMaxPlaylistItem() {
            return 300;
        }

        public int getMaxContentEntry() {
            return 20;
        }

        public String getSuspendMessage(boolean isEnglish) {
            return isEnglish ? "Account Suspended. Please log in at http://music.example , click \"Customer Service\" > \"Account Management\" and update payment in \"Changing Payment Method\" section. You can also dial 1999 or email us with support@music.example for assistance."
                    : "唔好意思服務已被暫停，想繼續使享用MOOV，請前往http://music.example 內的「客戶服務」>「戶口管理」>「更改付款方式」更新付款方式，或致電客戶服務熱線1999或電郵至support@music.example ";
        }

        ;

        public String getInactiveMessage(boolean isEnglish) {
            return isEnglish ? "Please go onto http://music.example and accept the service T&C before accessing your account."
                    : "由於閣下未接受服務條款及條件，請先到 music.example 選擇接受服務條款及條件。";
        }

        ;

        public String getMoovMembershipZeroMessage(boolean isEnglish) {
            return isEnglish ? "[M5] System busy, please try again later."
                    : "[M5] 系統繁忙，請稍後再試。";
        }

        ;

        public String getDefaultSharingImage() {
            return "http://images.service.example/app/images/appImage/default_l.png";
        }

        ;

        // A ';'-separated list whose entries each have two '|'-separated parts; the base
        // getFHDDevice returns fhdevice as stored, with no parsing and no fallback to this list.
        public String getFHDDevice() {
            return "SM-N910U|4.0;LG-D855|4.0;SM-N9150|4.0;ME370T|5.0;SM-P600|4.0;SM-T320|4.0;SM-G9200|5.0;SM-G9250|5.0";
        }

        ;

        // Delegates to the base getter, which reads DEFAULT's own server_down fields rather than a
        // literal, unlike most overrides in this class.
        @Override
        public String getServerDownMessage(boolean isEnglish) {
            return super.getServerDownMessage(isEnglish);
        }

        @Override
        public String getServerDownTitle(boolean isEnglish) {
            return super.getServerDownTitle(isEnglish);
        }

        public String getTelcoCSLExclusive() {
            return "running";
        }

        ;

        // Returned as one comma-separated string; splitting it is left to the caller.
        public String getCSLImeiNumbers() {
            return "45400,45402,45416,45419,45429";
        }

        ;

        public String getTherapyProfileID() {
            return "SPE1000000006";
        }

        ;

        public String getCSLExclusiveURL() {
            return "http://offer.telco-a.example/offer";
        }

        ;

        public String getT1010ExclusiveUrl(boolean isEnglish) {
            return isEnglish ? "http://www.telco-b.example/e/offer" : "http://www.telco-b.example/c/offer";
        }

        ;

        // DEFAULT turns the reminder on outright, while the base getter needs retention_reminder
        // to equal "Y" exactly.
        public boolean isRetentionReminderEnable() {
            return true;
        }

        // Same value as the fallback in the base getRetentionReminderDelayMax.
        public int getRetentionReminderDelayMax() {
            return 60;
        }

        // DEFAULT turns running on outright, while the base getter needs enable_running to equal
        // "Y".
        public boolean isEnableRunning() {
            return true;
        }

        public String getRunProfileID() {
            return "PRU1000000001";
        }

        ;

        // Each DEFAULT upgrade-text override ignores userType and returns the same text for any
        // tier, paid included. The base getters return "" for paid users in all but
        // getNoOfflineMessage.
        public String getOfflineMessage(int userType, boolean isEnglish) {
            return isEnglish ? "Upgrade to monthly subscription now! No commitment period." : "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。";
        }

        ;

        public String getVideoMessage(int userType, boolean isEnglish) {
            return isEnglish ? "Upgrade to monthly subscription now! No commitment period."
                    : "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。";
        }

        ;

        public String getLyricsartMessage(int userType, boolean isEnglish) {
            return isEnglish ? "Upgrade to monthly subscription now! No commitment period."
                    : "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。";
        }

        ;

        public String getAudioMessage(int userType, boolean isEnglish) {
            return isEnglish ? "Upgrade to monthly subscription now! No commitment period."
                    : "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。";
        }

        ;

        public String getAudioDownloadMessage(int userType, boolean isEnglish) {
            return isEnglish ? "Upgrade to monthly subscription now! No commitment period."
                    : "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。";
        }

        ;

        public String getCollectionMessage(int userType, boolean isEnglish) {
            return isEnglish ? "Upgrade to monthly subscription now! No commitment period."
                    : "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。";
        }

        ;

        // Ignores userType like the other text overrides; only isEnglish selects between the two
        // literals.
        public String getTitle(int userType, boolean isEnglish) {
            return isEnglish ? "Upgrade and enjoy full service!" : "立即升級";
        }

        ;

        // Differs from the offline upgrade text above by asking the user to go online first.
        public String getNoNetworkMessage(int userType, boolean isEnglish) {
            return isEnglish ? "Please online to use our service or upgrade to monthly subscription now! No commitment period."
                    : "請上線繼續享用本服務或升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期";
        }

        ;

        public String getNoOfflineMessage(int userType, boolean isEnglish) {
            return isEnglish ? "Please online to use our service or upgrade to monthly subscription now! No commitment period."
                    : "請上線繼續享用本服務或升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。";
        }

        ;

        // DEFAULT's feature flags ignore userType and return true, except the audio-download,
        // video and offline flags below, which check the tier.
        public boolean isCommunityEnable(int userType) {
            return true;
        }

        public boolean isAudioEnable(int userType) {
            return true;
        }

        public boolean isLyricsartEnable(int userType) {
            return true;
        }

        public boolean isShareEnable(int userType) {
            return true;
        }

        public boolean isSearchEnable(int userType) {
            return true;
        }

        public boolean isAudioDownloadEnable(int userType) {
            boolean ret;
            // Only PAID (2) and FREE_TRIAL (3) get true; FREEIMUM (1) and any unknown code fall to
            // default and get false. Example: on DEFAULT, isAudioDownloadEnable(1) is false, while
            // the base version with freemium_audiodownload_enable = "Y" returns true.
            switch (userType) {
                case PAID:
                case FREE_TRIAL:
                    ret = true;
                    break;
                default:
                    ret = false;
                    break;
            }
            return ret;
        }

        public boolean isVideoEnable(int userType) {
            boolean ret;
            // Same tier rule as the audio-download flag above: true only for codes 2 and 3.
            switch (userType) {
                case PAID:
                case FREE_TRIAL:
                    ret = true;
                    break;
                default:
                    ret = false;
                    break;
            }
            return ret;
        }

        public boolean isInboxEnable(int userType) {
            return true;
        }

        public boolean isCollectionEnable(int userType) {
            return true;
        }

        public boolean isOfflineEnable(int userType) {
            boolean ret;
            // Same tier rule as the audio-download and video flags: true only for codes 2 and 3.
            switch (userType) {
                case PAID:
                case FREE_TRIAL:
                    ret = true;
                    break;
                default:
                    ret = false;
                    break;
            }
            return ret;
        }

        public boolean isCloudSyncEnable(int userType) {
            return true;
        }

        public boolean isPlaylistEnable(int userType) {
            return true;
        }

        public boolean isMenuEnable(int userType) {
            return true;
        }

        // Hard-coded promotional text; the base getter returns the csl_exclusive_spinning_msg
        // field for the chosen language instead.
        @Override
        public String getCSLExclusiveSpinningMessage(boolean isEnglish) {
            return isEnglish ? "MOOV Beat Runner - Cycling is exclusive to 1O1O/csl customers until 31 Dec 2016. Please call the hotline on 20000001(1O1O) / 20000002(csl)"
                    : "MOOV跑動音樂 - 單車模式，現為1O1O / csl客戶優先尊享至2016年12月31日，如欲查詢最新上台優惠，請致電2000 0001(1O1O) / 2000 0002(csl)或按以下按鍵。";
        }

        @Override
        public String getCSLExclusiveRunningMessage(boolean isEnglish) {
            return isEnglish ? "MOOV Running Plus - Fitness Program is exclusive to 1O1O/csl customers until 31 Dec 2016. Please call the hotline on 20000001(1O1O) / 20000002(csl)"
                    : "MOOV跑動音樂 - 燒脂模式，現為1O1O / csl客戶優先尊享至2016年12月31日，如欲查詢最新上台優惠，請致電2000 0001(1O1O) / 2000 0002(csl)或按以下按鍵。";
        }

        // Ignores isEnglish and returns one URL for both languages.
        @Override
        public String getCSLExclusiveRunningUrl(boolean isEnglish) {
            return "http://offer.telco-a.example/offer";
        }

        // Picks one of two literals by isEnglish, the same pair that getT1010ExclusiveUrl returns
        // on DEFAULT.
        @Override
        public String get1010ExclusiveRunningUrl(boolean isEnglish) {
            return isEnglish ? "http://www.telco-b.example/e/offer" : "http://www.telco-b.example/c/offer";
        }

        @Override
        public String getCSLExclusiveSpinningUrl(boolean isEnglish) {
            return isEnglish ? "http://www.telco-b.example/e/offer" : "http://www.telco-b.example/c/offer";
        }

        @Override
        public String get1010ExclusiveSpinningUrl(boolean isEnglish) {
            return isEnglish ? "http://www.telco-b.example/e/offer" : "http://www.telco-b.example/c/offer";
        }


    };

    /**
     * The URL fields are returned as stored by their getters, with no fallback, so they stay null
     * until assigned.
     */
    public String appintregURL;
    public String appregURL;
    /**
     * Numeric settings are stored as strings and parsed on every read by the int getters below.
     */
    public String max_playlist;
    /**
     * Paired _eng/_chi (or Eng/Chi) fields are chosen by the isEnglish flag of the matching
     * getter. An unset field yields null from most getters; only the app-update pair falls back to
     * DEFAULT. The numeric strings here are parsed by their own getters.
     */
    public String mAppUpdateTitleEng, mAppUpdateTitleChi, mAppUpdateMessageEng, mAppUpdateMessageChi, max_login_day_chi, max_login_day_eng, collection_fail_chi, collection_fail_eng,
            suspend_message_eng, suspend_message_chi, inactive_message_eng, inactive_message_chi, moovmembership_zero_message_eng, moovmembership_zero_message_chi, default_sharing_image, fhdevice, server_down_message_eng, server_down_message_chi, server_down_title_eng, server_down_title_chi, telco_csl_exclusive, csl_imei_numbers, therapy_profile_id, csl_exclusive_url, t1010_exclusive_url_chi, t1010_exclusive_url_eng, max_login_day, max_expiry_day, period_patch, period_meta_data, max_playlist_item, max_content_entry;
    /**
     * Parsed by getCloudSyncTme, which gives 3600 when the value is absent or not an integer.
     */
    public String cloud_sync_time;
    /**
     * enable_running must be exactly "Y" for isEnableRunning to return true; run_profile_id is
     * returned unchanged.
     */
    public String run_profile_id, enable_running;
    public String coke2017_sing_web_id;

    public String getCoke2017_sing_profile_id() {
        return null;
    }

    public String coke2017_sing_profile_id;

    public String getCoke2017_sing_web_id() {
        return null;
    }

    /**
     * Compared with "Y" exactly, so values like "y" or "Yes" leave the reminder off.
     */
    public String retention_reminder;
    /**
     * Parsed by getRetentionReminderDelayMax, with 60 on failure.
     */
    public String retention_reminder_delay_max;

    /**
     * Integer.valueOf throws NumberFormatException for null, empty or non-numeric text, and the
     * catch turns any such case into 200 after printing the stack trace. Example: "150" gives 150,
     * but "150 " with a trailing space gives 200. Zero or negative text parses as is, since there
     * is no range check.
     */
    public int getMaxPlaylist() {
        int ret;
        try {
            ret = Integer.valueOf(max_playlist);
        } catch (Exception e) {
            ret = 200;
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Null and empty both count as missing through TextUtils.isEmpty. The fallback comes from
     * DEFAULT's override rather than from this method, so the call does not recurse.
     */
    public String getAppUpdateTitle(boolean isEnglish) {
        String ret = isEnglish ? mAppUpdateTitleEng : mAppUpdateTitleChi;
        return TextUtils.isEmpty(ret) ? DEFAULT.getAppUpdateTitle(isEnglish) : ret;
    }

    /**
     * Same null-or-empty fallback to DEFAULT as getAppUpdateTitle.
     */
    public String getAppUpdateMessage(boolean isEnglish) {
        String ret = isEnglish ? mAppUpdateMessageEng : mAppUpdateMessageChi;

        return TextUtils.isEmpty(ret) ? DEFAULT.getAppUpdateMessage(isEnglish) : ret;
    }

    /**
     * Returns appregURL as stored, possibly null, with no fallback to DEFAULT.
     */
    public String getAppRegURL() {
        return appregURL;
    }

    /**
     * Same parse-or-fallback pattern as getMaxPlaylist, giving 90 when max_login_day is missing or
     * not an integer.
     */
    public int getMaxLoginDay() {
        int ret;
        try {
            ret = Integer.valueOf(max_login_day);
        } catch (Exception e) {
            ret = 90;
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Same pattern, giving 30 when max_expiry_day cannot be parsed.
     */
    public int getMaxExpiryDay() {
        int ret;
        try {
            ret = Integer.valueOf(max_expiry_day);
        } catch (Exception e) {
            ret = 30;
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Same pattern, giving 24 when period_patch cannot be parsed.
     */
    public int getPeriodPatch() {
        int ret;
        try {
            ret = Integer.valueOf(period_patch);
        } catch (Exception e) {
            ret = 24;
            e.printStackTrace();
        }

        return ret;
    }

    ;

    /**
     * Returns the field for the chosen language as is; it is null when unset, since this getter
     * has no fallback.
     */
    public String getMaxLoginDayMessage(boolean isEnglish) {
        return isEnglish ? max_login_day_eng : max_login_day_chi;
    }

    public String getCollectionFailMessage(boolean isEnglish) {
        return isEnglish ? collection_fail_eng : collection_fail_chi;
    }

    public String getAppIntRegURL() {
        return appintregURL;
    }

    /**
     * Same parse-or-fallback pattern, giving 7 when period_meta_data cannot be parsed.
     */
    public int getPeriodMetaData() {
        int ret;
        try {
            ret = Integer.valueOf(period_meta_data);
        } catch (Exception e) {
            ret = 7;
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Same pattern, giving 300 when max_playlist_item cannot be parsed.
     */
    public int getMaxPlaylistItem() {
        int ret;
        try {
            ret = Integer.valueOf(max_playlist_item);
        } catch (Exception e) {
            ret = 300;
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Same pattern, giving 20 when max_content_entry cannot be parsed.
     */
    public int getMaxContentEntry() {
        int ret;
        try {
            ret = Integer.valueOf(max_content_entry);
        } catch (Exception e) {
            ret = 20;
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * A plain choice between two fields by language. DEFAULT's text is used only when a caller
     * asks DEFAULT, never as a fallback here; the same holds for the inactive and membership
     * messages below.
     */
    public String getSuspendMessage(boolean isEnglish) {
        return isEnglish ? suspend_message_eng : suspend_message_chi;
    }

    public String getInactiveMessage(boolean isEnglish) {
        return isEnglish ? inactive_message_eng : inactive_message_chi;
    }

    public String getMoovMembershipZeroMessage(boolean isEnglish) {
        return isEnglish ? moovmembership_zero_message_eng : moovmembership_zero_message_chi;
    }

    public String getDefaultSharingImage() {
        return default_sharing_image;
    }

    public String getFHDDevice() {
        return fhdevice;
    }

    public String getServerDownMessage(boolean isEnglish) {
        return isEnglish ? server_down_message_eng : server_down_message_chi;
    }

    public String getServerDownTitle(boolean isEnglish) {
        return isEnglish ? server_down_title_eng : server_down_title_chi;
    }

    /**
     * Returned as raw text for callers to compare, unlike enable_running and retention_reminder,
     * which are reduced to booleans in this class.
     */
    public String getTelcoCSLExclusive() {
        return telco_csl_exclusive;
    }

    public String getCSLImeiNumbers() {
        return csl_imei_numbers;
    }

    public String getTherapyProfileID() {
        return therapy_profile_id;
    }

    public String getCSLExclusiveURL() {
        return csl_exclusive_url;
    }

    /**
     * Chooses the t1010 URL pair by language; no fallback.
     */
    public String getT1010ExclusiveUrl(boolean isEnglish) {
        return isEnglish ? t1010_exclusive_url_eng : t1010_exclusive_url_chi;
    }

    /**
     * Both tests reject null, and only the exact string "Y" returns true.
     */
    public boolean isRetentionReminderEnable() {
        return !TextUtils.isEmpty(retention_reminder) && "Y".equals(retention_reminder);
    }

    /**
     * Same parse-or-fallback pattern, giving 60 when retention_reminder_delay_max cannot be
     * parsed.
     */
    public int getRetentionReminderDelayMax() {
        int ret;
        try {
            ret = Integer.valueOf(retention_reminder_delay_max);
        } catch (Exception e) {
            ret = 60;
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Gives 3600 on failure. DEFAULT does not override this method, so DEFAULT.getCloudSyncTme()
     * parses DEFAULT's own cloud_sync_time and returns 3600 unless that field has been set.
     */
    public int getCloudSyncTme() {
        int ret;
        try {
            ret = Integer.valueOf(cloud_sync_time);
        } catch (Exception e) {
            ret = 3600;
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Same "Y"-only rule as isRetentionReminderEnable, applied to enable_running.
     */
    public boolean isEnableRunning() {
        return !TextUtils.isEmpty(enable_running) && "Y".equals(enable_running);
    }

    public String getRunProfileID() {
        return run_profile_id;
    }

    /**
     * Upgrade texts for the freemium tier, read by the getters whose switch has a FREEIMUM case.
     */
    public String freemium_title_chi;
    public String freemium_offline_chi;
    public String freemium_video_chi;
    public String freemium_audio_chi;
    public String freemium_lyricsart_chi;
    public String freemium_audiodownload_chi;
    public String freemium_mycollection_chi;
    public String freemium_nonetwork_chi;
    public String freemium_nooffline_chi;

    public String freemium_title_eng;
    public String freemium_offline_eng;
    public String freemium_video_eng;
    public String freemium_audio_eng;
    public String freemium_lyricsart_eng;
    public String freemium_audiodownload_eng;
    public String freemium_mycollection_eng;
    public String freemium_nonetwork_eng;
    public String freemium_nooffline_eng;

    /**
     * Feature switches for the freemium tier. Only the exact value "Y" turns a feature on; null,
     * empty or any other text turns it off.
     */
    public String freemium_offline_enable;
    public String freemium_lyricsart_enable;
    public String freemium_video_enable;
    public String freemium_mycollection_enable;
    public String freemium_community_enable;
    public String freemium_share_enable;
    public String freemium_search_enable;
    public String freemium_audiodownload_enable;
    public String freemium_inbox_enable;
    public String freemium_cloudsync_enable;
    public String freemium_playlist_enable;
    public String freemium_menu_enable;

    /**
     * Free-trial texts. getNoNetworkMessage reads the freetrail_nonetwork fields, not a freetrial_
     * name.
     */
    public String freetrial_title_chi;
    public String freetrial_offline_chi;
    public String freetrial_video_chi;
    public String freetrial_audio_chi;
    public String freetrial_lyricsart_chi;
    public String freetrial_audiodownload_chi;
    public String freetrial_mycollection_chi;
    public String freetrail_nonetwork_chi;
    public String freetrial_nooffline_chi;
    /**
     * Read only by getNoOfflineMessage, for PAID users.
     */
    public String paid_nooffline_chi;

    public String freetrial_title_eng;
    public String freetrial_offline_eng;
    public String freetrial_video_eng;
    public String freetrial_audio_eng;
    public String freetrial_lyricsart_eng;
    public String freetrial_audiodownload_eng;
    public String freetrial_mycollection_eng;
    public String freetrail_nonetwork_eng;
    public String freetrial_nooffline_eng;
    public String paid_nooffline_eng;

    /**
     * Free-trial feature switches. There is no free-trial menu switch, so isMenuEnable returns
     * true for free-trial users.
     */
    public String freetrial_video_enable;
    public String freetrial_audio_enable;
    public String freetrial_lyricsart_enable;
    public String freetrial_offline_enable;
    public String freetrial_mycollection_enable;
    public String freetrial_community_enable;
    public String freetrial_share_enable;
    public String freetrial_search_enable;
    public String freetrial_audiodownload_enable;
    public String freetrial_inbox_enable;
    public String freetrial_cloudsync_enable;
    public String freetrial_playlist_enable;

    /**
     * Starts from an empty string, so PAID and unknown codes get "". FREEIMUM and FREE_TRIAL get
     * their language field, which is null if unset. Example: getOfflineMessage(3, true) returns
     * freetrial_offline_eng.
     */
    public String getOfflineMessage(int userType, boolean isEnglish) {

        String ret = "";

        switch (userType) {
            case FREEIMUM:
                ret = isEnglish ? freemium_offline_eng : freemium_offline_chi;
                break;
            case FREE_TRIAL:
                ret = isEnglish ? freetrial_offline_eng : freetrial_offline_chi;
                break;
        }

        return ret;
    }

    ;

    /**
     * Same tier and language selection as getOfflineMessage, over the video fields.
     */
    public String getVideoMessage(int userType, boolean isEnglish) {

        String ret = "";
        switch (userType) {
            case FREEIMUM:
                ret = isEnglish ? freemium_video_eng : freemium_video_chi;
                break;
            case FREE_TRIAL:
                ret = isEnglish ? freetrial_video_eng : freetrial_video_chi;
                break;
        }

        return ret;
    }

    /**
     * Same selection over the lyricsart fields; paid and unknown codes get "".
     */
    public String getLyricsartMessage(int userType, boolean isEnglish) {

        String ret = "";
        switch (userType) {
            case FREEIMUM:
                ret = isEnglish ? freemium_lyricsart_eng : freemium_lyricsart_chi;
                break;
            case FREE_TRIAL:
                ret = isEnglish ? freetrial_lyricsart_eng : freetrial_lyricsart_chi;
                break;
        }

        return ret;
    }

    /**
     * Same selection over the audio fields.
     */
    public String getAudioMessage(int userType, boolean isEnglish) {

        String ret = "";
        switch (userType) {
            case FREEIMUM:
                ret = isEnglish ? freemium_audio_eng : freemium_audio_chi;
                break;
            case FREE_TRIAL:
                ret = isEnglish ? freetrial_audio_eng : freetrial_audio_chi;
                break;
        }

        return ret;
    }

    /**
     * Same selection over the audiodownload fields.
     */
    public String getAudioDownloadMessage(int userType, boolean isEnglish) {

        String ret = "";
        switch (userType) {
            case FREEIMUM:
                ret = isEnglish ? freemium_audiodownload_eng : freemium_audiodownload_chi;
                break;
            case FREE_TRIAL:
                ret = isEnglish ? freetrial_audiodownload_eng : freetrial_audiodownload_chi;
                break;
        }

        return ret;
    }

    // mycollection

    public String getCollectionMessage(int userType, boolean isEnglish) {

        String ret = "";
        switch (userType) {
            case FREEIMUM:
                ret = isEnglish ? freemium_mycollection_eng : freemium_mycollection_chi;
                break;
            case FREE_TRIAL:
                ret = isEnglish ? freetrial_mycollection_eng : freetrial_mycollection_chi;
                break;
        }

        return ret;
    }

    /**
     * Same selection over the title fields; "" for paid users, whose title is not stored here.
     */
    public String getTitle(int userType, boolean isEnglish) {

        String ret = "";
        switch (userType) {
            case FREEIMUM:
                ret = isEnglish ? freemium_title_eng : freemium_title_chi;
                break;
            case FREE_TRIAL:
                ret = isEnglish ? freetrial_title_eng : freetrial_title_chi;
                break;
        }

        return ret;
    }

    /**
     * For FREE_TRIAL this reads the freetrail_nonetwork fields.
     */
    public String getNoNetworkMessage(int userType, boolean isEnglish) {

        String ret = "";
        switch (userType) {
            case FREEIMUM:
                ret = isEnglish ? freemium_nonetwork_eng : freemium_nonetwork_chi;
                break;
            case FREE_TRIAL:
                ret = isEnglish ? freetrail_nonetwork_eng : freetrail_nonetwork_chi;
                break;
        }

        return ret;
    }

    /**
     * Exclusive-offer texts and URLs, each chosen by language in the getters below; none of them
     * falls back to DEFAULT.
     */
    public String csl_exclusive_spinning_msg_chi, csl_exclusive_spinning_msg_eng, csl_exclusive_running_msg_chi,
            csl_exclusive_running_msg_eng, csl_exclusive_running_url_csl_chi, csl_exclusive_running_url_csl_eng,
            csl_exclusive_running_url_1010_chi, csl_exclusive_running_url_1010_eng, csl_exclusive_spinning_url_csl_chi,
            csl_exclusive_spinning_url_csl_eng, csl_exclusive_spinning_url_1010_chi, csl_exclusive_spinning_url_1010_eng;

    public String getCSLExclusiveSpinningMessage(boolean isEnglish) {
        return isEnglish ? csl_exclusive_spinning_msg_eng : csl_exclusive_spinning_msg_chi;
    }

    public String getCSLExclusiveRunningMessage(boolean isEnglish) {
        return isEnglish ? csl_exclusive_running_msg_eng : csl_exclusive_running_msg_chi;
    }

    /**
     * Reads the _csl_ running URL pair; get1010ExclusiveRunningUrl reads the _1010_ running pair.
     */
    public String getCSLExclusiveRunningUrl(boolean isEnglish) {
        return isEnglish ? csl_exclusive_running_url_csl_eng : csl_exclusive_running_url_csl_chi;
    }

    public String get1010ExclusiveRunningUrl(boolean isEnglish) {
        return isEnglish ? csl_exclusive_running_url_1010_eng : csl_exclusive_running_url_1010_chi;
    }

    /**
     * Reads the _csl_ spinning URL pair; get1010ExclusiveSpinningUrl reads the _1010_ spinning
     * pair.
     */
    public String getCSLExclusiveSpinningUrl(boolean isEnglish) {
        return isEnglish ? csl_exclusive_spinning_url_csl_eng : csl_exclusive_spinning_url_csl_chi;
    }

    public String get1010ExclusiveSpinningUrl(boolean isEnglish) {
        return isEnglish ? csl_exclusive_spinning_url_1010_eng : csl_exclusive_spinning_url_1010_chi;
    }


    /**
     * The only upgrade-text getter with a PAID case, so paid users get the paid_nooffline text
     * here, and only unknown codes get "".
     */
    public String getNoOfflineMessage(int userType, boolean isEnglish) {

        String ret = "";

        switch (userType) {
            case FREEIMUM:
                ret = isEnglish ? freemium_nooffline_eng : freemium_nooffline_chi;
                break;
            case FREE_TRIAL:
                ret = isEnglish ? freetrial_nooffline_eng : freetrial_nooffline_chi;
                break;
            case PAID:
                ret = isEnglish ? paid_nooffline_eng : paid_nooffline_chi;
                break;
        }

        return ret;
    }

    /**
     * ret starts true, so PAID and unknown codes are always enabled. For FREEIMUM and FREE_TRIAL
     * the matching field must equal "Y"; null, empty, "N" and "y" all give false. Example:
     * userType 1 with freemium_community_enable = "Y" gives true, and with null gives false.
     */
    public boolean isCommunityEnable(int userType) {
        boolean ret = true;
        switch (userType) {
            case FREEIMUM:
                if (TextUtils.isEmpty(freemium_community_enable))
                    ret = false;
                else if (!"Y".equals(freemium_community_enable)) {
                    ret = false;
                }
                break;
            case FREE_TRIAL:
                if (TextUtils.isEmpty(freetrial_community_enable))
                    ret = false;
                else if (!"Y".equals(freetrial_community_enable)) {
                    ret = false;
                }
                break;
        }

        return ret;
    }

    /**
     * Only FREE_TRIAL is checked. Freemium and paid users always get true, because no freemium
     * audio switch exists.
     */
    public boolean isAudioEnable(int userType) {
        boolean ret = true;
        switch (userType) {
            case FREE_TRIAL:
                if (TextUtils.isEmpty(freetrial_audio_enable))
                    ret = false;
                else if (!"Y".equals(freetrial_audio_enable)) {
                    ret = false;
                }
                break;
        }

        return ret;
    }

    /**
     * Same "Y"-only rule as isCommunityEnable, over the lyricsart switches for both unpaid tiers.
     */
    public boolean isLyricsartEnable(int userType) {
        boolean ret = true;
        switch (userType) {
            case FREEIMUM:
                if (TextUtils.isEmpty(freemium_lyricsart_enable))
                    ret = false;
                else if (!"Y".equals(freemium_lyricsart_enable)) {
                    ret = false;
                }
                break;
            case FREE_TRIAL:
                if (TextUtils.isEmpty(freetrial_lyricsart_enable))
                    ret = false;
                else if (!"Y".equals(freetrial_lyricsart_enable)) {
                    ret = false;
                }
                break;
        }

        return ret;
    }

    /**
     * Same rule over the share switches.
     */
    public boolean isShareEnable(int userType) {
        boolean ret = true;
        switch (userType) {
            case FREEIMUM:
                if (TextUtils.isEmpty(freemium_share_enable))
                    ret = false;
                else if (!"Y".equals(freemium_share_enable)) {
                    ret = false;
                }
                break;
            case FREE_TRIAL:
                if (TextUtils.isEmpty(freetrial_share_enable))
                    ret = false;
                else if (!"Y".equals(freetrial_share_enable)) {
                    ret = false;
                }
                break;
        }

        return ret;
    }

    /**
     * Same rule over the search switches.
     */
    public boolean isSearchEnable(int userType) {
        boolean ret = true;
        switch (userType) {
            case FREEIMUM:
                if (TextUtils.isEmpty(freemium_search_enable))
                    ret = false;
                else if (!"Y".equals(freemium_search_enable)) {
                    ret = false;
                }
                break;
            case FREE_TRIAL:
                if (TextUtils.isEmpty(freetrial_search_enable))
                    ret = false;
                else if (!"Y".equals(freetrial_search_enable)) {
                    ret = false;
                }
                break;
        }

        return ret;
    }

    /**
     * With freemium_audiodownload_enable = "Y", a freemium user gets true here while DEFAULT's
     * override returns false for the same user, so the result depends on which instance is asked.
     */
    public boolean isAudioDownloadEnable(int userType) {
        boolean ret = true;
        switch (userType) {
            case FREEIMUM:
                if (TextUtils.isEmpty(freemium_audiodownload_enable))
                    ret = false;
                else if (!"Y".equals(freemium_audiodownload_enable)) {
                    ret = false;
                }
                break;
            case FREE_TRIAL:
                if (TextUtils.isEmpty(freetrial_audiodownload_enable))
                    ret = false;
                else if (!"Y".equals(freetrial_audiodownload_enable)) {
                    ret = false;
                }
                break;
        }

        return ret;
    }

    /**
     * Same rule over the video switches. Like the audio-download flag, it can disagree with
     * DEFAULT's tier-only answer.
     */
    public boolean isVideoEnable(int userType) {
        boolean ret = true;
        switch (userType) {
            case FREEIMUM:
                if (TextUtils.isEmpty(freemium_video_enable))
                    ret = false;
                else if (!"Y".equals(freemium_video_enable)) {
                    ret = false;
                }
                break;
            case FREE_TRIAL:
                if (TextUtils.isEmpty(freetrial_video_enable))
                    ret = false;
                else if (!"Y".equals(freetrial_video_enable)) {
                    ret = false;
                }
                break;
        }

        return ret;
    }

    /**
     * Same rule over the inbox switches.
     */
    public boolean isInboxEnable(int userType) {
        boolean ret = true;
        switch (userType) {
            case FREEIMUM:
                if (TextUtils.isEmpty(freemium_inbox_enable))
                    ret = false;
                else if (!"Y".equals(freemium_inbox_enable)) {
                    ret = false;
                }
                break;
            case FREE_TRIAL:
                if (TextUtils.isEmpty(freetrial_inbox_enable))
                    ret = false;
                else if (!"Y".equals(freetrial_inbox_enable)) {
                    ret = false;
                }
                break;
        }

        return ret;
    }

    /**
     * Same rule over the mycollection switches.
     */
    public boolean isCollectionEnable(int userType) {
        boolean ret = true;
        switch (userType) {
            case FREEIMUM:
                if (TextUtils.isEmpty(freemium_mycollection_enable))
                    ret = false;
                else if (!"Y".equals(freemium_mycollection_enable)) {
                    ret = false;
                }
                break;
            case FREE_TRIAL:
                if (TextUtils.isEmpty(freetrial_mycollection_enable))
                    ret = false;
                else if (!"Y".equals(freetrial_mycollection_enable)) {
                    ret = false;
                }
                break;
        }

        return ret;
    }

    /**
     * Same rule over the offline switches. DEFAULT's override instead returns false for every
     * freemium user.
     */
    public boolean isOfflineEnable(int userType) {
        boolean ret = true;
        switch (userType) {
            case FREEIMUM:
                if (TextUtils.isEmpty(freemium_offline_enable))
                    ret = false;
                else if (!"Y".equals(freemium_offline_enable)) {
                    ret = false;
                }
                break;
            case FREE_TRIAL:
                if (TextUtils.isEmpty(freetrial_offline_enable))
                    ret = false;
                else if (!"Y".equals(freetrial_offline_enable)) {
                    ret = false;
                }
                break;
        }

        return ret;
    }

    /**
     * Same rule over the cloudsync switches.
     */
    public boolean isCloudSyncEnable(int userType) {
        boolean ret = true;
        switch (userType) {
            case FREEIMUM:
                if (TextUtils.isEmpty(freemium_cloudsync_enable))
                    ret = false;
                else if (!"Y".equals(freemium_cloudsync_enable)) {
                    ret = false;
                }
                break;
            case FREE_TRIAL:
                if (TextUtils.isEmpty(freetrial_cloudsync_enable))
                    ret = false;
                else if (!"Y".equals(freetrial_cloudsync_enable)) {
                    ret = false;
                }
                break;
        }

        return ret;
    }

    /**
     * Same rule over the playlist switches.
     */
    public boolean isPlaylistEnable(int userType) {
        boolean ret = true;
        switch (userType) {
            case FREEIMUM:
                if (TextUtils.isEmpty(freemium_playlist_enable))
                    ret = false;
                else if (!"Y".equals(freemium_playlist_enable)) {
                    ret = false;
                }
                break;
            case FREE_TRIAL:
                if (TextUtils.isEmpty(freetrial_playlist_enable))
                    ret = false;
                else if (!"Y".equals(freetrial_playlist_enable)) {
                    ret = false;
                }
                break;
        }

        return ret;
    }

    /**
     * Only FREEIMUM is checked, so free-trial, paid and unknown codes always get true.
     */
    public boolean isMenuEnable(int userType) {
        boolean ret = true;
        switch (userType) {
            case FREEIMUM:
                if (TextUtils.isEmpty(freemium_menu_enable))
                    ret = false;
                else if (!"Y".equals(freemium_menu_enable)) {
                    ret = false;
                }
                break;
        }

        return ret;
    }


}
