/*
 * Holds server-tunable limits, per-tier feature switches and bilingual messages, with every field
 * starting from a companion default so a new instance works before any other values are assigned.
 * Feature switches are stored as "Y"/"N" strings, and only an exact "Y" counts as enabled. The
 * getters branch on a user-type integer against FREE_TRIAL and FREEMIUM, then on isEnglish to pick
 * the English or Chinese field. For any other user type, the enable checks return true and the
 * message getters return an empty string.
 */
package com.ralvolin.moov.network.api.validateclient

import com.ralvolin.moov.network.model.Root

/**
 * Every getter is open, so a subclass can override how a flag or message is resolved without
 * touching the stored fields.
 */
open class ValidateClient : Root() {
  companion object {
    /**
     * These constants only seed the matching instance fields below; editing one changes the
     * starting value of instances created afterwards, not of instances that already exist.
     */
    const val defaultMaxPlaylist = 200
    const val defaultMaxPlaylistItem = 300
    const val defaultMaxLoginDay = 90
    const val defaultMaxExpiryDay = 30
    const val defaultMaxContentEntry = 20
    const val defaultCloudSyncTime: Int = 3600
    const val defaultAppRegUrl = "https://reg.portal.example/reg/mtg/verifyEmailIdDispatcher.do"
    const val defaultAppIntRegUrl =
        "https://int-reg.portal.example/reg/mtg/verifyEmailIdDispatcher.do"
    const val defaultSharingImage =
        "http://images.cdn.example/moov/images/appImage/default_l.png"
    /**
     * Used only as the initial value of therapyProfileID; kept as an opaque string.
     */
    const val defaultTherapyProfileId = "SPE1000000006"
    const val defaultTitleEng = "Upgrade and enjoy full service!"
    const val defaultTitleChi = "立即升級"

    /**
     * This single English/Chinese pair is the starting text for every per-feature upsell message
     * field, so all features show the same wording until individual fields are reassigned.
     */
    const val upgradeMessageEng = "Upgrade to monthly subscription now! No commitment period."
    const val upgradeMessageChi = "升級至月費服務計劃，享用所有精彩內容及功能！無需合約承諾期。"
    const val defaultSuspendMessageChi =
        "唔好意思服務已被暫停，想繼續使享用MOOV，請前往http://musicapp.example 內的「客戶服務」>「戶口管理」>「更改付款方式」更新付款方式，或致電客戶服務熱線1234或電郵至support@musicapp.example "
    const val defaultSuspendMessageEng =
        "Account Suspended. Please log in at http://musicapp.example , click \"Customer Service\" > \"Account Management\" and update payment in \"Changing Payment Method\" section. You can also dial 1234 or email us with support@musicapp.example for assistance."
    const val defaultInactiveMessageChi =
        "由於閣下未接受服務條款及條件，請先到 musicapp.example 選擇接受服務條款及條件。"
    const val defaultInactiveMessageEng =
        "Please go onto http://musicapp.example and accept the service T&C before accessing your account."

    const val defaultAppUpdateTitleEng: String = "A new version is available"
    const val defaultAppUpdateTitleChi: String = "新版本經已推出"
    const val defaultAppUpdateMessageEng: String =
      "We’ve made some improvement. Please update MOOV App to latest version."
    const val defaultAppUpdateMessageChi: String = "請立即更新，以享受最新的功能。"

    /**
     * Returned by getMoovMembershipZeroMessage unless zeroMemberShipMessageEng or
     * zeroMemberShipMessageChi is reassigned.
     */
    const val defaultZeroMemberShipMessageEng = "[M5] System busy, please try again later."
    const val defaultZeroMemberShipMessageChi = "[M5] 系統繁忙，請稍後再試。"

    /**
     * Stored as a string, not an Int, so callers compare it as text.
     */
    const val defaultAnnualChartBannerId = "4"

    /**
     * Both share messages start with the same text.
     */
    const val defaultPUAPLShareMsg = "MOOV集結樂迷們嘅聽歌喜好"
    const val defaultPUAPLShareFBMsg = "MOOV集結樂迷們嘅聽歌喜好"

    // Session Constant
    const val FREEMIUM: Int = 1
    /**
     * These are the only two user types the getters branch on: 1 is FREEMIUM and 3 is FREE_TRIAL.
     * Any other value, such as 2, takes the else branches.
     */
    const val FREE_TRIAL: Int = 3
  }

