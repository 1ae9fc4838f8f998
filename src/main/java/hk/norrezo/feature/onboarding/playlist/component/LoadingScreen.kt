/*
 * Shows a full-screen onboarding wait state: a square ripple as wide as the screen, centered, with
 * a 60 dp loading indicator and a short primary-colored message stacked on top of it.
 */
package hk.norrezo.feature.onboarding.playlist.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.feature.onboarding.R
import hk.norrezo.feature.onboarding.component.Ripple

@Composable
fun LoadingScreen() {
    // Both children override the TopStart default with align(Center), so the ripple and the column
    // share one center point inside the system-bar insets.
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared first so it is drawn beneath the column; aspectRatio(1f) makes its height equal
        // its full width.
        Ripple(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .align(Alignment.Center)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.align(Alignment.Center)
        ) {
            Loading(
                modifier = Modifier.size(60.dp)
            )
            // The message sits directly under the indicator and is centered horizontally by the
            // column.
            Text(
                text = stringResource(R.string.on_boarding_loading_message),
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }

}
