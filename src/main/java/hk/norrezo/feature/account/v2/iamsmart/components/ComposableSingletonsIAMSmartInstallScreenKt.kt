/*
 * Keeps two composable lambdas as fixed values in one object, so each caller reuses the same
 * instance. One draws the install screen with default arguments; the other draws the cancel label
 * inside a row slot.
 */
package hk.norrezo.feature.account.v2.iamsmart.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.account.R

object `ComposableSingletons$IAMSmartInstallScreenKt` {

    /**
     * Calls IAMSmartInstallScreen with no arguments, so every parameter takes its default.
     */
    internal val sampleInstallScreen: @Composable () -> Unit = {
        IAMSmartInstallScreen()
    }

    // Content of the cancel button: a centred, single-line label
    internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            // With maxLines 1 and Ellipsis, a long translated cancel string is cut off with an
            // ellipsis rather than wrapping, and the 8dp side padding keeps it clear of the slot's
            // edges.
            Text(
                text = stringResource(R.string.iam_smart_app_cancel),
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
