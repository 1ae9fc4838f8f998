/*
 * Shows a bottom sheet for linking an Air account. It has a fixed gradient header and, below it, a
 * body that crossfades between a loading spinner, a success message and an entry form, chosen by
 * the AirConnectUiState it is given. Nothing here changes that state. Each user action goes up as
 * a Click (MemberClick.Air.Next with the typed text, TermsOfUse, Privacy or DismissErrorDialog),
 * and closing goes through onDismissRequest. The Error state adds an alert dialog on top of the
 * sheet, while the sheet body falls through to the form branch. The form's text and checkbox are
 * held only in local remembered state.
 */
package hk.norrezo.ui.screen.account.member.component.air

import android.content.res.Configuration
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.animation.Loading
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.ui.screen.account.member.MemberClick
import hk.norrezo.ui.screen.account.member.MemberUiState

/**
 * Entry point. The caller passes the current state and gets back clicks and a dismiss request. The
 * sheet and its content are driven only by these parameters.
 */
@Composable
fun AirBottomSheet(
    uiState: MemberUiState.AirConnectUiState,
    onDismissRequest: () -> Unit,
    onClick: (Click) -> Unit = {},
) {
    // The dialog exists only while uiState is Error, so it stays on screen until the caller moves
    // to another state. A tap outside and the Back button both send the same DismissErrorDialog
    // click.
    if (uiState is MemberUiState.AirConnectUiState.Error) {
        AlertDialog(
            onDismissRequest = { onClick(MemberClick.Air.DismissErrorDialog) },
            confirmButton = {
                AlertDialogTextButton(
                    text = "Back",
                    color = MaterialTheme.colorScheme.primary,
                    onClick = { onClick(MemberClick.Air.DismissErrorDialog) },
                )
            },
            text = {
                AlertDialogText(uiState.message)
            },
            containerColor = MaterialTheme.colorScheme.surface,
        )
    }
    // onDismissRequest serves as both the sheet's own dismiss callback and the body's onBack. So
    // the Back buttons close the sheet through the same path as dismissing it directly.
    BottomSheet(onDismissRequest, null, false, false) {
        item {
            Body(
                state = uiState,
                onClick = onClick,
                onBack = onDismissRequest,
            )
        }
    }
}

