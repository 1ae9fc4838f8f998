/*
 * Provides the tutorial dialog content as one stored composable lambda, wrapped by
 * composableLambdaInstance when its holder object is first accessed. Both texts fill the width and
 * are start-aligned in the theme's onSurface colour; the heading is 20sp, the body is 16sp, and a
 * 16dp spacer separates them.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.setting.R

object `ComposableSingletons$MainScreenKt` {
    /**
     * The cast is unchecked and types the wrapper the way a ColumnScope composable is invoked:
     * receiver, the Composer, and an Int of change flags.
     */
    @Suppress("UNCHECKED_CAST")
    internal var tutorialDialogContent: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(2086220711, false, tutorialContent) as Function3<ColumnScope, Composer, Int, Unit>
}

// Content of the tutorial confirm dialog: a bold title followed by the body text.
private val tutorialContent: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.setting_tutorial),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.onSurface,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Start,
    )
    Spacer(Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.setting_tutorial),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.onSurface,
        fontSize = 16.sp,
        textAlign = TextAlign.Start,
    )
}
