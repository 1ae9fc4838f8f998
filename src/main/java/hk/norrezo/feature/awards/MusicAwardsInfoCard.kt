/*
 * Draws a 375dp black card, rounded only at the bottom, that sums up one track's award ranking. It
 * shows artwork with a title and subtitle, the current rank with a trend label, logo and date, the
 * best rank, cumulative days, the joined-user count and a down arrow. MusicAwardsInfoCard places
 * seven pieces in a vertical ConstraintLayout chain and passes the header to MetadataRow, the rank
 * block to RankingRow and the label/value lines to TextRow. A rank outside 1..100 is shown as "-"
 * both in the best-rank line and in the rank block. The whole card is one throttled click target.
 */
package hk.norrezo.feature.awards

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.click.throttleClickable
import hk.norrezo.core.ui.list.audio.RankingChange
import hk.norrezo.core.ui.list.audio.RankingChangeUiState
import java.util.Locale
import androidx.compose.ui.text.font.FontFamily as ComposeFontFamily

/**
 * onClick is nullable and defaults to an empty lambda. The click handler calls it with
 * onClick?.invoke(), so passing null leaves the card tappable but does nothing on tap.
 */
@Composable
fun MusicAwardsInfoCard(
    title: String?,
    subtitle: String?,
    thumbnail: String? = null,
    date: String,
    ranking: Int,
    rankingChangeUiState: RankingChangeUiState,
    bestRanking: Int,
    dayCount: Int,
    dayTotal: Int,
    userCount: Int,
    onClick: (() -> Unit)? = {}
) {
    // clip comes before background so the black fill is drawn inside the shape; swapping them
    // would paint square bottom corners.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(375.dp)
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = 24.dp,
                    bottomEnd = 24.dp
                )
            )
            .background(Color.Black)
            .throttleClickable(onClick = { onClick?.invoke() })
    ) {
        // These references only name the slots. Their vertical order comes from the chain below,
        // not from this list, and there divider sits after bestRank.
        val (
            playerLogo,
            rankingRef,
            divider,
            bestRank,
            day,
            user,
            arrowDown,
        ) = createRefs()

        // SpreadInside pins the first and last members to the chain ends and shares the leftover
        // height evenly between the others. The header therefore touches the top and the arrow
        // touches the bottom, and the fixed 375dp height sets the spacing.
        constrain(
            createVerticalChain(
                playerLogo,
                rankingRef,
                bestRank,
                divider,
                day,
                user,
                arrowDown,
                chainStyle = ChainStyle.SpreadInside
            )
        ) {
            // The chain needs both ends anchored to the parent; without them there is no span to
            // spread the members across.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

        MetadataRow(
            modifier = Modifier.constrainAs(playerLogo) {
                // With the default 0.5 bias, linking both horizontal sides centres the header
                // across the card.
                linkTo(parent.start, parent.end)
            },
            thumbnail = thumbnail,
            title = title,
            subtitle = subtitle,
        )

        // The padding wraps the height, so RankingRow's own box gets exactly 60dp. The slot in the
        // chain is 100dp tall: 16 above, 60 of content and 24 below.
        RankingRow(
            modifier = Modifier
                .constrainAs(rankingRef) {
                    linkTo(parent.start, parent.end)
                }
                .padding(top = 16.dp, bottom = 24.dp)
                .height(60.dp),
            dateString = date,
            ranking = ranking,
            rankingChangeUiState = rankingChangeUiState
        )

        TextRow(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .constrainAs(bestRank) {
                    linkTo(parent.start, parent.end)
                },
            text1 = stringResource(R.string.ranking_best_rank),
            text2 = if (bestRanking in 1..100) bestRanking.toString() else "-"
        )

        Divider(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .constrainAs(divider) {
                    linkTo(parent.start, parent.end)
                },
            color = Color(0xFF2D2D2D).copy(alpha = 0.5f),
            thickness = 1.dp,
            startIndent = 0.dp
        )

        TextRow(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                .constrainAs(day) {
                    linkTo(parent.start, parent.end)
                },
            text1 = stringResource(R.string.ranking_cumulative_day),
            text2 = "$dayCount / $dayTotal",
        )

        Text(
            modifier = Modifier
                .constrainAs(user) {
                    linkTo(parent.start, parent.end)
                },
            text = "$userCount ${stringResource(R.string.ranking_user_join)}",
            style = TextStyle(
                color = Color(0xFFD69637),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Right,
            )
        )

        // The arrow is the last chain member, and its own bottom link also holds it to the card's
        // bottom edge.
        Icon(
            modifier = Modifier
                .constrainAs(arrowDown) {
                    linkTo(parent.start, parent.end)
                    bottom.linkTo(parent.bottom)
                },
            painter = painterResource(R.drawable.ic_player_arrow_down),
            contentDescription = null,
            tint = Color.White.copy(alpha = 0.5f),
        )
    }
}

/**
 * Shows the artwork beside a title and subtitle stacked in a column.
 */
