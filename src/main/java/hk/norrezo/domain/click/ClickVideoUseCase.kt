/*
 * Turns a video list-item click into the matching action: favouriting, playback, adding to a
 * playlist, navigating to the artist or concert, or sharing. The click subtype is dispatched in
 * invoke to one private handler per case. The goToArtist, goToConcert, share and shareInstagram
 * handlers first load the full Product through product and do nothing when no product arrives.
 * Favourite, off-air and share all use the same "VDO" type key.
 */
package hk.norrezo.domain.click

import android.util.Log

import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.domain.RequireOnlineUseCase
import hk.norrezo.domain.ShareInstagramUseCase
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.collection.FavouriteUseCase
import hk.norrezo.domain.navigation.GoToArtistsUseCase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.domain.player.PlayUseCase
import hk.norrezo.domain.share.ShareUseCase
import hk.norrezo.feature.analytics.logShareEvent
import hk.norrezo.feature.share.ShareUrl
import hk.norrezo.navigation.Route

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

class ClickVideoUseCase @Inject constructor(
    private val requireOnlineUseCase: RequireOnlineUseCase,
    private val playUseCase: PlayUseCase,
    private val favouriteUseCase: FavouriteUseCase,
    private val addToPlaylistUseCase: AddToPlaylistUseCase,
    private val goToArtistUseCase: GoToArtistsUseCase,
    private val navigationUseCase: NavigationUseCase,
    private val shareInstagramUseCase: ShareInstagramUseCase,
    private val productRepository: ProductRepository,
    private val shareUseCase: ShareUseCase
) {
    companion object {
        /**
         * Log tag for invoke, which logs every incoming click before dispatching it.
         */
        const val TAG = "ClickVideoUseCase"
    }

    suspend operator fun invoke(click: ListItemClick.Video) {
        Log.i(TAG, click.toString())
        when (click) {
            is ListItemClick.Video.Favourite -> favourite(click)
            is ListItemClick.Video.Offair -> offair(click)
            is ListItemClick.Video.Play -> play(click)
            is ListItemClick.Video.AddToPlaylist -> addToPlaylist(click)
            is ListItemClick.Video.GoToArtist -> goToArtist(click)
            is ListItemClick.Video.GoToConcert -> goToConcert(click)
            is ListItemClick.Video.Share -> share(click)
            is ListItemClick.Video.ShareInstagram -> shareInstagram(click)
            // the screens open the more sheet themselves (Action.More)
            is ListItemClick.Video.More -> Unit
        }
    }

    private suspend fun favourite(click: ListItemClick.Video.Favourite) {
        favouriteUseCase(Key("VDO", click.id), click.remove)
    }

    private suspend fun offair(click: ListItemClick.Video.Offair) {
        // Passes true where favourite passes click.remove, so an off-air click always takes that
        // path whatever the click holds.
        favouriteUseCase(Key("VDO", click.id), true)
    }

    private suspend fun play(click: ListItemClick.Video.Play) {
        // Playback is handed to requireOnlineUseCase as a block, so whether and when it runs is
        // decided by that use case.
        requireOnlineUseCase {
            playUseCase(click.mediaId)
        }
    }

    private suspend fun addToPlaylist(click: ListItemClick.Video.AddToPlaylist) {
        // The playlist use case takes a list, so the single clicked id is wrapped as a one-element
        // list.
        addToPlaylistUseCase(listOf(click.id))
    }

    private suspend fun goToArtist(click: ListItemClick.Video.GoToArtist) {
        product(click.id) {
            goToArtistUseCase(it.artists)
        }
    }

    private suspend fun goToConcert(click: ListItemClick.Video.GoToConcert) {
        product(click.id) {
            // The concert route is built from the product's albumId, not from the clicked video
            // id.
            navigationUseCase(Route.Profile.Concert(it.albumId))
        }
    }

    private suspend fun shareInstagram(click: ListItemClick.Video.ShareInstagram) {
        product(click.id) {
            shareInstagramUseCase(it)
        }
    }

    private suspend fun share(click: ListItemClick.Video.Share) {
        product(click.id) {
            // The analytics event is logged before the share sheet opens, with the same "VDO" type
            // and id that go into the link.
            logShareEvent(
                type = "VDO",
                id = it.id,
                name = it.title,
            )
            shareUseCase(
                subject = "${it.title} - ${it.artistName}",
                url = ShareUrl(
                    type = "VDO",
                    id = it.id
                ).link()
            )
        }
    }

    // Runs block with the first product emitted for the id; does nothing if there is none.
    private suspend fun product(id: String, block: suspend (Product) -> Unit) {
        // firstOrNull stops collecting after the first emission, so later updates to the product
        // are not seen. If the flow completes without emitting, the result is null.
        val product = productRepository.item(id).firstOrNull()
        if (product != null) {
            block(product)
        }
    }
}
