/*
 * Defines toolbar slot content: an empty title lambda, and a RowScope setting button that shows
 * the profile_toolbar_setting string in white text.
 */
package hk.norrezo.feature.profile.library.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.profile.R

val toolbarTitle = @Composable {}

val settingButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.profile_toolbar_setting), color = Color.White)
}
