/*
 * Renders a padded column holding one search button labelled from a string resource; tapping it
 * forwards SearchBarClick to the caller's onClick handler, which by default does nothing.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.button.SearchBarClick

@Composable
fun SearchBar(
    onClick: (Click) -> Unit = remember { {} },
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title of the search button
        val title = stringResource(R.string.local_search_playlist)
        // Keyed on onClick, so the wrapper lambda is rebuilt only when the handler changes and
        // SearchBarButton gets the same instance across recompositions.
        val onButtonClick = remember(onClick) { { onClick(SearchBarClick) } }
        SearchBarButton(
            text = title,
            onClick = onButtonClick
        )
    }
}
