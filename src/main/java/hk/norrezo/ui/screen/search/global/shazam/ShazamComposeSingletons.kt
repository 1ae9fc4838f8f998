/*
 * Provides two reusable composable pieces: a centered message line for use inside a column, and a
 * stored lambda that renders ChatBox for passing wherever a no-argument composable slot is
 * expected.
 */
package hk.norrezo.ui.screen.search.global.shazam

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R

/**
 * The ColumnScope receiver means it can only be called inside a Column; the text is 16sp with 16dp
 * horizontal and 8dp vertical padding.
 */
@Composable
fun ColumnScope.shazamMessageContent() = Text(
    text = stringResource(R.string.shazam_message_3),
    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    color = colorResource(R.color.LightGrey),
    fontSize = 16.sp,
    textAlign = TextAlign.Center
)

/**
 * Being a top-level value, every use shares this one lambda instance.
 */
val chatBoxContent: @Composable () -> Unit =
    @Composable {
        ChatBox()
    }
