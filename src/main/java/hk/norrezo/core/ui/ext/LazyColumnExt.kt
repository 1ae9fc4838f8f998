package hk.norrezo.core.ui.ext

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LazyColumnExt {
    /**
     * Content padding of the app's vertical lists: verticalPadding above the first item and below
     * the last.
     */
    fun paddingValues(verticalPadding: Dp = 0.dp): PaddingValues =
        PaddingValues(top = verticalPadding, bottom = verticalPadding)
}

/**
 * Lays items out in rows of spanCount cells inside a LazyColumn; a short last row keeps its cells at
 * the width of a full row. Each row is one LazyColumn item, keyed by the keys of its cells.
 */
fun <T> LazyListScope.gridItems(
    modifier: Modifier = Modifier,
    items: List<T>,
    spanCount: Int,
    key: ((T) -> Any)? = null,
    contentType: (T) -> Any? = { null },
    itemContent: @Composable (T) -> Unit,
) {
    // chunked throws on a size below 1, hence the clamp; with spanCount 0, each row holds one
    // cell.
    val rows = items.chunked(spanCount.coerceAtLeast(1))
    // A row's key is its cells' keys joined, for example a, b, c gives "a_b_c". It changes when an
    // item moves to another row, and contentType follows the row's first cell.
    items(
        count = rows.size,
        key = key?.let { cellKey -> { index: Int -> rows[index].joinToString("_") { cellKey(it).toString() } } },
        contentType = { index -> contentType(rows[index].first()) },
    ) { index ->
        Row(modifier = modifier) {
            rows[index].forEach { item ->
                Box(modifier = Modifier.weight(1f)) { itemContent(item) }
            }
            // Empty weighted boxes fill a short row. For example, 5 items with span 3 gives a
            // second row of 2 cells and 1 filler, so cells stay a third wide.
            repeat(spanCount - rows[index].size) { Box(modifier = Modifier.weight(1f)) {} }
        }
    }
}
