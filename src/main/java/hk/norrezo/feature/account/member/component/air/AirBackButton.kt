/*
 * Renders a Back text button for an alert dialog, tinted with the theme's primary colour, as a
 * composable called like a function.
 */
package hk.norrezo.feature.account.member.component.air

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.feature.account.member.MemberClick

internal class AirBackButton(private val onClick: (Click) -> Unit) {
    @Composable
    operator fun invoke() {
        AlertDialogTextButton(
            text = "Back",
            color = MaterialTheme.colorScheme.primary,
            onClick = { onClick(MemberClick.Air.DismissErrorDialog) },
        )
    }
}
