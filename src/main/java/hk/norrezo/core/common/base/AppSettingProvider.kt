/*
 * Keeps the audio quality choice for mobile data, Wi-Fi and downloads, plus an auto-delete flag,
 * in two SharedPreferences files. It mirrors all of them into one MutableStateFlow that other code
 * can observe. The constructor replays the stored values through the same update methods, so the
 * flow starts at EMPTY and ends up matching what is on disk. Each update writes to preferences
 * with apply(), which saves in the background, and then replaces the flow value with a modified
 * copy. HR quality carries two flags, and the flag setters only act while that context is HR, so a
 * context's quality must be set before its flags.
 */
package hk.norrezo.core.common.base

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Quality keys hold an option number that the update methods decode as 1 HD, 2 LL, 3 HR and
 * anything else SD. Each context's quality and flags use their own keys in the audio file.
 */
private const val QUALITY_MOBILE_DATA = "QUALITY_MOBILE_DATA"
private const val PREFER_STUDIO_MASTER_MOBILE_NETWORK = "PREFER_STUDIO_MASTER_MOBILE_NETWORK"
private const val PREFER_UP_SAMPLE_MOBILE_NETWORK = "PREFER_UP_SAMPLE_MOBILE_NETWORK"
private const val QUALITY_WIFI = "QUALITY_WIFI"
private const val PREFER_STUDIO_MASTER_WIFI = "PREFER_STUDIO_MASTER_WIFI"
private const val PREFER_UP_SAMPLE_WIFI = "PREFER_UP_SAMPLE_WIFI"
private const val QUALITY_DOWNLOAD = "QUALITY_DOWNLOAD"
private const val PREFER_STUDIO_MASTER_DOWNLOAD = "PREFER_STUDIO_MASTER_DOWNLOAD"
private const val PREFER_UP_SAMPLE_DOWNLOAD = "PREFER_UP_SAMPLE_DOWNLOAD"
/**
 * Read and written through appConfig, not audioConfig, unlike every other key here.
 */
private const val IS_AUTO_DELETE_ON = "IS_AUTO_DELETE_ON"

class AppSettingProvider(context: Context) {

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val appConfig = context.getSharedPreferences("com.obmemex.moovnext.setting", 0)
    private val audioConfig = context.getSharedPreferences("audio_config", 0)

    /**
     * Every writer swaps in a whole new AppSetting via copy, and StateFlow drops values equal to
     * the current one, so collectors only see real changes.
     */
    val appSetting = MutableStateFlow(AppSetting.EMPTY)

    init {
        // restore settings
        this.updateAudioQualityUnderMobile(this.audioConfig.getInt(QUALITY_MOBILE_DATA, 0))
        // This runs after the mobile quality is restored, so it only takes effect when the stored
        // quality was 3 (HR). In any other case the flag setter returns without doing anything.
        // Restoring quality 3 already reads both flags, so in that case these calls just rewrite
        // the same values.
        this.updatePreferStudioMasterUnderMobile(this.audioConfig.getBoolean(PREFER_STUDIO_MASTER_MOBILE_NETWORK, true))
        this.updatePreferUpSampleUnderMobile(this.audioConfig.getBoolean(PREFER_UP_SAMPLE_MOBILE_NETWORK, true))
        this.updateAudioQualityUnderWifi(this.audioConfig.getInt(QUALITY_WIFI, 0))
        this.updatePreferStudioMasterUnderWifi(this.audioConfig.getBoolean(PREFER_STUDIO_MASTER_WIFI, true))
        this.updatePreferUpSampleUnderWifi(this.audioConfig.getBoolean(PREFER_UP_SAMPLE_WIFI, true))
        this.updateAudioQualityUnderDownload(this.audioConfig.getInt(QUALITY_DOWNLOAD, 0))
        this.updatePreferStudioMasterUnderDownload(this.audioConfig.getBoolean(PREFER_STUDIO_MASTER_DOWNLOAD, true))
        this.updatePreferUpSampleUnderDownload(this.audioConfig.getBoolean(PREFER_UP_SAMPLE_DOWNLOAD, true))
        // Defaults to off when the key was never written.
        this.updateAutoDelete(this.appConfig.getBoolean(IS_AUTO_DELETE_ON, false))
    }

