package com.ralvolin.moov.navigation.route

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import hk.norrezo.feature.audioplayer.ui.BottomSheetVoteRoute

/**
 * The ColumnScope receiver and the back-stack entry are required by the type but unused here.
 */
internal val musicAwardsRouteLambda1: @Composable (ColumnScope.(NavBackStackEntry) -> Unit) = {
    BottomSheetVoteRoute()
}
