package com.ralvolin.moov.view.compose.common

import androidx.compose.runtime.Composable

/**
 * Simple remember Lambdas that don't capture are turned into singletons that can be hoisted out and
 * re-used effectively.
 */
internal object ComposableSingletonsProductTextKt {
    /**
     * A fixed sample ProductText with the explicit and playing flags set, showing both markers
     * together.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ProductText(
            title = "text1",
            albumTitle = "text2",
            isExplicit = true,
            isPlaying = true,
            isPlayAll = false
        )
    }
}
