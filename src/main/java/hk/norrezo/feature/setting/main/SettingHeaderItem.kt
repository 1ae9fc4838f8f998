/*
 * Draws the settings header from uiState.headerUiState with the login and member callbacks, then a
 * 20 dp gap.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SettingHeaderItem(
    val uiState: MainUiState,
    private val onLogin: () -> Unit,
    private val onMember: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        SettingHeader(
            headerUiState = uiState.headerUiState,
            onLogin = onLogin,
            onMember = onMember,
        )
        // The gap sits inside this item, so the next item always starts 20 dp below the header.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
