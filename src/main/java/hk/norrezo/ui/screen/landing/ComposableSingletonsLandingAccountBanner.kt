/*
 * Holds composable bodies for the landing account banner. There is an empty body, a preview column
 * with one banner per state, and a one-line button label drawn inside a row.
 */
package hk.norrezo.ui.screen.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R

// Intentionally renders nothing.
@Composable
internal fun bannerPreviewEmptyContent() {
}

/**
 * Stacks the banners from the top with left alignment, so the three states can be compared in one
 * view.
 */
@Composable
internal fun bannerPreviewContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LandingAccountBanner(LandingAccountBannerUiState.None)
        LandingAccountBanner(LandingAccountBannerUiState.Login)
        // Member takes three placeholder strings, in the order text1, text2, button.
        LandingAccountBanner(
            LandingAccountBannerUiState.Member("Text 1", "Text 2", "button")
        )
    }
}

@Composable
internal fun RowScope.bannerButtonContent() {
    // Padding is horizontal only, 8dp on each side.
    val modifier = Modifier.padding(start = 8.dp, end = 8.dp)
    val label = stringResource(R.string.landing_banner_no_member_button_free_trial)
    // softWrap false together with maxLines 1 keeps the label on a single line, and a label too
    // wide for the row ends in an ellipsis.
    Text(
        text = label,
        modifier = modifier,
        color = MaterialTheme.colorScheme.primary,
        fontSize = 16.sp,
        softWrap = false,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
