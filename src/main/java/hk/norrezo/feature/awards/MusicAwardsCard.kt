/*
 * Builds a Compose card that shows a chart ranking. A full-width black box draws a looping Lottie
 * ripple underneath a column that holds a logo header, a dark card listing audio items, and an
 * optional bottom button. MusicAwardsCard is the only public entry. It passes its callbacks down
 * to the private Header, Body and Footer, and they pass them on to BodyHeader, BodyFooter and each
 * list item. The two boolean flags only decide whether the "TOP 100" and "all" buttons are drawn;
 * apart from what the Lottie calls remember, no state is held here.
 */
package hk.norrezo.feature.awards

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.click.throttleClickable
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.audio.AudioListItemAction
import hk.norrezo.core.ui.list.audio.AudioListItemUiState

/**
 * Closes the list inside the card. When enable is false, an empty box of the same 56dp height is
 * drawn, so the card's bottom spacing is the same whether or not the "TOP 100" action is offered.
 */
@Composable
private fun BodyFooter(
    enable: Boolean,
    onClick: () -> Unit) {
    if (enable) {
        // The font family is built inside the branch, so it is only created when the button is
        // shown.
        val font = FontFamily(Font(R.font.barlow_condensed_regular))
        // The click is attached to the whole 56dp full-width box, not just the centred text, which
        // gives a larger tap target.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .throttleClickable(onClick = onClick)
        ) {
            Text(
                "TOP 100",
                modifier = Modifier
                    .align(Alignment.Center),
                style = TextStyle(
                    color = Color(0xFFDAA94A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = font
                )
            )
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        )
    }
}

/**
 * Lays out a 56dp bar inside the card. The Row on the left holds the uppercase trend title, the
 * chart icon, a thin divider and the date, while the share button is aligned to the right edge of
 * the same Box. With the default empty date, the date text takes no visible space.
 */
@Composable
private fun BodyHeader(date: String = "", onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val font = FontFamily(
                Font(R.font.barlow_semi_condensed_semi_bold_italic),
            )
            Text(
                stringResource(R.string.ranking_all_trend).uppercase(),
                style = TextStyle(
                    color = Color(0xFFDAA94A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = font
                )
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
            // current content colour.
            Icon(
                painter = painterResource(id = R.drawable.ic_chart_awards),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(16.dp))
            Divider(
                modifier = Modifier
                    .height(20.dp)
                    .width(1.dp)
            )
            // In a Row only the width of this 16dp square matters, so it mirrors the 16dp gap
            // before the divider; its height stays within the 56dp bar.
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                date,
                style = TextStyle(
                    color = Color(0xFFFFFFFF).copy(alpha = 0.5f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = font
                )
            )
        }
        ShareButton(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(40.dp),
            tint = Color.White.copy(alpha = 0.3f),
            onClick = onClick
        )
    }
}

/**
 * The outer 76dp box is always drawn, so this space remains even when enable is false; only the
 * bordered, clickable button inside it depends on the flag.
 */
@Composable
private fun Footer(
    enable: Boolean = false,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .height(76.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        if (enable) {
            // The border is applied before the click modifier, so the tap area is exactly the
            // bordered box that wraps the padded text.
            Box(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = Color(0xFFDAA94A),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .throttleClickable(onClick = onClick)
            ) {
                Text(
                    stringResource(R.string.ranking_all).uppercase(),
                    modifier = Modifier.padding(16.dp, 9.dp, 16.dp, 9.dp),
                    style = TextStyle(
                        color = Color(0xFFDAA94A),
                        fontSize = 15.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 18.45.sp,
                    )
                )
            }
        }
    }
}

/**
 * Stacks the two award logos centred in a padded box and overlays a 20dp info button in the
 * top-right corner. The default no-op onClick lets the header be drawn without a handler.
 */