@Composable
private fun MetadataRow(
    modifier: Modifier,
    thumbnail: String?,
    title: String?,
    subtitle: String?,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Float overload of RoundedCornerShape takes pixels, not dp, so this corner radius
        // scales with screen density, unlike the dp radii elsewhere in the file.
        Card(
            modifier = Modifier
                .size(60.dp),
            shape = RoundedCornerShape(12f),
            elevation = 8.dp,
        ) {
            // Crop fills the 60dp square without letterboxing, and crossfade fades the image in
            // once it has loaded.
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(thumbnail)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }

        Spacer(Modifier.width(16.dp))

        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // A null or blank title is left out entirely rather than shown as an empty line, so
            // the column shrinks to whatever text is left.
            if (!title.isNullOrBlank()) {
                Text(
                    modifier = modifier.fillMaxWidth(),
                    text = title,
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700),
                )
            }
            if (!subtitle.isNullOrBlank()) {
                Text(
                    modifier = modifier.fillMaxWidth(),
                    text = subtitle,
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 15.sp,
                    fontWeight = FontWeight(400),
                )
            }
        }
    }
}

/**
 * Lays out a 60dp box: the awards logo is centred on both axes, the trend label sits top-start,
 * the date is centred at the bottom, the rank is centred at the top and the change indicator sits
 * beside the rank.
 */
@Composable
private fun RankingRow(
    modifier: Modifier = Modifier,
    dateString: String,
    ranking: Int,
    rankingChangeUiState: RankingChangeUiState,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        val (
            logo,
            trend,
            date,
            rankingChangeRef,
            rankNumber
        ) = createRefs()

        Image(
            modifier = Modifier
                .size(202.dp, 29.dp)
                .constrainAs(logo) {
                    linkTo(parent.start, parent.end)
                    linkTo(parent.top, parent.bottom)
                },
            painter = painterResource(R.drawable.ic_logo_awards), contentDescription = null
        )

        Row(
            modifier = Modifier
                .constrainAs(trend) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Locale.ROOT keeps the uppercasing independent of the device language, so letters
            // such as i map the same way on every device.
            Text(
                text = stringResource(R.string.ranking_all_trend).uppercase(Locale.ROOT),
                style = TextStyle(
                    color = Color(0xFFDAA94A),
                    fontSize = 14.sp,
                    fontFamily = ComposeFontFamily(Font(R.font.barlow_semi_condensed_semi_bold_italic)),
                    fontWeight = FontWeight(500)
                )
            )

            Spacer(
                modifier = Modifier.width(4.dp)
            )

            // Color.Unspecified draws the drawable in its own colours instead of tinting it.
            Icon(
                painter = painterResource(R.drawable.ic_chart_awards),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

        Text(
            modifier = Modifier.constrainAs(date) {
                bottom.linkTo(parent.bottom)
                linkTo(parent.start, parent.end)
            },
            text = dateString,
            style = TextStyle(
                color = Color.White.copy(alpha = 0.5f),
                fontSize = 16.sp,
                fontFamily = ComposeFontFamily(Font(R.font.barlow_semi_condensed_semi_bold_italic)),
                fontWeight = FontWeight(500)
            )
        )

        // Only ranks 1..100 get the large number and the change indicator. Otherwise a small "-"
        // is drawn and rankingChangeRef is left unused.
        if (ranking in 1..100) {
            Box(
                modifier = Modifier.constrainAs(rankingChangeRef) {
                    // The box's start is linked to the rank number's end and its end to the
                    // parent's end. Bias 0 keeps it hugging the number, and the 16dp end margin
                    // keeps it off the right edge. The reference to rankNumber works even though
                    // that Text is composed later, because constraints are solved after
                    // composition.
                    linkTo(rankNumber.end, parent.end, bias = 0f, endMargin = 16.dp)
                    linkTo(parent.top, parent.bottom)
                },
            ) {
                RankingChange(
                    rankingChangeUiState,
                    true,
                )
            }

            Text(
                modifier = Modifier.constrainAs(rankNumber) {
                    top.linkTo(parent.top)
                    linkTo(parent.start, parent.end)
                },
                text = ranking.toString(),
                style = TextStyle(
                    color = Color(0xFFDAA94A),
                    fontSize = 36.sp,
                    fontFamily = ComposeFontFamily(Font(R.font.barlow_semi_condensed_semi_bold_italic)),
                    fontWeight = FontWeight(500)
                )
            )
        } else {
            // A missing rank uses a 14sp bold dash with the default font, in the same gold and
            // centred top slot as the number.
            Text(
                modifier = Modifier.constrainAs(rankNumber) {
                    top.linkTo(parent.top)
                    linkTo(parent.start, parent.end)
                },
                text = "-",
                style = TextStyle(
                    color = Color(0xFFDAA94A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700)
                )
            )
        }
    }
}

/**
 * Puts a grey label at the start of a line and its white value at the end.
 */
@Composable
private fun TextRow(
    modifier: Modifier = Modifier,
    text1: String,
    text2: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text1,
            style = TextStyle(
                color = Color(0xFFA4A3A3),
                fontSize = 15.sp,
                fontWeight = FontWeight(400),
            )
        )

        // weight(1f) gives the value all the width left after the label, and right alignment
        // pushes its text to the far edge.
        Text(
            modifier = Modifier.weight(1f),
            text = text2,
            style = TextStyle(
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Right,
            )
        )
    }
}

/**
 * thumbnail and onClick are left at their defaults. Ranking 2 is in range, so the number and the
 * Keep change state both appear, best rank shows "1" and the day line reads "2 / 4".
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun MusicAwardsInfoCardPreview() {
    MoovTheme {
        MusicAwardsInfoCard(
            title = "唱游仔",
            subtitle = "我班主任底下",
            date = "20-JAN-24",
            ranking = 2,
            rankingChangeUiState = RankingChangeUiState.Keep,
            bestRanking = 1,
            dayCount = 2,
            dayTotal = 4,
            userCount = 1080,
        )
    }
}
