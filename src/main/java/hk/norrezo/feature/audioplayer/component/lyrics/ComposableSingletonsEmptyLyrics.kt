/*
 * Wraps an argument-free EmptyLyrics call in an internal composable lambda.
 */
package hk.norrezo.feature.audioplayer.component.lyrics

import androidx.compose.runtime.Composable

internal val emptyLyricsSample: @Composable (() -> Unit) = {
            EmptyLyrics()
        }
