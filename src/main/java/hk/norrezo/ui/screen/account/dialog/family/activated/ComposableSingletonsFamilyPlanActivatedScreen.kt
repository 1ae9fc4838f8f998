/*
 * Holds composable lambdas: one shows FamilyPlanActivatedScreen with default arguments, the other
 * draws nothing.
 */
package hk.norrezo.ui.screen.account.dialog.family.activated

import androidx.compose.runtime.Composable

internal val previewActivatedScreen: @Composable () -> Unit = {
    FamilyPlanActivatedScreen()
}

internal val previewPlaceholder: @Composable () -> Unit = {
}
