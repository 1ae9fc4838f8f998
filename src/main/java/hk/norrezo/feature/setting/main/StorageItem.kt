/*
 * Draws the disk space management row, an icon and label with no status text, which runs onStorage
 * when tapped, then a divider. Like the other rows, invoke must be called during composition.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.list.m3.IconListItem1
import hk.norrezo.feature.setting.SettingResources
import hk.norrezo.feature.setting.component.Divider

class StorageItem(
    private val onStorage: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        IconListItem1(
            icon = painterResource(id = SettingResources.drawable.ic_space_management),
            label = stringResource(SettingResources.string.setting_disk_space_management),
            onClick = onStorage
        )

        Divider()
    }

}
