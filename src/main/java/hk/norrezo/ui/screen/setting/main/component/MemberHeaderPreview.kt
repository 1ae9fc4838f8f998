package hk.norrezo.ui.screen.setting.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import hk.norrezo.ui.screen.setting.main.MainUiState

@PreviewLightDark
@Composable
private fun Preview() = PreviewTheme {
    // Sample member data shows how the three header fields lay out in both themes.
    MemberHeader(
        data = MainUiState.HeaderUiState.Data(
            userName = "Name",
            userLoginId = "loginId",
            planName = "Free Member"
        ),
        onAccountClicked = {},
    )
}
