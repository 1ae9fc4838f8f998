/*
 * Builds the Air Connect bottom sheet: a gradient header above a body that crossfades between
 * three layouts, chosen by the bodyContent of the AirConnectUiState it is given. The initial
 * layout has a two-page instruction pager with dot indicators, a terms checkbox with two inline
 * links, and a Next button that stays disabled until the box is ticked and then calls
 * onDismissRequest. The connecting layout blinks a check icon, and the disconnected layout shows
 * three titled cards and a Connect button. Checkbox, link and button taps leave as Click values or
 * as the dismiss callback. Local state here is the checkbox value seeded from hasCheckTnc, the
 * pager position and the blink flag. Previews and sample values at the end render the body or a
 * sheet with fixed inputs.
 */
package hk.norrezo.feature.account.member.component

import android.content.res.Configuration
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.icons.MoovIcons
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.member.AirConnectClick
import hk.norrezo.feature.account.member.BodyContent
import hk.norrezo.feature.account.member.MemberUiState.AirConnectUiState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Puts Body into a single lazy-list item and passes it to BottomSheet. onDismissRequest goes to
 * BottomSheet and is also Body's Next action, so pressing Next dismisses the sheet.
 */
@Composable
fun AirBottomSheet(
    uiState: AirConnectUiState,
    onDismissRequest: () -> Unit,
    onClick: (Click) -> Unit = {}
) {
    // The lambda is remembered against uiState and both callbacks. A new state or callback
    // produces a new lambda for BottomSheet, while unchanged inputs reuse the same instance. The
    // () -> Unit argument that the lambda receives is not used.
    val content: LazyListScope.(() -> Unit) -> Unit = remember(uiState, onClick, onDismissRequest) {
        {
            // The header, the pager or cards, and the buttons are laid out together as one list
            // entry rather than as separate items.
            item {
                Body(
                    uiState = uiState,
                    onClick = onClick,
                    onNext = onDismissRequest,
                )
            }
        }
    }
    BottomSheet(
        onDismissRequest,
        null,
        false,
        false,
        content = content
    )
}

/**
 * Lays out the fixed header and the state-driven section beneath it. The preview also calls it
 * directly and leaves onClick and onNext at their no-op defaults.
 */
