/*
 * Shows the terms screen and sends its clicks to the view model. While the model's showAppInstall
 * flag is true, an install prompt is drawn on top. Confirming the prompt hides it and then asks
 * the model to install; dismissing it only hides it.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.feature.account.v2.iamsmart.components.IAMSmartInstallScreen

@Composable
fun IAMSmartTncRoute(
    model: IAMSmartTncViewModel = hiltViewModel(),
) {
    // remember keeps the model's own MutableState object, so reading its value below makes this
    // function recompose whenever the model flips the flag.
    val showAppInstall = remember { model.showAppInstall }
    ChangeSystemBarIcon()
    IAMSmartTncScreen(
        onClick = model::onClick
    )

    if (showAppInstall.value) {
        IAMSmartInstallScreen(
            {
                // The prompt is hidden before the install request. The Install branch catches its
                // own failures and never sets the flag, so the prompt stays closed either way.
                model.hideAppInstall()
                model.onClick(IAMSmartTncScreenClick.Install)
            },
            {
                model.hideAppInstall()
            }
        )
    }
}
