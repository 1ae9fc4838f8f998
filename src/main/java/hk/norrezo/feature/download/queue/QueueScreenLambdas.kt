/*
 * Builds sample data and composable lambdas for the queue screen. Two builder callbacks set the
 * title and subtitle of a list item. The sample lambda turns them into two items, wraps them in a
 * Success state with all five alert flags set to true, and renders QueueScreen. A separate lambda
 * draws the localized queue title, centered, limited to two lines and ending in an ellipsis when
 * cut.
 */
package hk.norrezo.feature.download.queue

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.feature.download.R

/**
 * Composable lambdas used by the queue screen.
 */
private object QueueScreenLambdas {

    // First queue item configuration
    private fun configureFirstItem(builder: ProductListItemUiState.Builder) {
        // This uses literal text instead of a string resource, so this entry looks the same in
        // every locale.
        builder.setTitle("與我無關")
        builder.setSubtitle("MC 張天賦")
    }

    // Second queue item configuration
    private fun configureSecondItem(builder: ProductListItemUiState.Builder) {
        // The text differs from the first item, so the two rows in the sample list can be told
        // apart.
        builder.setTitle("浪漫殺死巨蟹座")
        builder.setSubtitle("Anson Lo")
    }

    // Queue screen with two sample items
    internal val sampleQueueScreen: @Composable () -> Unit = {
        val firstItem = productListItemUiState(::configureFirstItem)
        val secondItem = productListItemUiState(::configureSecondItem)
        val items = listOf(firstItem, secondItem)
        val successState = QueueUiState.Success(
            list = items,
            alertUiState = QueueUiState.AlertUiState(true, true, true, true, true)
        )
        QueueScreen(successState)
    }

    // Queue title text lambda
    internal val queueTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.download_queue_title),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