@Composable
private fun Body(
    uiState: AirConnectUiState,
    onClick: (Click) -> Unit = {},
    onNext: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.wrapContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header band is full width and a fixed 140 dp tall. Its vertical gradient runs
            // from the first colour at the top to the second at the bottom, and the title and
            // image are centred inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            0f to Color(0xFF1E1F58),
                            1f to Color(0xFF176180)
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.air_connect),
                        fontSize = 18.sp,
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.wrapContentWidth(),
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    // The image is at most 200 dp wide and keeps a 2.84 width-to-height ratio. At
                    // that width it is about 70 dp tall (200 / 2.84 ≈ 70.4).
                    Image(
                        painter = painterResource(id = R.drawable.air_header),
                        contentDescription = null,
                        modifier = Modifier.widthIn(max = 200.dp).aspectRatio(2.84f)
                    )
                }
            }
            // Crossfade compares the whole uiState, not only bodyContent. Any change, including
            // hasCheckTnc alone, starts a fade. During the fade the old and the new state are both
            // composed through this same when.
            Crossfade(targetState = uiState, label = "cross_fade") { state ->
                when (state.bodyContent) {
                    is BodyContent.Initial -> {
                        Column {
                            // The pager, the indicator dots and the page when below all depend on
                            // this count. Adding a page therefore also needs a branch in that
                            // when, because a page index without one renders nothing.
                            val pageCount = 2
                            val pagerState = rememberPagerState(
                                pageCount = { pageCount }
                            )
                            val checkInitialValue = state.hasCheckTnc
                            // checked is remembered with hasCheckTnc as its key. Ticking the box
                            // changes it at once, without waiting for a new state. It is reset to
                            // the state's value whenever hasCheckTnc changes. Example: the state
                            // holds false and the user ticks, so checked becomes true and
                            // CheckboxTnc(true) is sent. If a state with true then arrives,
                            // checked is rebuilt as true and so stays ticked.
                            var checked by remember(checkInitialValue) { mutableStateOf(checkInitialValue) }
                            // Each page is the pager width minus 32 dp. With 16 dp page spacing,
                            // the next page starts exactly at the pager's right edge: 16 + (W −
                            // 32) + 16 = W. So at rest only one page shows.
                            HorizontalPager(
                                state = pagerState,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .fillMaxWidth(),
                                contentPadding = PaddingValues(
                                    horizontal = 16.dp,
                                    vertical = 8.dp
                                ),
                                pageSpacing = 16.dp
                            ) { page ->
                                when (page) {
                                    0 -> {
                                        Box(
                                            modifier = Modifier
                                                .wrapContentWidth()
                                                .wrapContentHeight(),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            Column(
                                                modifier = Modifier.wrapContentWidth(),
                                                verticalArrangement = Arrangement.Top,
                                                horizontalAlignment = Alignment.CenterHorizontally
                                            ) {
                                                // HowToFindSection has no root layout, so its image,
                                                // spacer and row become direct children of this
                                                // Column.
                                                HowToFindSection()
                                                Spacer(modifier = Modifier.size(4.dp))
                                            }
                                        }
                                    }
                                    1 -> {
                                        Column {
                                            // WhatIsAirSection likewise adds its image, spacer and
                                            // text as direct children of this Column.
                                            WhatIsAirSection()
                                        }
                                    }
                                }
                            }
                            Column {
                                // Page indicator dots
                                Row(
                                    modifier = Modifier
                                        .padding(top = 4.dp)
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Draws one dot per page. The dot whose index equals
                                    // pagerState.currentPage is blue and the others are grey.
                                    // Because this reads currentPage, the dots recompose as the
                                    // user swipes.
                                    repeat(pageCount) { iteration ->
                                        val color =
                                            if (pagerState.currentPage == iteration) Color(0xFF0787DB) else Color.Gray
                                        // Padding comes before clip, background and size. Each dot
                                        // is therefore an 8 dp coloured circle inside a 16 dp
                                        // slot, which leaves 8 dp between neighbouring dots.
                                        Box(
                                            modifier = Modifier
                                                .padding(4.dp)
                                                .clip(CircleShape)
                                                .background(color)
                                                .size(8.dp)
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.size(16.dp))
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    val focusRequester = remember { FocusRequester() }
                                    // A toggle updates the local checked value, which enables or
                                    // disables Next. It also reports the new value through onClick
                                    // as CheckboxTnc.
                                    Checkbox(
                                        checked = checked,
                                        onCheckedChange = {
                                            checked = it
                                            onClick(AirConnectClick.CheckboxTnc(isChecked = it))
                                        },
                                        modifier = Modifier.focusRequester(focusRequester)
                                    )
                                    // The two links report TermsOfUse and Privacy through onClick.
                                    // They do not change checked.
                                    CheckboxText(
                                        onTermsClick = {
                                            onClick(AirConnectClick.TermsOfUse)
                                        },
                                        onPrivacyClick = {
                                            onClick(AirConnectClick.Privacy)
                                        }
                                    )
                                }
                                Spacer(modifier = Modifier.size(8.dp))
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Next is enabled only while checked is true. It calls onNext,
                                    // which from AirBottomSheet is onDismissRequest, and sends no
                                    // Click of its own. Its width is capped at 180 dp, with 4 dp
                                    // padding around it.
                                    StyleButton(
                                        modifier = Modifier
                                            .padding(4.dp)
                                            .widthIn(0.dp, 180.dp),
                                        text = stringResource(R.string.air_next),
                                        enabled = checked,
                                        onClick = {
                                            onNext()
                                        }
                                    )
                                }
                                Spacer(modifier = Modifier.size(8.dp))
                            }
                        }
                    }
                    BodyContent.ConnectingContent -> {
                        // check is the blink phase and starts false, so the first frame paints
                        // grey. The effect flips it as soon as it launches and then every 500 ms,
                        // so the tint alternates green and grey in a 1000 ms cycle.
                        var check by remember { mutableStateOf(false) }
                        // Blink the icon tint while connecting
                        LaunchedEffect(Unit) {
                            // The loop has no exit condition. It stops only when this branch
                            // leaves composition and the effect's coroutine is cancelled, which
                            // happens once Crossfade has finished fading to another state.
                            while (true) {
                                check = !check
                                delay(500)
                            }
                        }
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The icon is 134 dp. Its tint is recomputed every time check
                                // flips.
                                Icon(
                                    imageVector = MoovIcons.CheckCircle,
                                    contentDescription = "CheckCircle",
                                    tint =
                                    if (check) {
                                        Color(0xFF00d400)
                                    } else {
                                        Color(0xFF636363)
                                    },
                                    modifier = Modifier.size(134.dp)
                                )
                                Text(
                                    text = stringResource(R.string.air_connecting),
                                    fontSize = 16.sp
                                )
                            }
                        }
                    }
                    BodyContent.DisconnectedContent -> {
                        Column(
                            modifier = Modifier
                                .wrapContentHeight()
                        ) {
                            // The three cards share one layout built by CardWithTitle. The first
                            // card reuses the text from the pager's second page, shown here at 14
                            // sp instead of 16 sp.
                            CardWithTitle(
                                title = stringResource(R.string.air_what_is)
                            ) {
                                Text(
                                    text = stringResource(R.string.air_what_is_text),
                                    fontSize = 14.sp
                                )
                            }
                            Spacer(modifier = Modifier.size(16.dp))
                            CardWithTitle(
                                title = stringResource(R.string.air_autoconnect)
                            ) {
                                Text(
                                    text = stringResource(R.string.air_autoconnect_text),
                                    fontSize = 14.sp
                                )
                            }
                            Spacer(modifier = Modifier.size(16.dp))
                            CardWithTitle(
                                title = stringResource(R.string.air_troubleshooting)
                            ) {
                                Text(
                                    text = stringResource(R.string.air_troubleshooting_text),
                                    fontSize = 14.sp
                                )
                            }
                            Spacer(modifier = Modifier.size(8.dp))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Connect passes no enabled argument, so it uses StyleButton's
                                // default of true. It only sends AirConnectClick.Connect. This
                                // composable does not switch the branch itself; the branch changes
                                // only when a new uiState arrives.
                                StyleButton(
                                    modifier = Modifier
                                        .padding(4.dp)
                                        .widthIn(0.dp, 180.dp)
                                    ,
                                    text = stringResource(R.string.connect),
                                    onClick = {
                                        onClick(AirConnectClick.Connect)
                                    }
                                )
                            }
                            Spacer(modifier = Modifier.size(8.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows an image followed by two numbered steps side by side. It is not a ColumnScope extension
 * and has no root layout, so its three children are placed by whichever layout calls it.
 */
@Composable
private fun HowToFindSection() {
    Image(
        painter = painterResource(id = R.drawable.img_air1),
        contentDescription = null
    )

    Spacer(modifier = Modifier.size(4.dp))

    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) on both columns splits the row width equally. Each step gets half the width
        // regardless of its text length, and longer text wraps within that half.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Step 1 shows air_find_text2. Step 2 builds its text from air_find_text1 and
            // air_find_text3 around an icon. The numbers in the circles are fixed literals,
            // independent of the string names.
            CircleText(text = "1")
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = stringResource(R.string.air_find_text2),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircleText(text = "2")
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.air_find_text1))
                    append(" ")
                    // This inserts a placeholder under the key "iconId", which must match the key
                    // in the inlineContent map below. "icon" is the alternate text that stands in
                    // the string in place of the inline content.
                    appendInlineContent("iconId", "icon")
                    append(" ")
                    append(stringResource(R.string.air_find_text3))
                },
                inlineContent = mapOf(
                    Pair(
                        "iconId",
                        InlineTextContent(
                            Placeholder(
                                width = 20.sp,
                                height = 20.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                            )
                        ) {
                            Icon(
                                modifier = Modifier.fillMaxHeight(),
                                imageVector = MoovIcons.CaretDown,
                                contentDescription = "Cast"
                            )
                        }
                    )
                ),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws a 24 dp circle in the theme's primary colour with the text centred in bold 16 sp. It is
 * used here for the step numbers 1 and 2.
 */
