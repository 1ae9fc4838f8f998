/*
 * Route composable that passes the click callback unchanged to IAMSmartFailScreen.
 */
package hk.norrezo.feature.account.v2.iamsmart.fail

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.click.Click

@Composable
fun IAMSmartFailRoute(
    onClick: (Click) -> Unit
) {
    IAMSmartFailScreen(onClick)
}