  // Validation Limit
  var maxPlaylist: Int = defaultMaxPlaylist
  var maxPlaylistItem: Int = defaultMaxPlaylistItem
  var maxLoginDay: Int = defaultMaxLoginDay
  var maxExpiryDay: Int = defaultMaxExpiryDay
  var maxContentEntry: Int = defaultMaxContentEntry
  var cloudSyncTime: Int = defaultCloudSyncTime
  var appRegURL = defaultAppRegUrl
  var appIntRegURL = defaultAppIntRegUrl
  var sharingImage = defaultSharingImage
  var therapyProfileID = defaultTherapyProfileId

  /**
   * The flag comparison is exact and case-sensitive: "y", "N", "" or any other text all mean
   * disabled.
   */
  var freeTrialOfflineEnable: String = "Y"
  /**
   * Defaults to "N", so isOfflineEnable(FREEMIUM) returns false until this field is set to "Y".
   */
  var freemiumOfflineEnable: String = "N"

  var freeTrialOfflineEng: String = upgradeMessageEng
  var freeTrialOfflineChi: String = upgradeMessageChi

  var freemiumOfflineEng: String = upgradeMessageEng
  var freemiumOfflineChi: String = upgradeMessageChi

  var freeTrialCloudsyncEnable: String = "Y"
  var freemiumCloudsyncEnable: String = "Y"

  var zeroMemberShipMessageEng: String = defaultZeroMemberShipMessageEng
  var zeroMemberShipMessageChi: String = defaultZeroMemberShipMessageChi

  /**
   * There is no freemium counterpart to this flag, because isAudioEnable only inspects FREE_TRIAL.
   */
  var freeTrialAudioEnable: String = "Y"
  var freeTrialAudioEng: String = upgradeMessageEng
  var freeTrialAudioChi: String = upgradeMessageChi

  var freemiumAudioEng: String = upgradeMessageEng
  var freemiumAudioChi: String = upgradeMessageChi

  var freeTrialAudioDownloadEnable: String = "Y"
  /**
   * Starts as "N", so a new instance reports audio download as disabled for FREEMIUM and enabled
   * for FREE_TRIAL.
   */
  var freemiumAudioDownloadEnable: String = "N"

  var freeTrialAudioDownloadEng: String = upgradeMessageEng
  var freeTrialAudioDownloadChi: String = upgradeMessageChi

  var freemiumAudioDownloadEng: String = upgradeMessageEng
  var freemiumAudioDownloadChi: String = upgradeMessageChi

  var freeTrialVideoEnable: String = "Y"
  /**
   * Starts as "N", so video is disabled for FREEMIUM and enabled for FREE_TRIAL by default.
   */
  var freemiumVideoEnable: String = "N"

  var freeTrialVideoEng: String = upgradeMessageEng
  var freeTrialVideoChi: String = upgradeMessageChi

  var freemiumVideoEng: String = upgradeMessageEng
  var freemiumVideoChi: String = upgradeMessageChi

  var freeTrialLyricsArtEnable: String = "Y"
  var freemiumLyricsArtEnable: String = "Y"

  var freeTrialLyricsArtEng: String = upgradeMessageEng
  var freeTrialLyricsArtChi: String = upgradeMessageChi

  var freemiumLyricsArtEng: String = upgradeMessageEng
  var freemiumLyricsArtChi: String = upgradeMessageChi

  var freemiumSearchEnable: String = "Y"
  var freeTrialSearchEnable: String = "Y"

  /**
   * Share has only enable flags and no per-tier message fields or message getter.
   */
  var freeTrialShareEnable: String = "Y"

  var freemiumShareEnable: String = "Y"

  var freeTrialPlaylistEnable: String = "Y"
  var freemiumPlaylistEnable: String = "Y"

  var freeTrialCollectionEnable: String = "Y"
  var freemiumCollectionEnable: String = "Y"

  var freeTrialCollectionEng: String = upgradeMessageEng
  var freeTrialCollectionChi: String = upgradeMessageChi

  var freemiumCollectionEng: String = upgradeMessageEng
  var freemiumCollectionChi: String = upgradeMessageChi

  /**
   * Returned by getTitle; both tiers start from the same default title pair.
   */
  var freeTrialTitleEng: String = defaultTitleEng
  var freeTrialTitleChi: String = defaultTitleChi

  var freemiumTitleEng: String = defaultTitleEng
  var freemiumTitleChi: String = defaultTitleChi

  var suspendMessageEng: String = defaultSuspendMessageEng
  var suspendMessageChi: String = defaultSuspendMessageChi

