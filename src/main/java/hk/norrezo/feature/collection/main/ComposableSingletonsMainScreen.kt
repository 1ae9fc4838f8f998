/*
 * Defines a reusable composable lambda that draws a center-aligned Material 3 top app bar titled
 * with the localized collection_main_title string.
 */
package hk.norrezo.feature.collection.main

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.collection.R

/**
 * The title wraps to at most two lines and is ellipsized beyond that; its colour comes from the
 * theme's onSurface, so it follows light and dark schemes.
 */
val mainTopBar: @Composable () -> Unit = {
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(R.string.collection_main_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        },
    )
}
