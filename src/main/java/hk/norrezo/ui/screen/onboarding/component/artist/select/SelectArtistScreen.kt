package hk.norrezo.ui.screen.onboarding.component.artist.select

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.ui.screen.onboarding.OnboardingUiState
import hk.norrezo.ui.screen.onboarding.component.ArtistGrid

/**
 * First step of onboarding: a grid of artists to pick from, a search bar that opens the search
 * step, and a skip button. Selection is asked per artist id through selectionProvider.
 */
@Composable
internal fun SelectArtistScreen(
    uiState: OnboardingUiState.UiState.SelectArtistUiState,
    onSkip: () -> Unit = {},
    onSearch: () -> Unit = {},
    onSelect: (ArtistGridItemUiState) -> Unit = {},
    selectionProvider: (artistId: String) -> Boolean = { false },
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // align(End) puts Skip at the end of a column that otherwise centres its children.
        TextButton(
            modifier = Modifier.align(Alignment.End),
            onClick = onSkip,
            content = { renderSkipButton() },
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.on_boarding_choose_artist_title),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.on_boarding_choose_artist_description),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 12.sp,
        )
        SearchBarButton(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.on_boarding_search_hints),
            onClick = onSearch,
        )
        LazyVerticalGrid(
            columns = GridCells.Fixed(spanCount(3, 6)),
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 120.dp),
        ) {
            // Selection is not part of the list. Each item asks selectionProvider by id whether to
            // show its overlay.
            items(uiState.list.size) {
                val item = uiState.list[it]
                ArtistGrid(
                    uiState = item,
                    showOverlay = selectionProvider(item.id),
                    onClick = { onSelect(item) },
                )
            }
        }
    }
}
