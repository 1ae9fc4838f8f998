package hk.norrezo.feature.account.device.remove

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.account.R

// Footer item of the device remove list
internal val deviceRemoveFooterItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.device_mapping_remove_footer),
        modifier = Modifier.padding(16.dp),
        fontSize = 12.sp,
    )
}