@Composable
private fun Header(onClick: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_moov_logo_awards),
                modifier = Modifier
                    .size(35.dp, 27.dp),
                contentDescription = null
            )
            Image(
                painter = painterResource(id = R.drawable.ic_logo_awards),
                modifier = Modifier
                    .size(269.dp, 38.dp),
                contentDescription = null
            )
        }
        InfoButton(
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.TopEnd),
            onClick = onClick,
        )
    }
}

/**
 * Public entry point. supportTop100Button controls the footer inside the card (onTop100Click), and
 * supportAllButton controls the button below the card (onAllClick). onInfo goes to the header's
 * info button, onShare to the share button in the card header, and onPlay/onMore receive the id of
 * the list item that was tapped.
 */
@Composable
fun MusicAwardsCard(
    date: String,
    list: List<AudioListItemUiState>,
    supportTop100Button: Boolean = false,
    supportAllButton: Boolean = false,
    onInfo: () -> Unit = {},
    onShare: () -> Unit = {},
    onTop100Click: () -> Unit = {},
    onAllClick: () -> Unit = {},
    onPlay: (id: String) -> Unit = {},
    onMore: (id: String) -> Unit = {},
) {
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Black)
    ) {
        // Ripple is the first child of the Box, so it is drawn beneath the Column. It is a
        // BoxScope extension so that it can use align.
        Ripple()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.safeDrawing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Header(onInfo)
            Body(
                date = date,
                list = list,
                supportTop100Button = supportTop100Button,
                onShare = onShare,
                onTop100Click = onTop100Click,
                onPlay = onPlay,
                onMore = onMore
            )
            Footer(supportAllButton, onAllClick)
        }
    }
}

/**
 * Wraps the header, the items and the footer in a rounded dark card inset 8dp from each side. The
 * inner column adds 10dp only on the start side.
 */
@Composable
private fun Body(
    date: String,
    list: List<AudioListItemUiState>,
    supportTop100Button: Boolean = false,
    onShare: () -> Unit,
    onTop100Click: () -> Unit,
    onPlay: (id: String) -> Unit,
    onMore: (id: String) -> Unit
) {
    Card(
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFF232323)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 0.dp),
            verticalArrangement = Arrangement.Top
        ) {
            BodyHeader(date, onShare)
            // The items are emitted with forEach rather than a lazy list, so every entry in list
            // is composed at once, and an empty list leaves just the header and footer.
            list.forEach {
                AudioListItem(
                    uiState = it,
                    onClick = { action ->
                        when (action) {
                            is AudioListItemAction.More -> onMore(it.id)
                            is AudioListItemAction.Play -> onPlay(it.id)
                            else -> {}
                        }
                    },
                    itemPadding = PaddingValues(0.dp),
                    progressPadding = PaddingValues(
                        start = 60.dp, end = 10.dp
                    ),
                    titleColor = Color.White,
                    subtitleColor = Color(0xFFA4A3A3),
                )
            }
            BodyFooter(supportTop100Button, onTop100Click)
        }
    }
}

@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun MusicAwardsCardPreview() {
    MoovTheme {
    }
}

/**
 * Draws the looping ripple animation behind the card content, recoloured and enlarged.
 */
@Composable
private fun BoxScope.Ripple() {
    // keyPath "**" matches every layer of the animation. The SRC filter replaces each layer's
    // colour with the orange at 50% alpha.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = PorterDuffColorFilter(
                Color(0xFFD69636).copy(alpha = .5f).toArgb(), PorterDuff.Mode.SRC
            ),
            keyPath = arrayOf("**")
        )
    )
    // The composition is loaded from the app assets and stays null until it is ready, so nothing
    // animates before then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("lottie/player_ripple.json")
    )
    // IterateForever restarts the progress from 0 after each pass, so the ripple never stops while
    // it is on screen.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever,
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
            .align(Alignment.TopCenter)
            .aspectRatio(1f)
            .scale(1.5f),
        dynamicProperties = dynamicProperties
    )
}
