/*
 * Builds an action strip for a lazy list as a fixed-height row of up to three icon buttons:
 * upgrade, redeem, and one that sets showBottomSheet. Each button appears only when its
 * MemberUiState flag is true, and the flags are read each time invoke composes. Upgrade and redeem
 * hand taps to their callbacks, while the third writes true into showBottomSheet, a MutableState
 * shared with the code that created this instance. A divider follows the row.
 */
package hk.norrezo.feature.account.member

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.button.IconButton1
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.feature.account.R

class MemberScreenUpgradeRow(
    private val uiState: MemberUiState,
    private val onUpgrade: () -> Unit,
    private val onRedeem: () -> Unit,
    private val showBottomSheet: MutableState<Boolean>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The row keeps its 68 dp height even when every flag is false, which leaves an empty band
        // above the divider.
        Row(
            modifier = Modifier.height(68.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            if (uiState.isSupportUpgrade)
                // Each shown button takes weight 1f, so the visible buttons split the width
                // evenly; with two flags set, each gets half. wrapContentSize(TopCenter) then
                // centres the button at the top of its share.
                IconButton1(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .wrapContentSize(Alignment.TopCenter),
                    onClick = onUpgrade,
                    text = stringResource(R.string.account_upgrade),
                    icon = painterResource(R.drawable.ic_upgrade)
                )
            if (uiState.isSupportRedeem)
                IconButton1(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .wrapContentSize(Alignment.TopCenter),
                    onClick = onRedeem,
                    text = stringResource(R.string.account_redeem),
                    icon = painterResource(R.drawable.ic_redeem_code)
                )
            if (uiState.isSupportAiR)
                IconButton1(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .wrapContentSize(Alignment.TopCenter),
                    onClick = { showBottomSheet.value = true },
                    text = stringResource(R.string.air_button),
                    icon = painterResource(R.drawable.ic_air_link)
                )
        }
        HorizontalDivider()
    }
}
