/*
 * Holds the title text for the playlist reorder screen, centred and drawn at medium weight in the
 * surface text colour.
 */
package hk.norrezo.ui.screen.profile.playlist.user.reorder

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

/**
 * Long titles wrap to at most two lines and then end with an ellipsis.
 */
@Composable
private fun reorderTitleContent() = Text(stringResource(R.string.collection_reorder), fontSize = 17.sp, color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center, fontWeight = FontWeight.Medium, maxLines = 2, overflow = TextOverflow.Ellipsis)
