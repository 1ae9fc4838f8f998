/*
 * Builds the collection main screen's top app bar: a centre-aligned Material 3 bar whose title is
 * the collection main title string.
 */
package hk.norrezo.ui.screen.collection.main

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R

/**
 * 收藏主頁標題
 */
@Composable
private fun mainTitleContent() {
    // The title uses the surface's onSurface colour, 17sp at medium weight, centred, and wraps to
    // at most two lines before being cut with an ellipsis.
    Text(
        stringResource(R.string.collection_main_title),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

/**
 * 收藏主頁 App Bar
 */
@Composable
fun mainAppBarContent() {
    // The title slot takes a composable lambda, so the styled title is placed inside the bar.
    CenterAlignedTopAppBar(title = { mainTitleContent() })
}
