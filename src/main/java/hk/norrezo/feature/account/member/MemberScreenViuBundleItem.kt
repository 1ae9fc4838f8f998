/*
 * Shows the Viu bundle entry as a full-width ViuButton with a localized label, placed below a 20dp
 * gap. A tap calls onViuBundle.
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

import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.member.component.ViuButton

@Suppress("NOTHING_TO_INLINE")
@Composable
private inline fun LazyItemScope.MemberScreenViuBundleItem(
    noinline onViuBundle: () -> Unit,
) {
    Spacer(Modifier.height(20.dp))
    // The button fills the width but is inset 16dp on each side, matching the logout button's
    // layout.
    ViuButton(
        text = stringResource(R.string.account_viu_bundle_button),
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
        onClick = onViuBundle,
    )
}
