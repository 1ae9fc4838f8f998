/*
 * Shows the logout action as a red, full-width button with a localized label. The button is placed
 * below a fixed gap, and a tap calls onLogout.
 */
package hk.norrezo.feature.account.member

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.button.RedButton
import hk.norrezo.feature.account.R

@Suppress("NOTHING_TO_INLINE")
@Composable
private inline fun LazyItemScope.MemberScreenLogoutItem(
    noinline onLogout: () -> Unit,
) {
    // This sets a 20dp vertical gap before the button, the same spacing the Viu bundle item uses.
    Spacer(Modifier.height(20.dp))
    RedButton(
        Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
        onClick = onLogout,
        text = stringResource(R.string.account_logout),
    )
}
