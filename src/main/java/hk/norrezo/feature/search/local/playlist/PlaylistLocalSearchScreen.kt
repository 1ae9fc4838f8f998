/*
 * Renders a local playlist search screen: a fixed search bar above a result area chosen by the
 * state's list state. Every keystroke goes straight to onValueChanged, so the caller must push an
 * updated LocalSearchUiState back in for the keyword and results to change. Tapping a result
 * forwards its Click to onClick, and the cancel icon both clears the keyword and calls onDismiss.
 */
package hk.norrezo.feature.search.local.playlist

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalConfig
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.component.CustomLazyList
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.product.ProductListItem
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.feature.search.component.EmptyScreen
import hk.norrezo.feature.search.local.LocalSearchUiState
import hk.norrezo.feature.search.local.LocalSearchUiState.ListUiState

/**
 * Holds no state of its own; the callbacks default to no-ops, so the screen can be shown from
 * state alone, as the preview does.
 */
@Composable
fun PlaylistLocalSearchScreen(
    uiState: LocalSearchUiState,
    onValueChanged: (String) -> Unit = {},
    onDismiss: () -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // System bar padding keeps the bar and list clear of the status and navigation bars.
    Column(
        Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        val config = LocalConfig.current
        // With active fixed to false and empty onSearch, onActiveChange and content, the bar never
        // expands; results come only from the query changes sent to onValueChanged.
        SearchBar(
            query = uiState.keyword,
            onQueryChange = onValueChanged,
            onSearch = {},
            active = false,
            onActiveChange = {},
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            placeholder = {},
            leadingIcon = {
                Icon(
                    imageVector = Icons.Rounded.Search,
                    contentDescription = null
                )
            },
            trailingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_round_cancel_24),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // The clear goes through the same callback as typing, so the empty keyword
                        // reaches the caller before onDismiss runs.
                        onValueChanged("")
                        onDismiss()
                    },
                    tint = Color(color = 0xFFA4A3A3)
                )
            },
            colors = SearchBarDefaults.colors(
                containerColor = if (config.darkTheme) {
                    Color(color = 0xFF5B5B5B)
                } else {
                    Color(color = 0xFFF6F6F6)
                },
            ),
        ) {}

        // WaitingForInput draws nothing below the bar.
        when (uiState.listUiState) {
            is ListUiState.NoResult -> EmptyScreen()
            is ListUiState.WaitingForInput -> {}
            is ListUiState.Success -> {
                // The 200.dp bottom padding lets the last items scroll well above the screen's
                // bottom edge.
                CustomLazyList(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = 8.dp, bottom = 200.dp)
                ) {
                    // The cast repeats the branch's type check, so it cannot fail here.
                    val list: List<ProductListItemUiState> = (uiState.listUiState as ListUiState.Success).list
                    items(
                        count = list.size,
                        key = { index ->
                            val item = list[index]
                            "$index,${item.hashCode()}"
                        },
                        contentType = { "search_audio_item" },
                    ) { index ->
                        val item = list[index]
                        ProductListItem(item, onClick = onClick)
                    }
                }
            }
        }
    }
}

/**
 * Shows the default empty state in light and dark, on phone and tablet.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(device = "id:pixel_tablet", name = "Light")
@Preview(device = "id:pixel_tablet", name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        PlaylistLocalSearchScreen(
            uiState = LocalSearchUiState(),
        )
    }
}
