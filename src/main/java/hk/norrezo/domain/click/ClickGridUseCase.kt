/*
 * Routes a grid item click to one of two actions. A GoTo click is recorded as a "button_click"
 * analytics event carrying the key's type, the key's id and the name, then handed to navigation
 * with its key. A Play click passes its media id to playback. The public invoke is the entry
 * point; it logs the click and dispatches on its subtype.
 */
package hk.norrezo.domain.click

import android.util.Log

import hk.norrezo.core.model.click.GridItemClick
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.domain.player.PlayUseCase
import hk.norrezo.feature.analytics.logEvent

import javax.inject.Inject

/**
 * Use case for handling click grid item events.
 */
class ClickGridUseCase @Inject constructor(
    private val navigationUseCase: NavigationUseCase,
    private val playUseCase: PlayUseCase,
) {

    private suspend fun goTo(click: GridItemClick.GoTo) {
        // The event is logged before navigating, so it is recorded even if the navigation call
        // then throws.
        logEvent(
            "button_click",
            hashMapOf(
                "custom_type" to click.key.type,
                "custom_id" to click.key.id,
                "custom_name" to click.name
            )
        )
        navigationUseCase(click.key)
    }


    private suspend fun play(click: GridItemClick.Play) {
        playUseCase(click.mediaId)
    }

    suspend operator fun invoke(click: GridItemClick) {
        Log.i(TAG, click.toString())
        when (click) {
            is GridItemClick.GoTo -> goTo(click)
            is GridItemClick.Play -> play(click)
        }
    }

    companion object {
        const val TAG = "ClickGridUseCase"
    }
}
