/*
 * Renders a paged list of category cards under a centred top bar, with the title, back button and
 * ranking display set by a CardUiState. The paging flow is collected inside the scaffold content,
 * and tapping a card passes that item's key to onClick.
 */
package hk.norrezo.feature.profile.category.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.category.card.component.CardItem
import hk.norrezo.feature.profile.category.card.component.CardItemUiState
import kotlinx.coroutines.flow.Flow

/**
 * 分類卡片列表畫面
 * 顯示分頁卡片項目列表，支援返回按鈕和項目點擊
 */
@Composable
fun CardScreen(
    uiState: CardUiState,
    listFlow: Flow<PagingData<CardItemUiState>>,
    onBack: () -> Unit = {},
    onClick: (Key) -> Unit = {},
) {
    // systemBarsPadding keeps the bar and list clear of the status and navigation bars; the title
    // falls back to the navigation_chart string when uiState.title is null and wraps to two lines
    // before being ellipsized.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = uiState.title ?: stringResource(R.string.navigation_chart),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                },
                navigationIcon = {
                    if (uiState.backEnabled) {
                        // The back button is shown only when backEnabled is true, so with the
                        // default of false this screen never calls onBack.
                        ToolbarBackButton(
                            color = MaterialTheme.colorScheme.onSurface,
                            onBack = onBack,
                        )
                    }
                },
            )
        },
        content = { paddingValues ->
            val items = listFlow.collectAsLazyPagingItems()
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                contentPadding = LazyColumnExt.paddingValues(),
            ) {
                // Reading items[index] makes the paging library load more pages as the list
                // scrolls, and a row whose item is still null (not yet loaded) renders nothing.
                items(items.itemCount) { index ->
                    val item = items[index] ?: return@items
                    // Ranking display is one flag for the whole screen, so every card gets the
                    // same uiState.supportRanking instead of deciding per item.
                    CardItem(
                        uiState = item,
                        onClick = { onClick(item.key) },
                        showRanking = uiState.supportRanking,
                    )
                }
            }
        },
    )
}
