/*
 * Exposes the run player's preferences as LiveData for the settings screen and applies changes to
 * them. Each LiveData is built from the injected run_player_config SharedPreferences with a key
 * and a default. Unit and auto-share changes are written straight to those preferences, while the
 * other toggles go through RunPlayerConfig.
 */
package com.ralvolin.moov.fragment.setting.run

import android.app.Activity
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel

import com.ralvolin.moov.core.utils.FacebookHelper
import com.ralvolin.moov.core.utils.RxFacebookHelper
import com.ralvolin.moov.audio.model.livedata.intLiveData
import com.ralvolin.moov.activities.running.running.RunPlayerConfig

import javax.inject.Inject
import javax.inject.Named

import rx.android.schedulers.AndroidSchedulers

class SettingRunViewModel @Inject
constructor(@param:Named("run_player_config") private val runConfig: SharedPreferences) : ViewModel() {

    val unitConfig = runConfig.intLiveData("UNIT", 0)
    val isInstructionAudioGuideEnable = runConfig.intLiveData("INSTRUCTION_AUDIO_GUIDE_ENABLE", 1)
    val isCheerUpAudioGuideEnable = runConfig.intLiveData("CHEER_UP_AUDIO_GUIDE_ENABLE", 0)
    // Reads CHEER_UP_ENABLE, the same key isCheerUpConfigured checks.
    val isAutoFacebookShareEnable = runConfig.intLiveData("CHEER_UP_ENABLE", 0)
    val isCoolDownEnable = runConfig.intLiveData("COOL_DOWN_ENABLE", 1)
    // Evaluated once at construction: an absent key yields -1 and false, while any stored value,
    // even 0, yields true.
    val isCheerUpConfigured: Boolean = (runConfig.getInt("CHEER_UP_ENABLE", -1) != -1)

    fun updateUnitConfig(config: Int) {
        runConfig.edit().putInt("UNIT", config).apply()
    }

    fun toggleInstructionAudioGuide(on: Boolean) {
        RunPlayerConfig.setInstructionAudioGuideEnabled(on)
    }

    fun toggleCheerUpAudioGuide(on: Boolean) {
        RunPlayerConfig.setCheerUpAudioGuideEnabled(on)
    }

    fun toggleAutoFacebookShare(on: Boolean) {
        // Stores 1 or 0, so after this runs once the key exists.
        runConfig.edit().putInt("CHEER_UP_ENABLE", if (on) 1 else 0).apply()
    }

    fun toggleCoolDownPlayer(on: Boolean) {
        RunPlayerConfig.setCoolDownEnabled(on)
    }

    fun fetchFacebookProfile(activity: Activity, fbHelper: FacebookHelper) {
        // Profile values are ignored and errors are only printed; completion is the only path that
        // turns cheer-up and its audio guide on.
        RxFacebookHelper.profile(activity, fbHelper, true)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { jsonObject -> },
                        { throwable -> throwable.printStackTrace() },
                        {
                            RunPlayerConfig.setCheerUpEnabled(true)
                            RunPlayerConfig.setCheerUpAudioGuideEnabled(true)
                        })
    }

}
