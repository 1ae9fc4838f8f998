package hk.norrezo.feature.account.dialog.resubscription

import androidx.compose.runtime.Composable

// Content that draws nothing.
internal val emptyContent: @Composable () -> Unit = {}
