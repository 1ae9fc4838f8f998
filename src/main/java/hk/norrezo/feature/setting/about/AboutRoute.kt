/*
 * Connects AboutScreen to a Hilt-provided AboutViewModel, collecting the version as
 * lifecycle-aware state and passing each screen callback as a reference to a view model method.
 */
package hk.norrezo.feature.setting.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun AboutRoute(
    model: AboutViewModel = hiltViewModel(),
) {
    val appVersion by model.appVersion.collectAsStateWithLifecycle()
    AboutScreen(
        appVersion = appVersion,
        onNavigation = model::onNavigation,
        onTnc = model::onTnc,
        onTermsOfUse = model::onTermsOfUse,
        onPrivacyStatement = model::onPrivacyStatement,
    )
}
