package hk.norrezo.feature.account.device.remove

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.feature.account.R

// Header item of the device remove list
internal val deviceRemoveHeaderItem: @Composable LazyItemScope.() -> Unit = {
    HeaderText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        text = stringResource(R.string.device_mapping_remove_header),
    )
}