    /**
     * Any value other than 1, 2 or 3 falls to SD and stores 0. For example, a stored 7 is
     * rewritten as 0 the next time the app starts.
     */
    fun updateAudioQualityUnderMobile(qualityOption: Int) {
        when (qualityOption) {
            1 -> {
                audioConfig.edit().apply {
                    putInt(QUALITY_MOBILE_DATA, 1)
                    apply()
                }
                appSetting.value = appSetting.value.copy(audioQualityUnderMobile = AudioQuality.HD)
            }
            2 -> {
                audioConfig.edit().apply {
                    putInt(QUALITY_MOBILE_DATA, 2)
                    apply()
                }
                appSetting.value = appSetting.value.copy(audioQualityUnderMobile = AudioQuality.LL)
            }
            3 -> {
                // The flags default to true when absent and are written back, so later reads and
                // the restore in init agree. They survive while the quality is not HR, so picking
                // 3 again brings back the earlier flags.
                val preferStudioMaster = audioConfig.getBoolean(PREFER_STUDIO_MASTER_MOBILE_NETWORK, true)
                val preferUpSample = audioConfig.getBoolean(PREFER_UP_SAMPLE_MOBILE_NETWORK, true)
                audioConfig.edit().apply {
                    putInt(QUALITY_MOBILE_DATA, 3)
                    putBoolean(PREFER_STUDIO_MASTER_MOBILE_NETWORK, preferStudioMaster)
                    putBoolean(PREFER_UP_SAMPLE_MOBILE_NETWORK, preferUpSample)
                    apply()
                }
                // Unlike the other branches, this carries data, so a new HR instance is built each
                // time rather than reusing a singleton.
                appSetting.value = appSetting.value.copy(audioQualityUnderMobile = AudioQuality.HR(preferStudioMaster, preferUpSample))
            }
            else -> {
                audioConfig.edit().apply {
                    putInt(QUALITY_MOBILE_DATA, 0)
                    apply()
                }
                appSetting.value = appSetting.value.copy(audioQualityUnderMobile = AudioQuality.SD)
            }
        }
    }

    /**
     * When the mobile quality is SD, HD or LL, nothing is stored or emitted. The other flag is
     * kept from the current HR value, not from preferences.
     */
    fun updatePreferStudioMasterUnderMobile(preferStudioMaster: Boolean) {
        val currentState = appSetting.value.audioQualityUnderMobile
        if (currentState is AudioQuality.HR) {
            audioConfig.edit().apply {
                putBoolean(PREFER_STUDIO_MASTER_MOBILE_NETWORK, preferStudioMaster)
                apply()
            }
            appSetting.value = appSetting.value.copy(audioQualityUnderMobile = AudioQuality.HR(preferStudioMaster, currentState.preferUpSample))
        }
    }

    /**
     * Mirror of the studio-master setter: it changes only the up-sample flag, and only while
     * mobile quality is HR.
     */
    fun updatePreferUpSampleUnderMobile(preferUpSample: Boolean) {
        val currentState = appSetting.value.audioQualityUnderMobile
        if (currentState is AudioQuality.HR) {
            audioConfig.edit().apply {
                putBoolean(PREFER_UP_SAMPLE_MOBILE_NETWORK, preferUpSample)
                apply()
            }
            appSetting.value = appSetting.value.copy(audioQualityUnderMobile = AudioQuality.HR(currentState.preferStudioMaster, preferUpSample))
        }
    }

    /**
     * Same option mapping as the mobile method, but applied to the Wi-Fi keys and field.
     */
    fun updateAudioQualityUnderWifi(qualityOption: Int) {
        when (qualityOption) {
            1 -> {
                audioConfig.edit().apply {
                    putInt(QUALITY_WIFI, 1)
                    apply()
                }
                appSetting.value = appSetting.value.copy(audioQualityUnderWifi = AudioQuality.HD)
            }
            2 -> {
                audioConfig.edit().apply {
                    putInt(QUALITY_WIFI, 2)
                    apply()
                }
                appSetting.value = appSetting.value.copy(audioQualityUnderWifi = AudioQuality.LL)
            }
            3 -> {
                val preferStudioMaster = audioConfig.getBoolean(PREFER_STUDIO_MASTER_WIFI, true)
                val preferUpSample = audioConfig.getBoolean(PREFER_UP_SAMPLE_WIFI, true)
                audioConfig.edit().apply {
                    putInt(QUALITY_WIFI, 3)
                    putBoolean(PREFER_STUDIO_MASTER_WIFI, preferStudioMaster)
                    putBoolean(PREFER_UP_SAMPLE_WIFI, preferUpSample)
                    apply()
                }
                appSetting.value = appSetting.value.copy(audioQualityUnderWifi = AudioQuality.HR(preferStudioMaster, preferUpSample))
            }
            else -> {
                audioConfig.edit().apply {
                    putInt(QUALITY_WIFI, 0)
                    apply()
                }
                appSetting.value = appSetting.value.copy(audioQualityUnderWifi = AudioQuality.SD)
            }
        }
    }

