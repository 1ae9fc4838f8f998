package hk.norrezo.ui.screen.collection.main.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.R

// Label of the section header's "all" text button.
@Composable
internal fun RowScope.SectionHeaderAllLabel() {
    // The label text comes from string resources, so it follows the device locale; RowScope limits
    // use to inside a Row.
    Text(text = stringResource(R.string.collection_all))
}
