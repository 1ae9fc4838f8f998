/*
 * Starts the add-to-playlist flow. It logs the request and an analytics click, then stores the
 * ids, a localized title and the thumbnail in the shared cache under fixed keys. Finally it
 * navigates to the next screen, which depends on how many ids were given. The ProfileDetail
 * overload only pulls the product ids, profile title and thumbnail out and delegates to the list
 * overload. The cache writes always happen before the navigation call.
 */
package hk.norrezo.domain.collection

import android.util.Log
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.params.AddToPlaylistParams
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.navigation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AddToPlaylistUseCase @Inject constructor(
    private val languageManager: LanguageManager,
    private val navigationUseCase: NavigationUseCase,
) {
    companion object {
        const val TAG = "AddToPlaylistUseCase"
    }

    /**
     * Runs the delegation on Dispatchers.Default and suspends until the list overload, including
     * its navigation call, has finished.
     */
    suspend operator fun invoke(profileDetail: ProfileDetail) = withContext(Dispatchers.Default) {
        this@AddToPlaylistUseCase(
            ids = profileDetail.products.map { it.id },
            title = profileDetail.profile.title,
            thumbnail = profileDetail.profile.thumbnail,
        )
    }

    suspend operator fun invoke(
        ids: List<String>,
        title: MultiLanguage? = null,
        thumbnail: String? = null
    ) {
        Log.i(TAG, "count=${ids.size} title=$title thumbnail=$thumbnail")
        logEvent("button_click", hashMapOf("custom_action" to "add_to_playlist"))
        // The title is resolved to the current language's text once, at call time, so a later
        // language change does not alter the cached params. A null title stays null.
        val params = AddToPlaylistParams(
            ids = ids,
            title = title?.value(languageManager.language()),
            thumbnail = thumbnail,
        )
        // If SharedCache.get() returns null, both writes are skipped silently and navigation still
        // goes ahead.
        SharedCache.get()?.put("add-to-playlist", params)
        SharedCache.get()?.put("selected-item", ids.toTypedArray())
        // A single item skips item selection and goes straight to choosing a playlist
        if (ids.size == 1) {
            // Popping up to this same route inclusively removes an earlier copy of it from the
            // back stack first, so repeated calls do not stack duplicate screens.
            navigationUseCase(Route.AddToPlaylist.SelectPlaylist, builder = { popUpTo(Route.AddToPlaylist.SelectPlaylist) { inclusive = true } })
        } else {
            // Reached for zero ids as well as for two or more.
            navigationUseCase(Route.AddToPlaylist.SelectItem, builder = { popUpTo(Route.AddToPlaylist.SelectItem) { inclusive = true } })
        }
    }
}
