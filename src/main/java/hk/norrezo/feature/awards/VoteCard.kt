/*
 * Draws a vote strip: grey share and info buttons on the left, a gold-outlined vote button pushed
 * to the right edge, then a gap and a thin gold divider. Taps are passed out through the three
 * callbacks, and no state is kept here.
 */
package hk.norrezo.feature.awards

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.click.throttleClickable

/**
 * Each callback defaults to an empty lambda, so callers and the preview can leave out any action
 * they do not handle.
 */
@Composable
fun VoteCard(
    onShare: () -> Unit = {},
    onInfo: () -> Unit = {},
    onVote: () -> Unit = {},
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ShareButton(
                tint = Color(0xFFA4A3A3),
                onClick = onShare,
            )
            InfoButton(
                tint = Color(0xFFA4A3A3),
                onClick = onInfo,
            )
            // The weighted spacer takes all leftover row width, which keeps share and info at the
            // start and the vote button at the end.
            Spacer(modifier = Modifier.weight(1f))
            VoteButton(onClick = onVote)
        }
        Spacer(modifier = Modifier.height(24.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFDAA94A),
            thickness = 1.dp,
        )
    }
}

@Composable
private fun VoteButton(
    onClick: () -> Unit,
) {
    // A 40dp corner radius is more than half the 42dp height, so both ends of the outline become
    // full semicircles. The fixed 122dp width does not grow with the label.
    Box(
        modifier = Modifier
            .border(1.dp, Color(0xFFDAA94A), RoundedCornerShape(40.dp))
            .width(122.dp)
            .height(42.dp)
            .throttleClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Row {
            // A null description marks the icon as decorative, so the label beside it serves as
            // the accessible text.
            Image(
                painter = painterResource(id = hk.norrezo.feature.awards.R.drawable.ic_vote_awards),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Kotlin's uppercase() with no locale uses invariant rules, so the resource can stay
            // in normal case.
            Text(
                text = stringResource(id = hk.norrezo.feature.awards.R.string.ranking_vote).uppercase(),
                style = TextStyle(
                    color = Color(0xFFDAA94A),
                    fontSize = 15.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 18.45.sp,
                ),
            )
        }
    }
}

/**
 * The preview uses the default no-op callbacks and renders inside the app theme.
 */
@Preview
@Composable
fun VoteCardPreview() {
    MoovTheme {
        VoteCard()
    }
}
