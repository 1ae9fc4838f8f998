/*
 * Draws the payment-method row of a lazy list: a payment-icon list item that hands each tap to
 * onChangePaymentMethod, followed by a divider.
 */
package hk.norrezo.feature.account.member

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.list.m3.IconListItem1
import hk.norrezo.feature.account.R

class MemberScreenPaymentMethod(
    private val onChangePaymentMethod: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        IconListItem1(
            icon = painterResource(R.drawable.ic_payment),
            label = stringResource(R.string.account_change_payment_method),
            onClick = onChangePaymentMethod,
        )
        HorizontalDivider()
    }
}
