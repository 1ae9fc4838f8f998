/*
 * Connects the about-settings screen to its Hilt-provided view model, passing the app version and
 * forwarding each callback to the model.
 */
package hk.norrezo.ui.screen.setting.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.ext.ScreenView

@Composable
fun AboutRoute(
  model: AboutViewModel = hiltViewModel(),
) {
  ScreenView("setting_about")
  // Collection pauses below the STARTED lifecycle state, and each new version recomposes the
  // screen.
  val appVersion by model.appVersion.collectAsStateWithLifecycle()
  AboutScreen(
    appVersion = appVersion,
    onBack = model::onBack,
    onTnc = model::onTnc,
    onTermsOfUse = model::onTermsOfUse,
    onPrivacyStatement = model::onPrivacyStatement,
  )
}
