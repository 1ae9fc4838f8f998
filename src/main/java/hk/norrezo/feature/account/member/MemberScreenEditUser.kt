/*
 * Draws the edit-user row of a lazy list: an edit-icon list item whose taps call onEditUser
 * directly, followed by a divider.
 */
package hk.norrezo.feature.account.member

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.list.m3.IconListItem1
import hk.norrezo.feature.account.R

class MemberScreenEditUser(
    private val onEditUser: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        IconListItem1(
            icon = painterResource(R.drawable.ic_edit),
            label = stringResource(R.string.account_edit_user),
            onClick = onEditUser,
        )
        HorizontalDivider()
    }
}
