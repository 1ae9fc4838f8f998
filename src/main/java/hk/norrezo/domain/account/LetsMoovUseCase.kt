/*
 * Logs the incoming URL and writes it to a DeeplinkPreference built from the injected repository.
 * It does not navigate, so the stored value waits for whatever reads that preference later.
 */
package hk.norrezo.domain.account

import android.util.Log

import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.deeplink.DeeplinkPreference

import javax.inject.Inject

class LetsMoovUseCase @Inject constructor(
    preferencesRepository: PreferencesRepository
) {

    companion object {
        const val TAG = "LetsMoovUseCase"
    }

    private val deeplinkPreference = DeeplinkPreference(preferencesRepository)

    suspend operator fun invoke(url: String) {
        Log.i(TAG, "url=$url")
        deeplinkPreference.edit(url)
    }
}
