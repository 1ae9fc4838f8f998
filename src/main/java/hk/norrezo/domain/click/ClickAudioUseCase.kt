/*
 * Turns a tapped audio list-item action into a call on the matching use case. invoke logs the
 * click, then picks a private handler by its subtype. Handlers that need more than the click's own
 * fields, such as artists, album or title, first load the Product through the shared product
 * helper. A handler does nothing when no product is loaded. All audio keys and share links use the
 * "ADO" type string.
 */
package hk.norrezo.domain.click

import android.util.Log

import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.domain.ShareInstagramUseCase
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.collection.FavouriteUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.domain.download.UnDownloadUseCase
import hk.norrezo.domain.navigation.GoToArtistsUseCase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.domain.player.PlayUseCase
import hk.norrezo.domain.share.ShareUseCase
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.analytics.logShareEvent
import hk.norrezo.feature.share.ShareUrl
import hk.norrezo.navigation.Route

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

class ClickAudioUseCase @Inject constructor(
    private val playUseCase: PlayUseCase,
    private val favouriteUseCase: FavouriteUseCase,
    private val addToPlaylistUseCase: AddToPlaylistUseCase,
    private val goToArtistUseCase: GoToArtistsUseCase,
    private val navigationUseCase: NavigationUseCase,
    private val shareInstagramUseCase: ShareInstagramUseCase,
    private val addToDownloadQueueUseCase: AddToDownloadQueueUseCase,
    private val unDownloadUseCase: UnDownloadUseCase,
    private val productRepository: ProductRepository,
    private val shareUseCase: ShareUseCase,
) {
    companion object {
        /**
         * Log tag for the info-level line that invoke writes for every click.
         */
        const val TAG = "ClickAudioUseCase"
    }

    /**
     * The click's string form is logged before dispatch, so More clicks are logged too, even
     * though their branch does nothing here.
     */
    suspend operator fun invoke(click: ListItemClick.Audio) {
        Log.i(TAG, "$click")
        when (click) {
            is ListItemClick.Audio.AddToPlaylist -> addToPlaylist(click)
            is ListItemClick.Audio.Download -> download(click)
            is ListItemClick.Audio.Favourite -> favourite(click)
            is ListItemClick.Audio.GoToAlbum -> goToAlbum(click)
            is ListItemClick.Audio.GoToArtist -> goToArtist(click)
            is ListItemClick.Audio.Offair -> offair(click)
            is ListItemClick.Audio.Play -> play(click)
            is ListItemClick.Audio.Share -> share(click)
            is ListItemClick.Audio.ShareInstagram -> shareInstagram(click)
            is ListItemClick.Audio.UnDownload -> unDownload(click)
            is ListItemClick.Audio.LyricSnap -> lyricSnap(click)
            // the screens open the more sheet themselves (Action.More)
            is ListItemClick.Audio.More -> Unit
        }
    }

    /**
     * Collects only the first value of the repository flow for this id. If the flow ends empty or
     * its first value is null, block never runs and the caller gets no error.
     */
    private suspend fun product(id: String, block: suspend (Product) -> Unit) {
        productRepository.item(id).firstOrNull()?.let { product ->
            block(product)
        }
    }

    // Favourite
    private suspend fun favourite(click: ListItemClick.Audio.Favourite) {
        // click.remove is passed straight through, so one handler covers both adding and removing
        // a favourite.
        favouriteUseCase(Key("ADO", click.id), click.remove)
    }

    // offair
    private suspend fun offair(click: ListItemClick.Audio.Offair) {
        // Fixes the second argument to true, which makes this the same call as favourite with
        // remove set to true.
        favouriteUseCase(Key("ADO", click.id), true)
    }

    // Play
    private suspend fun play(click: ListItemClick.Audio.Play) {
        // Playback takes the click's mediaId, not the product id the other handlers use.
        playUseCase(click.mediaId)
    }

    // Navigation
    private suspend fun goToArtist(click: ListItemClick.Audio.GoToArtist) {
        // The whole artists value of the product goes to one call, so the artist use case handles
        // any number of artists.
        product(click.id) { product ->
            goToArtistUseCase(product.artists)
        }
    }

    private suspend fun goToAlbum(click: ListItemClick.Audio.GoToAlbum) {
        product(click.id) { product ->
            navigationUseCase(Route.Profile.Album(product.albumId))
        }
    }

    // Add to playlist
    private suspend fun addToPlaylist(click: ListItemClick.Audio.AddToPlaylist) {
        // The single id is wrapped in a list for a use case that takes many ids.
        addToPlaylistUseCase(listOf(click.id))
    }

    // Share
    private suspend fun share(click: ListItemClick.Audio.Share) {
        // The share event is logged before the share starts, so it is recorded even if the share
        // never completes.
        product(click.id) { product ->
            logShareEvent(
                type = "ADO",
                id = product.id,
                name = product.title
            )
            // For example, title "Rain" and artistName "Kay" give the subject "Rain - Kay".
            shareUseCase(
                subject = "${product.title} - ${product.artistName}",
                url = ShareUrl("ADO", product.id).link()
            )

        }
    }


    // Instagram
    private suspend fun shareInstagram(click: ListItemClick.Audio.ShareInstagram) {
        product(click.id) { product ->
            shareInstagramUseCase(product)
        }
    }


    // Download
    private suspend fun download(click: ListItemClick.Audio.Download) {
        // Same single-item list wrapping as unDownload below.
        addToDownloadQueueUseCase(listOf(click.id))
    }

    private suspend fun unDownload(click: ListItemClick.Audio.UnDownload) {
        unDownloadUseCase(listOf(click.id))
    }

    // Lyric Snap
    private suspend fun lyricSnap(click: ListItemClick.Audio.LyricSnap) {
        // Unlike share, this reads id and title straight from the click and never loads the
        // product.
        logEvent(
            "button_click", hashMapOf(
                "custom_tag" to "lyricsnap_button",
                "custom_id" to click.id,
                "custom_name" to click.title,
            )
        )
        navigationUseCase(Route.LyricSnap.Editor(click.id))
    }
}
