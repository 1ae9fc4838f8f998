package hk.norrezo.ui.screen.onboarding.component.overlay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

/**
 * Content of the outlined confirm button in the score picker overlay.
 */
internal val ConfirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.on_boarding_dialog_confirm),
        fontSize = 16.sp,
        color = Color.White,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.wrapContentWidth().padding(horizontal = 55.dp),
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}
