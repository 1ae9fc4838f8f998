/*
 * Shows the personal playlist drawable at full size through an image loader, cropped to fill its
 * bounds and fading in, with an error album icon if loading fails.
 */
package hk.norrezo.feature.onboarding

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable

/**
 * The null content description marks the image as decorative, and the request reads LocalContext,
 * so the lambda only works inside composition.
 */
object `ComposableSingletons$PlaylistScreenKt` {
    // Full-size personal playlist illustration
    internal val `lambda-1`: @Composable () -> Unit = {
        coil.compose.AsyncImage(
            model = coil.request.ImageRequest.Builder(androidx.compose.ui.platform.LocalContext.current)
                .data(hk.norrezo.feature.onboarding.R.drawable.personal_playlist)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            error = androidx.compose.ui.res.painterResource(id = hk.norrezo.feature.onboarding.R.drawable.ic_error_album),
            contentScale = androidx.compose.ui.layout.ContentScale.Crop,
        )
    }
}
