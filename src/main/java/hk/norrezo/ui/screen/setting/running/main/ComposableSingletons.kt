/*
 * Draws the general-section header for a lazy list: a full-width HeaderText showing the general
 * string resource.
 */
package hk.norrezo.ui.screen.setting.running.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.text.HeaderText

// Header item of the running settings list
@Composable
internal fun LazyItemScope.composeGeneralHeader() {
    // The padding is 16dp at the sides and bottom and 32dp on top, which leaves extra space above
    // the section title.
    HeaderText(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
        stringResource(R.string.setting_running_music_general),
    )
}