@Composable
private fun CircleText(text: String) {
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.primary),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Like HowToFindSection, it emits an image, a 16 dp gap and a text straight into the caller's
 * layout.
 */
@Composable
private fun WhatIsAirSection() {
    Image(
        painter = painterResource(id = R.drawable.img_air2),
        contentDescription = null
    )

    Spacer(modifier = Modifier.size(16.dp))

    Text(
        text = stringResource(R.string.air_what_is_text),
        fontSize = 16.sp
    )
}

/**
 * Builds a full-width card on the surface colour at 2 dp elevation, with 16 dp inner padding. The
 * title row, an 8 dp gap, a divider and another 8 dp gap come before the caller's content. That
 * content runs in the inner ColumnScope and is aligned to the start.
 */
@Composable
private fun CardWithTitle(
    title: String,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_air_highlight),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.size(4.dp))
                // weight(1f) gives the title all the row width left after the icon and the 4 dp
                // spacer. Long titles therefore wrap instead of pushing past the row's end.
                Text(
                    text = title,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f)
                )
            }

            Spacer(modifier = Modifier.size(8.dp))

            HorizontalDivider()

            Spacer(modifier = Modifier.size(8.dp))

            content()
        }
    }
}

/**
 * Builds one Text containing two underlined ranges that act as links. Each link forwards taps to
 * its callback.
 */
