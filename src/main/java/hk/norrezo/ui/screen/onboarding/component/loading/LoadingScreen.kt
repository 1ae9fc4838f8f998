/*
 * Shows the onboarding loading state: a Ripple sized as a square the full width of the screen,
 * with a 60dp Loading animation and a small primary-coloured message above it. Both children set
 * their own centre alignment, which overrides the Box's TopStart default. Because the column is
 * drawn after the Ripple, the spinner and text sit over the middle of it.
 */
package hk.norrezo.ui.screen.onboarding.component.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.ui.animation.Loading
import hk.norrezo.ui.screen.onboarding.component.Ripple

@Composable
internal fun LoadingScreen() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // fillMaxWidth with aspectRatio(1f) gives a square whose side equals the Box width. For
        // example, a 360dp-wide screen gives a 360x360dp Ripple, centred vertically.
        Ripple(Modifier.fillMaxWidth().aspectRatio(1f).align(Alignment.Center))
        // The column wraps its content and is centred, so the spinner stays centred over the
        // Ripple. The text then sits directly below the spinner.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Loading(modifier = Modifier.size(60.dp))
            Text(
                text = stringResource(id = R.string.on_boarding_loading_message),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 12.sp
            )
        }
    }
}
