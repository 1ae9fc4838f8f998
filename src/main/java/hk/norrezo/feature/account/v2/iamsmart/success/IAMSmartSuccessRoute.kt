/*
 * Passes the caller's click handler unchanged to IAMSmartSuccessScreen and adds no state of its
 * own.
 */
package hk.norrezo.feature.account.v2.iamsmart.success

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.click.Click

@Composable
fun IAMSmartSuccessRoute(
    onClick: (Click) -> Unit
) {
    IAMSmartSuccessScreen(
        onClick = onClick
    )
}