@Composable
private fun CheckboxText(
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit
) {
    // Each listener is remembered per callback. The same listener object is reused across
    // recompositions while its callback stays equal, and replaced when the callback changes.
    val onTermsLinkClick = remember(onTermsClick) {
        LinkInteractionListener {
            onTermsClick()
        }
    }
    val onPrivacyLinkClick = remember(onPrivacyClick) {
        LinkInteractionListener {
            onPrivacyClick()
        }
    }
    Text(
        text = buildAnnotatedString {
            // The text reads: tnc1, a space, linked tnc2, tnc3, linked tnc4. Only that one space
            // is inserted, so any spacing around tnc3 and tnc4 must come from the string
            // resources.
            append(stringResource(R.string.air_tnc1))
            append(" ")
            // "TermsOfUse" and "Privacy" are the annotation tags. Taps are routed through the
            // listeners, not by reading the tags.
            withLink(
                link = LinkAnnotation.Clickable(
                    "TermsOfUse",
                    linkInteractionListener = onTermsLinkClick,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            textDecoration = TextDecoration.Underline
                        )
                    )
                )
            ) {
                append(stringResource(R.string.air_tnc2))
            }
            append(stringResource(R.string.air_tnc3))
            withLink(
                link = LinkAnnotation.Clickable(
                    "Privacy",
                    linkInteractionListener = onPrivacyLinkClick,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            textDecoration = TextDecoration.Underline
                        )
                    )
                )
            ) {
                append(stringResource(R.string.air_tnc4))
            }
        }
    )
}

/**
 * Wraps TextButton with zero content padding, so the label's own 8 dp start and end padding sets
 * the inset. The label fills the width, centred at 16 sp. It stays white whether enabled or not,
 * because its colour is set on the Text itself rather than taken from colors. With enabled false,
 * clicks are still blocked.
 */
@Composable
private fun StyleButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    text: String
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    end = 8.dp
                ),
            fontSize = 16.sp,
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Previews Body alone, without the sheet. The light preview uses a 1080 × 4000 px device at 440
 * dpi, which is about 393 × 1455 dp (px / 440 × 160). That tall canvas leaves room for the full
 * body.
 */
@Preview(
    device = "spec:width=1080px,height=4000px,dpi=440",
    name = "Light"
)
/**
 * The dark preview uses night mode on the default preview device.
 */
@Preview(
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun Preview() {
    MoovTheme {
        Row {
            Surface {
                // Starts with hasCheckTnc false, so the checkbox begins unticked. Every other
                // field comes from the AirConnectUiState constructor's defaults.
                Body(
                    uiState = AirConnectUiState(
                        hasCheckTnc = false
                    ),
                )
            }

        }
    }
}

/**
 * Builds the full sheet with an unticked state and no-op callbacks. The trailing {} is the onClick
 * argument.
 */
private val sampleSheet: @Composable () -> Unit = {
    AirBottomSheet(uiState = AirConnectUiState(hasCheckTnc = false), onDismissRequest = {}) {}
}

/**
 * The same sheet as sampleSheet, now that the sheet takes no dark-theme flag.
 */
private val sampleSheetCopy: @Composable () -> Unit = sampleSheet

/**
 * Slot content for a ColumnScope that holds a single line of text.
 */
private val fullContent: @Composable ColumnScope.() -> Unit =
    { Text(text = "Full content") }

/**
 * Places three padded, centred texts separated by two weight(1f) boxes. The boxes split any height
 * the enclosing Column has left equally between the two gaps. Example: 200 dp of leftover height
 * gives 100 dp per gap.
 */
private val weightedPartialContent: @Composable ColumnScope.() -> Unit = {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        text = "Partial content with weight = 1f",
        textAlign = TextAlign.Center
    )
    Box(Modifier.weight(1f))
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        text = "Text content",
        textAlign = TextAlign.Center
    )
    Box(Modifier.weight(1f))
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        text = "Text content with more lines.....\nABC.....\nABCDEFG......................",
        textAlign = TextAlign.Center
    )
}

/**
 * Takes a String that the body does not read. It opens a BottomSheet with a no-op dismiss and the
 * same three positional arguments as AirBottomSheet. Its single lazy item holds a full-width
 * column with an info icon and a test label.
 */
private val infoTestingSheet: @Composable (String) -> Unit = {
    BottomSheet({}, null, false, false, content = {
        item {
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(Modifier.weight(1f))
            // The provider sets white as the content colour, and tint reads
            // LocalContentColor.current, so the icon is drawn white. The Text below is outside the
            // provider and keeps the surrounding colour.
            CompositionLocalProvider(LocalContentColor provides Color.White) {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null,
                    tint = LocalContentColor.current
                )
            }
            // Puts 16 dp between the icon and the label.
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = "Testing")
            // Leaves 44 dp of space below the label, at the end of the item.
            Spacer(modifier = Modifier.height(44.dp))
        }
        }
    })
}
