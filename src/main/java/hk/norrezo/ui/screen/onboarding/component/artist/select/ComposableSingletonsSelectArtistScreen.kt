/*
 * Provides two composables for the artist-selection onboarding step: a preview that feeds
 * SelectArtistScreen ten placeholder artists wrapped in a SelectArtistUiState, and the label for a
 * skip button, which needs a RowScope receiver to be called.
 */
package hk.norrezo.ui.screen.onboarding.component.artist.select

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.ui.screen.onboarding.OnboardingUiState

@Composable
fun renderSelectArtistPreview() {
    // The range 0..9 gives ten items with ids "0" to "9", so each id is distinct and item 3 is
    // titled "Title #3".
    val list = (0..9).map {
        ArtistGridItemUiState(
            id = it.toString(),
            thumbnail = "https://images.example/mposter/album/m/VAOR01495089A_o.jpg",
            title = MultiLanguage("Title #$it"),
        )
    }
    SelectArtistScreen(
        uiState = OnboardingUiState.UiState.SelectArtistUiState(list),
    )
}

// Content of the skip text button
@Composable
fun RowScope.renderSkipButton() {
    // The text comes from string resources, so it follows the app's locale.
    Text(
        text = stringResource(R.string.on_boarding_skip),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    )
}
