package com.ralvolin.moov.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Simple remember Lambdas that don't capture are turned into singletons that can be hoisted out and
 * re-used effectively.
 */
internal object ComposableSingletonsImageComposeKt {
    /**
     * A fixed preview sample: a RoundedImage with no image given, followed by a 16dp gap.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top
        ) {
            // A null argument exercises how RoundedImage renders with no image.
            RoundedImage(null)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
