/*
 * Connects the audio player's "more" screen to navigation and MoreViewModel: MoreScreen shows the
 * collected uiState, and each action either calls a model method directly or hands the model a
 * callback that navigates only if the model invokes it. Playlist, timer and Instagram navigations
 * pop "audio-player/more" inclusively, while artist and album navigations pop back through the
 * "audio-player/{mode}" route.
 */
package hk.norrezo.feature.audioplayer.more

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.model.Nav
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.click.rememberClick

/**
 * Both parameters default to the current composition's NavController and a Hilt-provided model, so
 * callers usually pass neither.
 */
@Composable
fun MoreRoute(
    controller: NavController = LocalNavController.current,
    model: MoreViewModel = hiltViewModel(),
) {
    MoreScreen(
        uiState = model.uiState.collectAsStateWithLifecycle().value,
        onBack = { controller.popBackStack() },
        onAddToPlaylist = rememberClick {
            model.addToPlaylist {
                controller.navigate("add-to-playlist/select-playlist") {
                    popUpTo("audio-player/more") { inclusive = true }
                }
            }
        },
        onSetTimerClick = rememberClick {
            controller.navigate("audio-player/timer") {
                popUpTo("audio-player/more") { inclusive = true }
            }
        },
        onFavoriteClick = model::favourite,
        onDownloadClick = model::download,
        onShareClick = model::share,
        onShareToInstagram = rememberClick {
            // The destination route comes from the model, not from this screen.
            model.shareIG { route ->
                controller.navigate(route) {
                    popUpTo("audio-player/more") { inclusive = true }
                }
            }
        },
        onLyricSnapClick = model::lyricSnap,
        onArtistClick = {
            model.onArtist(
                {
                    // onArtist takes two callbacks, the first opening artist selection and the
                    // second opening one artist by id.
                    controller.navigate("artist/select") {
                        popUpTo("audio-player/{mode}") { inclusive = true }
                    }
                },
                { id ->
                    controller.navigate(Nav.artist(id)) {
                        popUpTo("audio-player/{mode}") { inclusive = true }
                    }
                },
            )
        },
        onAlbumClick = rememberClick {
            model.onAlbum { id ->
                controller.navigate(Nav.album(id)) {
                    popUpTo("audio-player/{mode}") { inclusive = true }
                }
            }
        },
    )
}
