/*
 * Supplies fixed composable lambdas for the device restore screen: list rows for a header, a bold
 * module title and a footer note, plus a dimmed search icon and a blank slot. Each lambda is
 * created once with the object, so callers share one instance rather than building a new one on
 * every recomposition.
 */
package hk.norrezo.feature.download.restore.device

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.download.R

// Shared composable lambdas used by the device restore screen.
internal object `ComposableSingletons$DeviceScreenKt` {

    internal val headerItem: @Composable LazyItemScope.() -> Unit = {
        Header()
    }

    /**
     * Fills the row width with 16 dp padding on all sides and the theme's primary color, so it
     * reads as a section heading.
     */
    internal val moduleTitleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.download_restore_device_module_text1),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = MaterialTheme.colors.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Only start and end padding are set, so the footer has no vertical spacing.
     */
    internal val footerItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.download_restore_device_footer_text1),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            fontSize = 12.sp
        )
    }

    /**
     * A null contentDescription marks the icon as decorative; the tint is the theme's onSurface
     * color at half opacity.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
                .copy(alpha = 0.5f)
        )
    }

    /**
     * Draws nothing, for slots that must stay blank.
     */
    internal val emptyContent: @Composable () -> Unit = {
    }
}
