/*
 * Draws the refresh-plan row of a lazy list: a status-icon list item that calls onRefreshPlan on
 * tap, a divider, and then a hint text below them.
 */
package hk.norrezo.feature.account.member

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.list.m3.IconListItem1
import hk.norrezo.core.ui.text.m3.HintText
import hk.norrezo.feature.account.R

class MemberScreenRefreshPlan(
    private val onRefreshPlan: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        IconListItem1(
            icon = painterResource(R.drawable.ic_status),
            label = stringResource(R.string.account_refresh),
            onClick = onRefreshPlan,
        )
        HorizontalDivider()

        // Unlike the other member rows, this one ends with hint text rather than the divider, and
        // the 16 dp spacer keeps the hint clear of the divider line.
        Spacer(Modifier.height(16.dp))
        HintText(
            text = stringResource(R.string.account_refresh_hint)
        )
    }
}
