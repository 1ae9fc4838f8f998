/*
 * Wraps one composable lambda that draws AudioMoreBottomSheet with a fixed Success state and no
 * thumbnail, leaving every other field at its default.
 */
package hk.norrezo.feature.profile.library.product.audio

import androidx.compose.runtime.Composable

internal object AudioMoreBottomSheetLambdas {
    val sampleSheet =
        @Composable {
            AudioMoreBottomSheet(
                AudioMoreUiState.Success(
                    id = "",
                    title = "一人之境",
                    subtitle = "林家謙",
                    thumbnail = null,
                ),
            )
        }
}
