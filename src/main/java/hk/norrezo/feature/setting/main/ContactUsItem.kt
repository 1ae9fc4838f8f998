/*
 * Draws the contact row; a click sets the shared contactUsState to true, and whatever reads that
 * state decides what to show, so this item only raises the flag and never clears it.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.list.m3.IconListItem1
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.component.Divider

class ContactUsItem(private val contactUsState: MutableState<Boolean>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        IconListItem1(
            painter = painterResource(R.drawable.ic_email),
            text = stringResource(R.string.setting_contact),
            onClick = remember { { showContactUs(contactUsState) } }
        )
        Divider()
    }

    private fun showContactUs(contactUsState: MutableState<Boolean>) {
        contactUsState.value = true
    }
}
