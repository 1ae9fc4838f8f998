/*
 * Keeps two stored composable lambdas: one draws the storage screen from a default StorageUiState,
 * the other draws a header showing the storage setting title.
 */
package hk.norrezo.ui.screen.setting.storage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.text.HeaderText

object ComposableSingletonsStorageScreenKt {

    internal val previewContent: @Composable () -> Unit = { StorageScreen(StorageUiState()) }

    /**
     * This lambda needs a LazyItemScope receiver, so it can serve as the content of a lazy list
     * item.
     */
    internal val header: @Composable LazyItemScope.() -> Unit =
            @Composable
            {
                // The title spans the full width, with 16dp at each side, 32dp above and 16dp
                // below.
                HeaderText(
                        Modifier.fillMaxWidth().padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
                        stringResource(R.string.setting_storage)
                )
            }
}
