/*
 * Holds one composable lambda that draws the general section header in a lazy list: full-width
 * header text padded 16dp at the sides and bottom and 32dp above, with its label taken from the
 * feature's string resources.
 */
package hk.norrezo.feature.setting.running

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.feature.setting.R

/**
 * As an object, its lambda is created once, and every read of the property returns that same
 * instance.
 */
@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsRunningScreenKt {
    /**
     * Header item for the general running music section of the settings list.
     */
    @Suppress("UnusedReceiverParameter")
    val generalHeader: @Composable LazyItemScope.() -> Unit = {
        HeaderText(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 32.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
            text = stringResource(R.string.setting_running_music_general),
        )
    }
}
