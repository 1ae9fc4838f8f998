/*
 * Renders MemberHeader with a fixed sample name, login id and member type and an empty click
 * handler, and carries no preview annotation.
 */
package hk.norrezo.ui.screen.setting.main.component

import androidx.compose.runtime.Composable
import hk.norrezo.ui.screen.setting.main.MainUiState

@Composable
internal fun memberHeaderPreview() {
    MemberHeader(
        data = MainUiState.HeaderUiState.Data(
            name = "Name",
            loginId = "loginId",
            memberType = "Free Member"
        ),
        onClick = {},
    )
}
