/*
 * Supplies shared composable pieces as singleton @JvmField values. Three destination bodies ignore
 * their back stack entry and draw WebRoute, UpgradeMoovGreenRoute or UpgradeMoovBlackRoute. The
 * other two are a loading overlay controlled by a Boolean flag and a left-arrow icon.
 */
package com.ralvolin.moov.navigation.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.navigation.NavBackStackEntry
import hk.norrezo.feature.account.upgrade.black.UpgradeMoovBlackRoute
import hk.norrezo.feature.account.upgrade.green.UpgradeMoovGreenRoute

object `ComposableSingletons$WebRouteKt` {
    @JvmField
    val lambda_1: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { _ -> WebRoute() }

    @JvmField
    val lambda_2: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { _ -> UpgradeMoovGreenRoute() }

    @JvmField
    val lambda_3: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { _ -> UpgradeMoovBlackRoute() }

    /**
     * The overlay appears only when the flag is true; when it is false, this lambda emits nothing.
     */
    @JvmField
    val lambda_4: @Composable ((Boolean) -> Unit) = {
        if (it) {
            // The Box takes all the space it is given and centres Loading within it.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Loading()
            }
        }
    }

    /**
     * The null contentDescription leaves the arrow without an accessibility label. The tint
     * follows the theme's onSurface colour.
     */
    @JvmField
    val lambda_5: @Composable (() -> Unit) = {
        Icon(
            painter = rememberVectorPainter(Icons.Filled.KeyboardArrowLeft),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
        )
    }
}
