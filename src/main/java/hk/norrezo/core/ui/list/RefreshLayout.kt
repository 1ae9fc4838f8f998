/*
 * Wraps content in a Material 3 pull-to-refresh box and swaps in a custom indicator that shares
 * the box's remembered state and refreshing flag.
 */
package hk.norrezo.core.ui.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshLayout(
    refreshing: Boolean = false,
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // One instance goes to both the box and the indicator, so the indicator tracks the pull that
    // the box measures.
    val pullToRefreshState = rememberPullToRefreshState()
    // The indicator sits at the top centre of the box scope, with a white container and the
    // theme's primary colour.
    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = onRefresh,
        state = pullToRefreshState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                modifier = Modifier.align(Alignment.TopCenter),
                isRefreshing = refreshing,
                state = pullToRefreshState,
                containerColor = Color.White,
                color = MaterialTheme.colorScheme.primary,
            )
        },
        content = content,
    )
}