    /**
     * No-op unless Wi-Fi quality is currently HR. The up-sample flag is taken from the current
     * state.
     */
    fun updatePreferStudioMasterUnderWifi(preferStudioMaster: Boolean) {
        val currentState = appSetting.value.audioQualityUnderWifi
        if (currentState is AudioQuality.HR) {
            audioConfig.edit().apply {
                putBoolean(PREFER_STUDIO_MASTER_WIFI, preferStudioMaster)
                apply()
            }
            appSetting.value = appSetting.value.copy(audioQualityUnderWifi = AudioQuality.HR(preferStudioMaster, currentState.preferUpSample))
        }
    }

    /**
     * No-op unless Wi-Fi quality is currently HR. The studio-master flag is taken from the current
     * state.
     */
    fun updatePreferUpSampleUnderWifi(preferUpSample: Boolean) {
        val currentState = appSetting.value.audioQualityUnderWifi
        if (currentState is AudioQuality.HR) {
            audioConfig.edit().apply {
                putBoolean(PREFER_UP_SAMPLE_WIFI, preferUpSample)
                apply()
            }
            appSetting.value = appSetting.value.copy(audioQualityUnderWifi = AudioQuality.HR(currentState.preferStudioMaster, preferUpSample))
        }
    }

    /**
     * Same option mapping as the mobile method, but for the download keys and field.
     */
    fun updateAudioQualityUnderDownload(qualityOption: Int) {
        when (qualityOption) {
            1 -> {
                audioConfig.edit().apply {
                    putInt(QUALITY_DOWNLOAD, 1)
                    apply()
                }
                appSetting.value = appSetting.value.copy(audioQualityUnderDownload = AudioQuality.HD)
            }
            2 -> {
                audioConfig.edit().apply {
                    putInt(QUALITY_DOWNLOAD, 2)
                    apply()
                }
                appSetting.value = appSetting.value.copy(audioQualityUnderDownload = AudioQuality.LL)
            }
            3 -> {
                val preferStudioMaster = audioConfig.getBoolean(PREFER_STUDIO_MASTER_DOWNLOAD, true)
                val preferUpSample = audioConfig.getBoolean(PREFER_UP_SAMPLE_DOWNLOAD, true)
                audioConfig.edit().apply {
                    putInt(QUALITY_DOWNLOAD, 3)
                    putBoolean(PREFER_STUDIO_MASTER_DOWNLOAD, preferStudioMaster)
                    putBoolean(PREFER_UP_SAMPLE_DOWNLOAD, preferUpSample)
                    apply()
                }
                appSetting.value = appSetting.value.copy(audioQualityUnderDownload = AudioQuality.HR(preferStudioMaster, preferUpSample))
            }
            else -> {
                audioConfig.edit().apply {
                    putInt(QUALITY_DOWNLOAD, 0)
                    apply()
                }
                appSetting.value = appSetting.value.copy(audioQualityUnderDownload = AudioQuality.SD)
            }
        }
    }

    /**
     * No-op unless download quality is currently HR.
     */
    fun updatePreferStudioMasterUnderDownload(preferStudioMaster: Boolean) {
        val currentState = appSetting.value.audioQualityUnderDownload
        if (currentState is AudioQuality.HR) {
            audioConfig.edit().apply {
                putBoolean(PREFER_STUDIO_MASTER_DOWNLOAD, preferStudioMaster)
                apply()
            }
            appSetting.value = appSetting.value.copy(audioQualityUnderDownload = AudioQuality.HR(preferStudioMaster, currentState.preferUpSample))
        }
    }

    /**
     * No-op unless download quality is currently HR.
     */
    fun updatePreferUpSampleUnderDownload(preferUpSample: Boolean) {
        val currentState = appSetting.value.audioQualityUnderDownload
        if (currentState is AudioQuality.HR) {
            audioConfig.edit().apply {
                putBoolean(PREFER_UP_SAMPLE_DOWNLOAD, preferUpSample)
                apply()
            }
            appSetting.value = appSetting.value.copy(audioQualityUnderDownload = AudioQuality.HR(currentState.preferStudioMaster, preferUpSample))
        }
    }

