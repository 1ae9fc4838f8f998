/*
 * Supplies a composable with an AnimatedContentScope receiver that shows AutoDeleteRoute for a
 * back stack entry and does not read the entry.
 */
package com.ralvolin.moov.navigation.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ralvolin.moov.activities.library.ui.download.autodelete.AutoDeleteRoute

internal val downloadRouteLambda1: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    AutoDeleteRoute()
}