  var inactiveMessageEng: String = defaultInactiveMessageEng
  var inactiveMessageChi: String = defaultInactiveMessageChi

  var appUpdateTitleEng: String = defaultAppUpdateTitleEng
  var appUpdateTitleChi: String = defaultAppUpdateTitleChi

  var appUpdateMessageEng: String = defaultAppUpdateMessageEng
  var appUpdateMessageChi: String = defaultAppUpdateMessageChi

  // Annual Chart Banner
  var annualChartBannerId = defaultAnnualChartBannerId

  var pupalShareFBMsg = defaultPUAPLShareFBMsg
  var pupalShareMsg = defaultPUAPLShareMsg

  /**
   * The single-argument message getters ignore user type and choose only by language: true selects
   * the English field, false selects the Chinese one.
   */
  open fun getAppUpdateTitle(isEnglish: Boolean): String {
    return if (isEnglish) appUpdateTitleEng else appUpdateTitleChi
  }

  open fun getAppUpdateMessage(isEnglish: Boolean): String {
    return if (isEnglish) appUpdateMessageEng else appUpdateMessageChi
  }

  open fun getSuspendMessage(isEnglish: Boolean): String {
    return if (isEnglish) suspendMessageEng else suspendMessageChi
  }

  open fun getInactiveMessage(isEnglish: Boolean): String {
    return if (isEnglish) inactiveMessageEng else inactiveMessageChi
  }

  open fun getMoovMembershipZeroMessage(isEnglish: Boolean): String {
    return if (isEnglish) zeroMemberShipMessageEng else zeroMemberShipMessageChi
  }

  /**
   * Chooses the tier first, then the language. For example, getVideoMessage(3, false) returns
   * freeTrialVideoChi, while getVideoMessage(2, true) returns "" because 2 matches neither tier.
   */
  open fun getVideoMessage(userType: Int, isEnglish: Boolean): String {
    return when (userType) {
      FREE_TRIAL -> {
        if (isEnglish) freeTrialVideoEng else freeTrialVideoChi
      }

      FREEMIUM -> {
        if (isEnglish) freemiumVideoEng else freemiumVideoChi
      }

      else -> ""
    }
  }

  open fun getLyricsArtMessage(userType: Int, isEnglish: Boolean): String {
    return when (userType) {
      FREE_TRIAL -> {
        if (isEnglish) freeTrialLyricsArtEng else freeTrialLyricsArtChi
      }

      FREEMIUM -> {
        if (isEnglish) freemiumLyricsArtEng else freemiumLyricsArtChi
      }

      else -> ""
    }
  }

  /**
   * Only FREE_TRIAL is gated here. FREEMIUM falls into else, so isAudioEnable(1) is always true,
   * whatever the other fields hold.
   */
  open fun isAudioEnable(userType: Int): Boolean {
    return when (userType) {
      FREE_TRIAL -> {
        "Y" == freeTrialAudioEnable
      }

      else -> true
    }
  }

  /**
   * Gives a FREEMIUM message even though isAudioEnable never blocks FREEMIUM, so a FREEMIUM caller
   * only sees this text if it asks for it directly.
   */
  open fun getAudioMessage(userType: Int, isEnglish: Boolean): String {
    return when (userType) {
      FREE_TRIAL -> {
        if (isEnglish) freeTrialAudioEng else freeTrialAudioChi
      }

      FREEMIUM -> {
        if (isEnglish) freemiumAudioEng else freemiumAudioChi
      }

      else -> ""
    }
  }

  /**
   * Pairs with isAudioDownloadEnable: with the defaults, FREEMIUM is blocked and gets
   * freemiumAudioDownloadEng or freemiumAudioDownloadChi, which initially hold the upgrade text.
   */
  open fun getAudioDownloadMessage(userType: Int, isEnglish: Boolean): String {
    return when (userType) {
      FREE_TRIAL -> {
        if (isEnglish) freeTrialAudioDownloadEng else freeTrialAudioDownloadChi
      }

      FREEMIUM -> {
        if (isEnglish) freemiumAudioDownloadEng else freemiumAudioDownloadChi
      }

      else -> ""
    }
  }

  open fun getCollectionMessage(userType: Int, isEnglish: Boolean): String {
    return when (userType) {
      FREE_TRIAL -> {
        if (isEnglish) freeTrialCollectionEng else freeTrialCollectionChi
      }

      FREEMIUM -> {
        if (isEnglish) freemiumCollectionEng else freemiumCollectionChi
      }

      else -> ""
    }
  }

