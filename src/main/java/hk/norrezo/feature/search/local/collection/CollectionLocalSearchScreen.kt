/*
 * Renders a local search screen: a search bar showing the keyword from the given state, and under
 * it a region picked by the state's list status. Typing is passed up through onValueChanged rather
 * than held here, so the bar only changes once the caller supplies a new state. The cancel icon
 * clears the keyword and then dismisses, and listed items forward their clicks unchanged through
 * onClick.
 */
package hk.norrezo.feature.search.local.collection

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalConfig
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.component.CustomLazyList
import hk.norrezo.core.ui.list.product.ProductListItem
import hk.norrezo.feature.search.component.EmptyScreen
import hk.norrezo.feature.search.local.LocalSearchUiState

/**
 * All callbacks default to no-ops, so the screen can be shown, as in the preview below, with only
 * a state.
 */
@Composable
fun CollectionLocalSearchScreen(
    uiState: LocalSearchUiState,
    onValueChanged: (String) -> Unit = {},
    onDismiss: () -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        val keyword = uiState.keyword

        // The bar is kept inactive, with no-op onSearch and onActiveChange and an empty content
        // slot, so it never expands; results are drawn by the list below it instead.
        SearchBar(
            query = keyword,
            onQueryChange = { onValueChanged(it) },
            onSearch = { },
            active = false,
            onActiveChange = { },
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            placeholder = { },
            leadingIcon = { },
            trailingIcon = {
                Icon(
                    painterResource(R.drawable.ic_round_cancel_24),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // Clearing comes before dismissing, so the caller receives the empty
                        // keyword before it handles the dismissal.
                        onValueChanged("")
                        onDismiss()
                    },
                    tint = Color(0xFFA4A3A3),
                )
            },
            colors = SearchBarDefaults.colors(
                containerColor = if (LocalConfig.current.darkTheme) Color(
                    0xFF5B5B5B,
                ) else Color(0xFFF6F6F6),
            ),
        ) {

        }

        // Waiting for input draws nothing beneath the bar, a success draws its list, and no result
        // draws the empty screen.
        when (val listUiState = uiState.listUiState) {
            LocalSearchUiState.ListUiState.WaitingForInput -> {}
            is LocalSearchUiState.ListUiState.Success -> {
                val list = listUiState.list
                CustomLazyList(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        top = 8.dp,
                        bottom = 200.dp,
                    ),
                ) {
                    // Keys join index and hash, so item 3 with hash 42 gets "3_42", and equal
                    // items at different positions still get distinct keys.
                    items(
                        count = list.size,
                        key = { i -> "${i}_${list[i].hashCode()}" },
                        contentType = { "search_audio_item" },
                    ) { i ->
                        ProductListItem(uiState = list[i], onItemClick = onClick)
                    }
                }
            }

            LocalSearchUiState.ListUiState.NoResult -> EmptyScreen()
        }
    }
}

/**
 * Shows the screen inside MoovTheme in light and dark modes, on the default device and on a
 * tablet.
 */
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview("Light", device = Devices.PIXEL_TABLET)
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES, device = Devices.PIXEL_TABLET)
@Composable
private fun Preview() {
    MoovTheme {
        CollectionLocalSearchScreen(LocalSearchUiState())
    }
}
