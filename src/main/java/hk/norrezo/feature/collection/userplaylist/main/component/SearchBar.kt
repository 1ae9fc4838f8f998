/*
 * Shows one search button inside a top-start column with 16 dp padding, labelled with the local
 * playlist search string, and reports each tap to the caller as a Click.
 */
package hk.norrezo.feature.collection.userplaylist.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.button.SearchBarClick
import hk.norrezo.feature.collection.R

@Composable
fun SearchBar(
    onClick: (Click) -> Unit = {},
) = Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // Whatever the button passes, the caller always receives the fixed SearchBarClick value, with
    // nothing else added.
    SearchBarButton(
        text = stringResource(R.string.local_search_playlist),
        onClick = { onClick(SearchBarClick) },
    )
}
