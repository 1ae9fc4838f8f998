/*
 * Dispatches a UI item click to the handler for its kind. Audio and video list clicks go to their
 * own use cases, and every grid click is delegated to ClickGridUseCase. Button GoTo and Banner
 * clicks navigate with the key they carry, while Artist, Album, Playlist and Concert clicks build
 * a profile route from their id. Clicks that match none of these branches are only logged and
 * otherwise ignored.
 */
package hk.norrezo.domain.click

import android.util.Log

import hk.norrezo.core.model.click.GridItemClick
import hk.norrezo.core.model.click.ItemClick
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.navigation.Route

import javax.inject.Inject

/**
 * Handler for item clicks, from user interaction.
 */
class ClickItemUseCase @Inject constructor(
    private val clickAudioUseCase: ClickAudioUseCase,
    private val clickVideoUseCase: ClickVideoUseCase,
    private val clickGridUseCase: ClickGridUseCase,
    private val navigationUseCase: NavigationUseCase,
) {
    suspend operator fun invoke(click: ItemClick) {
        Log.i(TAG, click.toString())
        // Grid clicks are passed whole to ClickGridUseCase, which logs GoTo grid clicks to
        // analytics before navigating; the list Button GoTo and Banner clicks below navigate
        // without that event.
        when (click) {
            // Media
            is ListItemClick.Audio -> {
                clickAudioUseCase(click)
            }

            is ListItemClick.Video -> {
                clickVideoUseCase(click)
            }

            // Grid
            is GridItemClick -> clickGridUseCase(click)

            // Navigate
            is ListItemClick.Button.GoTo -> {
                navigationUseCase(click.key)
            }

            is ListItemClick.Banner -> {
                navigationUseCase(click.key)
            }

            is ListItemClick.Artist -> {
                navigationUseCase(Route.Profile.Artist(click.id))
            }

            is ListItemClick.Album -> {
                navigationUseCase(Route.Profile.Album(click.id))
            }

            is ListItemClick.Playlist -> {
                navigationUseCase(Route.Profile.Playlist(click.id))
            }

            is ListItemClick.Concert -> {
                navigationUseCase(Route.Profile.Concert(click.id))
            }

            else -> {}
        }
    }

    companion object {
        const val TAG = "ClickItemUseCase"
    }
}
