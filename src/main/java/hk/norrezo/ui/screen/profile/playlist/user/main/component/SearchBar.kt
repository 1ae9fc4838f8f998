/*
 * Draws the local playlist search entry as one button in a padded column. Tapping it sends
 * SearchBarClick through onClick, so the caller decides what search does.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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
    onClick: (Click) -> Unit = {},
) = Column(
    modifier                = Modifier.padding(16.dp),
    verticalArrangement     = Arrangement.Top,
    horizontalAlignment     = Alignment.Start
) {
    // The button's own click becomes the shared SearchBarClick value. With the default onClick,
    // taps do nothing.
    SearchBarButton(
        text = stringResource(R.string.local_search_playlist),
        onClick = { onClick(SearchBarClick) }
    )
}
