/*
 * Route entry point that passes onClick straight to IAMSmartLinkedScreen, with no state or logic
 * of its own.
 */
package hk.norrezo.feature.account.v2.iamsmart.fail

import androidx.compose.runtime.Composable

import hk.norrezo.core.model.click.Click

@Composable
fun IAMSmartLinkedRoute(
    onClick: (Click) -> Unit,
) {
    IAMSmartLinkedScreen(
        onClick = onClick
    )
}
