/*
 * Holds a composable that shows only the ChatBox content.
 */
package com.ralvolin.moov.feature.shazam

import androidx.compose.runtime.Composable

internal val shazamComposeLambda1 =
    @Composable {
        ChatBox()
    }
