/*
 * Draws a settings card with a title, a faded description and a Switch, set inside a padded,
 * translucent, rounded surface. The toggle keeps no state of its own. The caller passes the
 * current value in checked and receives the new value through onChange. The caller must then
 * recompose with the updated checked for the switch to move. Two previews render it in the light
 * and dark themes.
 */
package hk.norrezo.core.ui.bottomsheet

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.theme.ThemeM3

/**
 * With onChange left null, the Switch is drawn but does not respond to taps, as in the preview
 * below.
 */
@Composable
fun BottomSheetAutoDownload(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onChange: ((Boolean) -> Unit)? = null,
) = Column(modifier) {
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The fill color's alpha byte is 0x80, so roughly half of what lies beneath shows through.
        // The Float corner size of 12 is in pixels, not dp.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0x80EBEBEB),
            shape = RoundedCornerShape(12f),
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Weight 1f has the Switch measured first and gives this column all remaining
                // width, so long text wraps or ellipsizes instead of pushing the Switch off the
                // card.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.bottom_sheet_auto_download),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )

                    Spacer(Modifier.height(4.dp))

                    // No maxLines is set, so the description wraps onto as many lines as it needs.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.bottom_sheet_auto_download_content),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                Spacer(Modifier.height(10.dp))

                Switch(
                    checked = checked,
                    onCheckedChange = onChange,
                    modifier = Modifier,
                )
            }
        }
    }
}

@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        Surface {
            BottomSheetAutoDownload(
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
