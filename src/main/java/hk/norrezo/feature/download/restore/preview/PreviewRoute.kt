/*
 * Gets its view model from Hilt, applies the system bar icon setting, then passes the model's
 * title, paged list and back handler to PreviewScreen.
 */
package hk.norrezo.feature.download.restore.preview

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun PreviewRoute(
    model: PreviewViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon()
    PreviewScreen(model.title.value, model.list, model::onNavigation)
}
