/*
 * Connects the Shazam screen to its view model by collecting its status and like flows as
 * lifecycle-aware state and passing view-model method references as callbacks; closing pops the
 * back stack.
 */
package com.ralvolin.moov.feature.shazam

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun ShazamRoute(
    controller: NavController = LocalNavController.current,
    model: ShazamViewModel = hiltViewModel(),
) {
    val shazamStatus by model.shazamStatus.collectAsStateWithLifecycle()
    // Passed as a lambda, so ShazamScreen reads the current like value only where it invokes it.
    val like by model.like.collectAsStateWithLifecycle()

    ShazamScreen(
        shazamStatus = shazamStatus,
        onAddToPlaylist = model::onAddToPlaylist,
        onPlay = model::onPlay,
        onStar = model::onStar,
        onAlbum = model::onAlbum,
        onClose = controller::popBackStack,
        onRetry = model::onRetry,
        like = { like },
    )
}
