/*
 * Hosts the collection reorder screen: it passes the tag extra to the view model, draws the view
 * model's state in Compose, and on done saves, resets the filter, then closes.
 */
package com.ralvolin.moov.activities.reorder

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.ui.screen.collection.reorder.CollectionReorderScreen

@AndroidEntryPoint
class ReorderActivity : Hilt_ReorderActivity() {
    private val viewModel: ReorderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "KEY_ARGS_TAG" extra becomes an empty string, so setup always receives a
        // string under that key; this also runs again each time the activity is recreated.
        viewModel.setup(
            bundleOf("KEY_ARGS_TAG" to intent.getStringExtra("KEY_ARGS_TAG").orEmpty()),
        )
        setContent {
            MoovTheme(useDarkTheme = darkModeConfiguration.isDarkMode.value) {
                CollectionReorderScreen(
                    uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
                    onNavigation = ::finish,
                    onMove = viewModel::onMove,
                    onDone = {
                        viewModel.save {
                            // Reset and finish run only when save invokes its callback; if it
                            // never calls back, the screen stays open.
                            viewModel.resetFilter()
                            finish()
                        }
                    },
                )
            }
        }
    }
}
