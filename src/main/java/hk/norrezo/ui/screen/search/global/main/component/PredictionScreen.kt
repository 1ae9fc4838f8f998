/*
 * Shows search predictions as a lazy list while the prediction state is Active, and draws nothing
 * while it is Idle. Each row shows an item's name with an icon picked by the item's kind. Tapping
 * a row hands that name back through onItem, so the caller gets plain text and not the item.
 */
package hk.norrezo.ui.screen.search.global.main.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ralvolin.moov.R
import hk.norrezo.core.ui.component.CustomLazyList
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.ui.screen.search.component.SearchPredictiveListItem
import hk.norrezo.ui.screen.search.global.main.SearchUiState

@Composable
fun PredictionScreen(
    uiState: SearchUiState.PredictionUiState,
    onItem: (String) -> Unit,
) {
    when (uiState) {
        is SearchUiState.PredictionUiState.Active -> {
            // The list fills the width, and because items gets no key, rows are tracked by
            // position only.
            CustomLazyList(
                modifier = Modifier.fillMaxWidth(),
                values = LazyColumnExt.paddingValues(),
                content = {
                    items(uiState.list) { item ->
                        when (item) {
                            is SearchUiState.PredictionUiState.Item.Artist -> {
                                SearchPredictiveListItem(
                                    icon = painterResource(id = R.drawable.ic_artist),
                                    text = item.name,
                                    onClick = {
                                        onItem.invoke(item.name)
                                    }
                                )
                            }

                            is SearchUiState.PredictionUiState.Item.Audio -> {
                                SearchPredictiveListItem(
                                    icon = painterResource(id = R.drawable.ico_search_music),
                                    text = item.name,
                                    onClick = {
                                        onItem.invoke(item.name)
                                    }
                                )
                            }
                        }
                    }
                }
            )
        }

        // Idle emits no composable, so nothing takes up this space.
        SearchUiState.PredictionUiState.Idle -> {} // no-op
    }
}
