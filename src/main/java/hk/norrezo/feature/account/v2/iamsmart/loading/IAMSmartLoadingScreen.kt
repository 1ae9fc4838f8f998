/*
 * Shows only the shared Loading component, with no state or parameters.
 */
package hk.norrezo.feature.account.v2.iamsmart.loading

import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.component.Loading

@Composable
fun IAMSmartLoadingScreen() {
    Loading()
}
