/*
 * Links the genre screen to its view model and navigation by collecting the model's state and
 * passing model methods as callbacks.
 */
package com.ralvolin.moov.fragment.running.genre

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

/**
 * The controller defaults to the composition local and the model to Hilt's scoped instance.
 */
@Composable
fun RunGenreRoute(
    controller: NavController = LocalNavController.current,
    model: RunGenreViewModel = hiltViewModel(),
) {
    // Collection is lifecycle-aware, and each new state recomposes the screen.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    RunGenreScreen(
        state = uiState,
        onBack = { controller.popBackStack() },
        onSubmit = model::submit,
        onSelect = model::select,
        onTnc = model::tnc,
    )
}
