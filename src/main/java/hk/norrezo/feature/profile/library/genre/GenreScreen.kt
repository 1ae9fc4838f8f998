/*
 * Lays out the genre screen as a full-size Scaffold on the theme background, with TopBar above
 * Body. Both get the same remembered list state and the one onClick callback, while uiState
 * supplies the bar's title and the body's content.
 */
package hk.norrezo.feature.profile.library.genre

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.profile.library.genre.component.Body
import hk.norrezo.feature.profile.library.genre.component.TopBar

/**
 * With the default onClick, clicks do nothing.
 */
@Composable
fun GenreScreen(uiState: GenreUiState, onClick: (Click) -> Unit = {}) {
    // shared by the top bar and the list body
    val listState: LazyListState = rememberLazyListState()

    // Scaffold's inner padding goes to Body as a modifier, so the list sits below the top bar
    // instead of under it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = { TopBar(listState, title = uiState.title, onClick) },
        content = { Body(Modifier.padding(it), listState, uiState, onClick) }
    )
}