    /**
     * Persists and emits on every call, with no check on the current value.
     */
    fun updateAutoDelete(enable: Boolean) {
        appConfig.edit().apply {
            putBoolean(IS_AUTO_DELETE_ON, enable)
            apply()
        }
        appSetting.value = appSetting.value.copy(enableAutoDelete = enable)
    }

    /**
     * Kept only in the flow and never written to preferences, so a new provider starts with null.
     */
    fun updateCslLogo(logo: String?) {
        appSetting.value = appSetting.value.copy(cslLogo = logo)
    }

    /**
     * Gives the full label of the current mobile quality, for example "HR/on/off" or "SD/off/off".
     */
    fun mobile(): String {
        return appSetting.value.audioQualityUnderMobile.label()
    }

    /**
     * Returns just the tier name, such as "HR", without the flag parts.
     */
    fun mobileGa4(): String {
        return appSetting.value.audioQualityUnderMobile.labelGa4()
    }

    fun wifi(): String {
        return appSetting.value.audioQualityUnderWifi.label()
    }

    fun wifiGa4(): String {
        return appSetting.value.audioQualityUnderWifi.labelGa4()
    }

    fun download(): String {
        return appSetting.value.audioQualityUnderDownload.label()
    }

    fun downloadGa4(): String {
        return appSetting.value.audioQualityUnderDownload.labelGa4()
    }

    /**
     * Each context is checked on its own, and any that is HR drops to option 2 (LL). SD and HD are
     * left as they are. Each drop is persisted, while the HR flags stay in preferences for a later
     * switch back to 3.
     */
    fun downgrade() {
        if (appSetting.value.audioQualityUnderWifi is AudioQuality.HR) {
            updateAudioQualityUnderWifi(2)
        }
        if (appSetting.value.audioQualityUnderMobile is AudioQuality.HR) {
            updateAudioQualityUnderMobile(2)
        }
        if (appSetting.value.audioQualityUnderDownload is AudioQuality.HR) {
            updateAudioQualityUnderDownload(2)
        }
    }

    /**
     * Immutable snapshot of every setting. Data-class equality lets the flow skip identical
     * updates.
     */
    data class AppSetting(
        val audioQualityUnderMobile: AudioQuality,
        val audioQualityUnderWifi: AudioQuality,
        val audioQualityUnderDownload: AudioQuality,
        val enableAutoDelete: Boolean,
        val cslLogo: String?,
    ) {
        companion object {
            /**
             * Placeholder until init replays the stored values.
             */
            val EMPTY = AppSetting(
                audioQualityUnderMobile = AudioQuality.SD,
                audioQualityUnderWifi = AudioQuality.SD,
                audioQualityUnderDownload = AudioQuality.SD,
                enableAutoDelete = false,
                cslLogo = null,
            )
        }
    }

    /**
     * HD, SD and LL pass false for both flags. HR overrides both properties with the values it is
     * given.
     */
    sealed class AudioQuality(open val preferStudioMaster: Boolean, open val preferUpSample: Boolean) {
        /**
         * Works on a nullable Boolean: only true gives "on", and both false and null give "off".
         */
        private fun Boolean?.onOrOff() = if (this == true) "on" else "off"

        /**
         * Format is tier/studio-master/up-sample. For example, HR(true, false) gives "HR/on/off",
         * and every non-HR tier gives off/off.
         */
        fun label(): String {
            return when (this) {
                is LL -> "LL/off/off"
                is SD -> "SD/off/off"
                is HD -> "HD/off/off"
                is HR -> "HR/${preferStudioMaster.onOrOff()}/${preferUpSample.onOrOff()}"
            }
        }

        /**
         * The when must list every subclass. A new subclass must be added to both label methods
         * for the code to compile.
         */
        fun labelGa4(): String {
            return when (this) {
                is LL -> "LL"
                is SD -> "SD"
                is HD -> "HD"
                is HR -> "HR"
            }
        }

        /**
         * Equality compares both flags, so setting the same flags again does not emit.
         */
        data class HR(override val preferStudioMaster: Boolean, override val preferUpSample: Boolean) : AudioQuality(preferStudioMaster, preferUpSample)
        /**
         * Singletons, so copy comparisons for these tiers are by identity.
         */
        object HD : AudioQuality(false, false)
        object SD : AudioQuality(false, false)
        object LL : AudioQuality(false, false)
    }

}
