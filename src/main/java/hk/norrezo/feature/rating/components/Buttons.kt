/*
 * Provides three Compose buttons for the rating feature: a compact outlined text button, a close
 * icon pinned to the top-right of an enclosing Box, and a full-width confirm button. The confirm
 * button's colors and click behavior depend on progress and loading. Each button takes its click
 * handler from the caller and holds no state of its own.
 */
package hk.norrezo.feature.rating.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.button.GeneralButton
import hk.norrezo.feature.rating.R

@Composable
fun AboutButton(onClick: () -> Unit) {
    // Zero content padding with a 24dp minimum height keeps the button compact, and the inner
    // text's 4dp/8dp padding supplies all the spacing.
    OutlinedButton(
        modifier = Modifier.defaultMinSize(minHeight = 24.dp),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent,
        ),
        border = BorderStroke(1.dp, Color.Black),
        onClick = onClick,
    ) {
        Text(
            modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp),
            text = stringResource(R.string.rating_detail),
            color = Color.Black,
            fontSize = 14.sp,
        )
    }
}

/**
 * It is declared on BoxScope so it can call align(TopEnd), which means it can only be placed
 * inside a Box, with a 60dp touch area.
 */
@Composable
fun BoxScope.CloseButton(
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(60.dp)
            .align(Alignment.TopEnd),
    ) {
        Icon(
            tint = Color.LightGray,
            imageVector = Icons.Filled.Close,
            contentDescription = null,
        )
    }
}


@Composable
fun ConfirmButton(
    progress: Float,
    isLoading: Boolean = false, onClick: () -> Unit
) {
    // For example, progress 0.5 with isLoading false enables the button, while progress 0 or
    // isLoading true disables it.
    val isEnabled = progress > 0F && !isLoading

    // The button still receives every tap, but onClick runs only when isEnabled. The disabled
    // state is shown only through the grey content and container colors.
    GeneralButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        onClick = {
            if (isEnabled)
                onClick.invoke()
        },
        contentColor = if (isEnabled) Color.White else Color(0xFF39383F),
        containerColor = if (isEnabled) Color(0xFF60C7BA) else Color(0xFF6B6A6F),
        cornerRadius = 8.dp,
        text = stringResource(R.string.dialog_confirm)
    )
}
