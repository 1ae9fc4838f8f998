/*
 * Draws a centred top app bar for multi-select mode, with a caller-supplied title stacked in a
 * column and a back button. The back button sends the press to the activity's back dispatcher, so
 * it acts like the system back action.
 */
package hk.norrezo.core.ui.multiselect

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import hk.norrezo.core.ui.toolbar.ToolbarBackButton

@Composable
fun MultiSelectTopBar(titleContent: @Composable ColumnScope.() -> Unit) {
    // This is null when no dispatcher owner is provided in the composition, and the back button
    // then does nothing.
    val dispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Box(
        contentAlignment = Alignment.Center
    ) {
        CenterAlignedTopAppBar(
            title = {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    titleContent()
                }
            },
            navigationIcon = {
                ToolbarBackButton(
                    color = MaterialTheme.colorScheme.onSurface,
                    onClick = { dispatcher?.onBackPressed() }
                )
            }
        )
    }
}
