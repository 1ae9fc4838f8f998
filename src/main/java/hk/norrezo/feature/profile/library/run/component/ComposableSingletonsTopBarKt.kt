/*
 * Provides two composable lambdas for a row-scoped slot, each drawing the localized setting string
 * in the theme's onSurface colour; as object properties, each is built once and shared.
 */
package hk.norrezo.feature.profile.library.run.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import hk.norrezo.feature.profile.R

internal object ComposableSingletonsTopBarKt {
    /**
     * Reads the string and colour during composition, so the title follows the current locale and
     * theme.
     */
    val settingTitle: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.profile_toolbar_setting),
            color = MaterialTheme.colorScheme.onSurface
        )
    }
    /**
     * Same setting title as settingTitle, kept as a separate instance for a second toolbar slot.
     */
    val secondSettingTitle: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                R.string.profile_toolbar_setting
            ),
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}