  /**
   * Empty for unknown user types, so callers showing a dialog title get a blank string rather than
   * a fallback.
   */
  open fun getTitle(userType: Int, isEnglish: Boolean): String {
    return when (userType) {
      FREE_TRIAL -> {
        if (isEnglish) freeTrialTitleEng else freeTrialTitleChi
      }

      FREEMIUM -> {
        if (isEnglish) freemiumTitleEng else freemiumTitleChi
      }

      else -> ""
    }
  }

  /**
   * Each is*Enable method follows the same rule: for a known tier, the result is true only when
   * that tier's flag equals "Y". For example, if freemiumLyricsArtEnable is "N",
   * isLyricsArtEnable(1) returns false, while isLyricsArtEnable(5) returns true.
   */
  open fun isLyricsArtEnable(userType: Int): Boolean {
    return when (userType) {
      FREE_TRIAL -> {
        "Y" == freeTrialLyricsArtEnable
      }

      FREEMIUM -> {
        "Y" == freemiumLyricsArtEnable
      }

      else -> true
    }
  }

  open fun isShareEnable(userType: Int): Boolean {
    return when (userType) {
      FREE_TRIAL -> {
        "Y" == freeTrialShareEnable
      }

      FREEMIUM -> {
        "Y" == freemiumShareEnable
      }

      else -> true
    }
  }

  open fun isSearchEnable(userType: Int): Boolean {
    return when (userType) {
      FREE_TRIAL -> {
        "Y" == freeTrialSearchEnable
      }

      FREEMIUM -> {
        "Y" == freemiumSearchEnable
      }

      else -> true
    }
  }

  /**
   * With the default flags, this returns true for FREE_TRIAL and false for FREEMIUM.
   */
  open fun isAudioDownloadEnable(userType: Int): Boolean {
    return when (userType) {
      FREE_TRIAL -> {
        "Y" == freeTrialAudioDownloadEnable
      }

      FREEMIUM -> {
        "Y" == freemiumAudioDownloadEnable
      }

      else -> true
    }
  }

  open fun isVideoEnable(userType: Int): Boolean {
    return when (userType) {
      FREE_TRIAL -> {
        "Y" == freeTrialVideoEnable
      }

      FREEMIUM -> {
        "Y" == freemiumVideoEnable
      }

      else -> true
    }
  }

  open fun isCollectionEnable(userType: Int): Boolean {
    return when (userType) {
      FREE_TRIAL -> {
        "Y" == freeTrialCollectionEnable
      }

      FREEMIUM -> {
        "Y" == freemiumCollectionEnable
      }

      else -> true
    }
  }

  /**
   * With the default flags, offline returns true for FREE_TRIAL and false for FREEMIUM.
   */
  open fun isOfflineEnable(userType: Int): Boolean {
    return when (userType) {
      FREE_TRIAL -> {
        "Y" == freeTrialOfflineEnable
      }

      FREEMIUM -> {
        "Y" == freemiumOfflineEnable
      }

      else -> true
    }
  }

  /**
   * Returns the upgrade text meant for when isOfflineEnable is false, though it returns the tier's
   * text whatever the flag says.
   */
  open fun getOfflineMessage(userType: Int, isEnglish: Boolean): String {
    return when (userType) {
      FREE_TRIAL -> {
        if (isEnglish) freeTrialOfflineEng else freeTrialOfflineChi
      }

      FREEMIUM -> {
        if (isEnglish) freemiumOfflineEng else freemiumOfflineChi
      }

      else -> ""
    }
  }

  /**
   * Both tiers default to "Y", so cloud sync is enabled for every user type unless a flag is
   * changed.
   */
  open fun isCloudSyncEnable(userType: Int): Boolean {
    return when (userType) {
      FREE_TRIAL -> {
        "Y" == freeTrialCloudsyncEnable
      }

      FREEMIUM -> {
        "Y" == freemiumCloudsyncEnable
      }

      else -> true
    }
  }

  /**
   * Both playlist flags default to "Y". Unlike most features, playlist has no matching message
   * getter, so a blocked tier has no dedicated text here.
   */
  open fun isPlaylistEnable(userType: Int): Boolean {
    return when (userType) {
      FREE_TRIAL -> {
        "Y" == freeTrialPlaylistEnable
      }

      FREEMIUM -> {
        "Y" == freemiumPlaylistEnable
      }

      else -> true
    }
  }
}