@Composable
private fun Body(
    state: MemberUiState.AirConnectUiState,
    onClick: (Click) -> Unit = {},
    onBack: () -> Unit = {},
) {
    Box(
        modifier = Modifier.wrapContentHeight(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.wrapContentWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header uses a fixed 140dp height and a hard-coded two-stop gradient, not theme
            // colors. The white title therefore keeps the same background in light and dark
            // themes.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            0.0f to Color(0xFF1E1F58),
                            1.0f to Color(0xFF176180),
                        ),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text(
                        stringResource(R.string.air_connect),
                        modifier = Modifier.wrapContentWidth(),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    // The image is capped at 200dp wide, and the 2.84 aspect ratio sets its height
                    // from its width. At the cap that is 200 / 2.84 ≈ 70.4dp tall.
                    Image(
                        painter = painterResource(R.drawable.air_header),
                        contentDescription = null,
                        modifier = Modifier
                            .widthIn(max = 200.dp)
                            .aspectRatio(2.84f),
                    )
                }
            }
            // The branch reads the lambda's own argument, not the outer state. During a fade, the
            // outgoing state keeps drawing its own layout while the incoming one appears.
            Crossfade(state, label = "cross_fade") {
                when (it) {
                    MemberUiState.AirConnectUiState.Loading -> {
                        // The column's height is the whole screen height in dp, so the loading
                        // view stretches the sheet to screen height. The spinner sits 100dp below
                        // the header.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(LocalConfiguration.current.screenHeightDp.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Spacer(modifier = Modifier.size(100.dp))
                            Loading()
                        }
                    }

                    MemberUiState.AirConnectUiState.Success -> {
                        // The padding comes before the height, so it wraps outside the fixed
                        // height. On an 800dp-tall screen the column takes 800 + 2 × 16 = 832dp.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                                .height(LocalConfiguration.current.screenHeightDp.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Spacer(modifier = Modifier.size(16.dp))
                            Icon(
                                painterResource(R.drawable.ic_air_tick),
                                tint = null,
                                contentDescription = null,
                                modifier = Modifier.size(40.dp),
                            )
                            Text(stringResource(R.string.air_success), fontSize = 18.sp)
                            Spacer(modifier = Modifier.size(16.dp))
                            // StyleButton always draws its label in white, so the grey
                            // contentColor here does not reach the text. The grey fills the
                            // button's container behind a white label.
                            StyleButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = onBack,
                                colors = ButtonDefaults.textButtonColors(
                                    contentColor = Color(0xFFA1A1A1),
                                    containerColor = Color(0xFFA1A1A1),
                                ),
                                text = stringResource(R.string.air_back),
                            )
                        }
                    }

                    else -> {
                        // Every state other than Loading and Success lands here, including Error.
                        // That is why the form stays visible behind the error dialog.
                        Column(
                            modifier = Modifier.padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // This input lives only in this composition and is not part of
                            // uiState. The caller sees the text only when Next is sent.
                            var text by remember { mutableStateOf("") }
                            var checked by remember { mutableStateOf(false) }
                            // Recomputed whenever the checkbox or the text changes; the confirm
                            // button and the keyboard Done action need both a ticked box and
                            // non-blank text. A whitespace-only entry such as "   " leaves them
                            // disabled.
                            val enabled by remember(checked, text) { derivedStateOf { checked && text.isNotBlank() } }
                            // The text goes out exactly as typed, with no trimming. For example, "
                            // abc " reaches MemberClick.Air.Next with its spaces intact, even
                            // though blankness is checked to enable the action.
                            OutlinedTextField(
                                value = text,
                                onValueChange = { text = it },
                                modifier = Modifier.fillMaxWidth(),
                                label = { Text(stringResource(R.string.air_hint)) },
                                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                                keyboardActions = KeyboardActions(
                                    onDone = {
                                        if (enabled) onClick(MemberClick.Air.Next(text))
                                    },
                                ),
                                maxLines = 1,
                            )
                            Spacer(modifier = Modifier.size(16.dp))
                            // Only the Checkbox's own onCheckedChange changes checked. Tapping the
                            // terms sentence beside it does not toggle the box.
                            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                // Drop the minimum touch target so the checkbox sits tight next to its text
                                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                                    Checkbox(
                                        checked = checked,
                                        onCheckedChange = {
                                            checked = it
                                        },
                                    )
                                }
                                Spacer(modifier = Modifier.size(8.dp))
                                // The two links in the sentence send different clicks, TermsOfUse
                                // and Privacy. Neither one changes the form's text or checkbox.
                                CheckboxText(
                                    onTermsOfUseClick = { onClick(MemberClick.TermsOfUse) },
                                    onPrivacyClick = { onClick(MemberClick.Privacy) },
                                )
                            }
                            Spacer(modifier = Modifier.size(8.dp))
                            // The confirm button follows the derived enabled flag. When disabled,
                            // its container turns grey through disabledContainerColor, while the
                            // label stays white because StyleButton fixes the label color.
                            StyleButton(
                                modifier = Modifier.fillMaxWidth(),
                                colors = ButtonDefaults.outlinedButtonColors(
                                    contentColor = MaterialTheme.colorScheme.primary,
                                    containerColor = MaterialTheme.colorScheme.primary,
                                    disabledContentColor = Color(0xFFA1A1A1),
                                    disabledContainerColor = Color(0xFFA1A1A1),
                                ),
                                enabled = enabled,
                                text = stringResource(R.string.air_confirm),
                                onClick = { onClick(MemberClick.Air.Next(text)) },
                            )
                            // This Back button closes the whole sheet through onDismissRequest. It
                            // does not move the form to another state.
                            StyleButton(
                                onClick = onBack,
                                modifier = Modifier.fillMaxWidth(),
                                colors = ButtonDefaults.textButtonColors(
                                    contentColor = Color(0xFFA1A1A1),
                                    containerColor = Color(0xFFA1A1A1),
                                ),
                                text = stringResource(R.string.air_back),
                            )
                            Spacer(modifier = Modifier.size(16.dp))
                            // The two help cards below the buttons are static content that does
                            // not depend on uiState.
                            CardWithTitle(stringResource(R.string.air_find_title)) {
                                Body1()
                            }
                            Spacer(modifier = Modifier.size(16.dp))
                            CardWithTitle(stringResource(R.string.air_what_is_title)) {
                                Body2()
                            }
                            // This leaves 80dp of empty space below the second card at the bottom
                            // of the form.
                            Spacer(modifier = Modifier.size(80.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Emits an image and a row as bare siblings with no container of its own. It relies on the calling
 * CardWithTitle column to stack them vertically.
 */
@Composable
private fun Body1() {
    Image(
        painterResource(R.drawable.img_air1),
        contentDescription = null,
    )
    Spacer(modifier = Modifier.size(4.dp))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each step column has weight 1, so the two steps split the row's width equally, whatever
        // their text length.
        Column(
            modifier = Modifier.weight(1.0f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircleText("1")
            Spacer(modifier = Modifier.size(4.dp))
            Text(stringResource(R.string.air_find_text2), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        }
        Column(
            modifier = Modifier.weight(1.0f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircleText("2")
            Spacer(modifier = Modifier.size(4.dp))
            // The inline placeholder sits between the two strings and is joined to its content by
            // the id "iconId". The alternate text "icon" stands in for it within the string
            // itself.
            val text = buildAnnotatedString {
                append(stringResource(R.string.air_find_text1))
                append(" ")
                appendInlineContent("iconId", "icon")
                append(" ")
                append(stringResource(R.string.air_find_text3))
            }
            // The map key must match the id passed to appendInlineContent exactly. The placeholder
            // is sized in sp but the icon in dp, so the slot grows with font scale and the icon
            // does not. At 1.3× font scale the slot is 26dp and the icon stays 20dp.
            Text(
                text = text,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                inlineContent = mapOf(
                    Pair(
                        "iconId",
                        InlineTextContent(
                            Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.Center),
                        ) {
                            Icon(
                                painterResource(R.drawable.ic_air_ellipsis),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = Color.White,
                            )
                        },
                    ),
                ),
            )
        }
    }
}

/**
 * Like Body1, it emits bare siblings and depends on the caller's column for vertical stacking.
 */
@Composable
private fun Body2() {
    Image(
        painterResource(R.drawable.img_air2),
        contentDescription = null,
    )
    Spacer(modifier = Modifier.size(16.dp))
    Text(stringResource(R.string.air_what_is_text), fontSize = 16.sp)
}

/**
 * Card with a header row (icon and title), a divider, and caller-supplied content. The content
 * runs in ColumnScope, so it can use weight and similar column modifiers.
 */
@Composable
private fun CardWithTitle(
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(R.drawable.ic_air_highlight), tint = null, contentDescription = null)
                Spacer(modifier = Modifier.size(4.dp))
                // The title takes the width left after the icon through weight, so a long title
                // wraps next to the icon instead of pushing it out.
                Text(title, modifier = Modifier.weight(1.0f), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(modifier = Modifier.size(8.dp))
            HorizontalDivider()
            Spacer(modifier = Modifier.size(8.dp))
            content()
        }
    }
}

/**
 * Builds one sentence in this order: tnc1, a space, the tnc2 link, tnc3, then the tnc4 link. Only
 * one space is inserted in code, so any other spacing between the parts must come from the string
 * resources.
 */
@Composable
private fun CheckboxText(
    onTermsOfUseClick: () -> Unit,
    onPrivacyClick: () -> Unit,
) {
    val text = buildAnnotatedString {
        append(stringResource(R.string.air_tnc1))
        append(" ")
        // A LinkAnnotation.Clickable runs its lambda when tapped and is drawn with the underline
        // style. The tag only names the annotation; the callback does the routing.
        withLink(
            LinkAnnotation.Clickable(
                tag = "TermsOfUse",
                styles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)),
            ) { onTermsOfUseClick() },
        ) {
            append(stringResource(R.string.air_tnc2))
        }
        append(stringResource(R.string.air_tnc3))
        withLink(
            LinkAnnotation.Clickable(
                tag = "Privacy",
                styles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)),
            ) { onPrivacyClick() },
        ) {
            append(stringResource(R.string.air_tnc4))
        }
    }
    Text(text = text)
}

/**
 * Draws a 24dp primary-colored circle with a bold number centered in it.
 */
@Composable
private fun CircleText(text: String) {
    // The clip comes before the background, so the color fills only the circle and not the square
    // corners.
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(color = MaterialTheme.colorScheme.primary),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Wraps TextButton with zero content padding and a full-width label. The label is always white,
 * 16sp and centered, with 8dp on each side, so the passed colors affect only the container.
 */
@Composable
private fun StyleButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    text: String,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(
            text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp),
            color = Color.White,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Two preview setups: a tall 1080x4000px device at 440dpi, and dark mode.
 */
@Preview(name = "Light", device = "spec:width=1080px,height=4000px,dpi=440")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
