/*
 * Renders the Air connection bottom sheet. It shows a gradient header and two instruction
 * sections, then an action card chosen from the passed MemberUiState.AirConnectUiState. An Error
 * state also raises an alert dialog on top of the sheet. User actions leave the file as Click
 * values through onClick, except a submit in the binding flow, which calls the sheet's dismiss
 * callback instead. The only local state is the consent checkbox, which gates the request or
 * switch button.
 */
package hk.norrezo.feature.account.member.component.air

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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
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
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.member.MemberClick
import hk.norrezo.feature.account.member.MemberUiState

/**
 * The error dialog is drawn in addition to the sheet, not instead of it, because the if does not
 * return. Both its dismiss and its OK button emit MemberClick.Air.DismissErrorDialog. The dialog
 * only goes away once the caller replaces the Error state.
 */
@Composable
internal fun AirBottomSheet(
    uiState: MemberUiState.AirConnectUiState,
    onDismissRequest: () -> Unit,
    onClick: (Click) -> Unit = {},
) {
    if (uiState is MemberUiState.AirConnectUiState.Error) {
        AlertDialog(
            onDismissRequest = { onClick(MemberClick.Air.DismissErrorDialog) },
            text = {
                AlertDialogText(text = uiState.message)
            },
            confirmButton = {
                TextButton(onClick = { onClick(MemberClick.Air.DismissErrorDialog) }) {
                    // The platform's OK string is uppercased with the default locale before it is
                    // shown.
                    AlertDialogText(text = stringResource(android.R.string.ok).uppercase())
                }
            },
            containerColor = MaterialTheme.colorScheme.surface,
        )
    }
    BottomSheet(onDismissRequest, null, false, false) {
        item {
            // onSubmit is wired to onDismissRequest, so a submit in the binding flow closes the
            // sheet rather than sending a Click.
            Body(state = uiState, onClick = onClick, onSubmit = onDismissRequest)
        }
    }
}

/**
 * Lays out the header and then a Crossfade over the state. Inside the fade, the instruction
 * sections always appear. The action card appears only for the Body variant, and which card
 * depends on expiry, dialog and submitting flags.
 */
@Composable
private fun Body(state: MemberUiState.AirConnectUiState, onClick: (Click) -> Unit = {}, onSubmit: () -> Unit = {}) {
    Box(
        modifier = Modifier.wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.wrapContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header has a fixed height of 140dp and a vertical gradient running from its top
            // colour to its bottom colour.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .background(
                        Brush.verticalGradient(
                            0f to Color(0xFF1E1F58),
                            1f to Color(0xFF176180)
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.air_connect),
                        color = Color.White,
                        modifier = Modifier.wrapContentWidth(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The width is capped at 200dp and the aspect ratio fixes the height. At full
                    // width that is 200 / 2.84 ≈ 70dp, which fits under the 18sp title and 8dp
                    // spacer inside the 140dp header.
                    Image(
                        painter = painterResource(R.drawable.air_header),
                        null,
                        modifier = Modifier
                            .widthIn(max = 200.dp)
                            .aspectRatio(2.84f),
                    )
                }
            }
            // The lambda parameter shadows the outer state, so each faded layer renders the state
            // it was composed with. Any new, unequal state value, for example isSubmitting
            // flipping, fades the whole block.
            Crossfade(targetState = state, label = "cross_fade") { state ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each section emits sibling nodes with no container of its own, so wrapping
                    // it in a Column stacks them. The outer spacedBy(8.dp) then applies between
                    // the sections.
                    Column {
                        HowToFindSection()
                    }
                    Column {
                        WhatIsAirSection()
                    }
                    // Only the Body variant gets an action card. Other variants, including Error,
                    // show just the two instruction sections.
                    if (state is MemberUiState.AirConnectUiState.Body) {
                        // A null or empty airAccount selects the request strings, and any other
                        // value selects the switch strings. For example, airAccount = "" gives
                        // air_request_account as the label and air_request_account_disable as the
                        // unchecked label.
                        val confirmText =  if (state.user.airAccount.isNullOrEmpty()) stringResource(id = R.string.air_request_account) else stringResource(id = R.string.air_switch_account)
                        val disabledText = if (state.user.airAccount.isNullOrEmpty()) stringResource(id = R.string.air_request_account_disable) else stringResource(id = R.string.air_switch_account_disable)
                        // Expiry takes precedence over everything else in the Body state: no
                        // checkbox or submit button is shown, only the renewal card, whose button
                        // emits MemberClick.Subscription.Action.
                        if (state.user.isAirExpire()) {
                            CardWithTitle(title = stringResource(id = R.string.air_request_account_upgrade)) {
                                Column {
                                    Text(text = stringResource(id = R.string.air_request_account_upgrade_desc))
                                    StyleButton(onClick = {
                                        onClick(MemberClick.Subscription.Action)
                                    }, text = stringResource(id = R.string.renew_subscription))
                                }
                            }
                        } else {
                            // Crossfade composes each target state under its own key, so a new
                            // state value starts with a fresh remember. The box therefore returns
                            // to unchecked whenever the state changes or this branch leaves
                            // composition.
                            var isChecked by remember {
                                mutableStateOf(false)
                            }
                            CardWithTitle(title = stringResource(id = R.string.air_request_account)) {
                                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                    Text(
                                        text = stringResource(id = R.string.air_request_status_content),
                                        fontSize = 16.sp
                                    )
                                    val email = if (state.user.email.isNullOrEmpty()) "null" else state.user.email
                                    Text(
                                        text = stringResource(
                                            id = R.string.air_account_current,
                                            email.toString()
                                        ), fontSize = 16.sp, fontWeight = FontWeight.Bold
                                    )
                                    Text(
                                        text = stringResource(id = R.string.air_request_status_desc),
                                        fontSize = 16.sp
                                    )
                                    // The checkbox only updates local state. The links beside it
                                    // report MemberClick.Term.Click and MemberClick.Page.Privacy
                                    // through onClick.
                                    Row(modifier = Modifier.padding(start = 12.dp)) {
                                        Checkbox(
                                            checked = isChecked,
                                            onCheckedChange = { isChecked = it })
                                        Spacer(modifier = Modifier.size(8.dp))
                                        CheckboxText(onTermsOfUse = { onClick(MemberClick.Term.Click) }, onPrivacy = {
                                            onClick(
                                                MemberClick.Page.Privacy)
                                        })
                                    }
                                    // The dialog has an empty dismiss handler and an empty confirm
                                    // slot, so the user cannot close it. It stays until a state
                                    // with showDialog false arrives.
                                    if (state.showDialog) {
                                      // isFromBinding picks both the title and the content strings
                                      // (request or switch). The content is passed through format
                                      // with airAccount only when binding and airAccount is
                                      // non-empty; otherwise the string is shown as is.
                                      AlertDialog(onDismissRequest = { }, confirmButton = {  },
                                          title = {
                                              Text(text = if (state.isFromBinding) stringResource(id = R.string.air_dialog_title_request) else stringResource(id = R.string.air_dialog_title_switch), fontSize = 16.sp)
                                          }, text = {
                                              val dialogText = if (state.isFromBinding) stringResource(id = R.string.air_dialog_content_request) else stringResource(id = R.string.air_dialog_content_switch)
                                              if (state.user.airAccount.isNullOrEmpty().not() && state.isFromBinding)
                                              Text(text = dialogText.format(state.user.airAccount.toString()), fontSize = 16.sp)
                                              else
                                              Text(text = dialogText, fontSize = 16.sp)
                                          })
                                    }
                                    // The button is removed entirely while isSubmitting is true,
                                    // so it cannot be pressed again until the state changes.
                                    if (!state.isSubmitting) {
                                        // The button is enabled only when the box is checked, and
                                        // its label switches between confirmText and disabledText
                                        // to match. In the binding flow a press dismisses the
                                        // sheet through onSubmit; otherwise it emits
                                        // MemberClick.Air.Switch.
                                        StyleButton(onClick = {
                                        if (state.isFromBinding) {
                                            onSubmit()
                                        } else {
                                            onClick(MemberClick.Air.Switch)
                                        }
                                    }, enabled = isChecked, text = if (isChecked) confirmText else disabledText)
                                    }

                                }
                            }

                        }
                    }
                }
            }
        }
    }
}

/**
 * The section relies on the caller's Column to stack the image, spacer and row. The row splits its
 * width evenly between two numbered steps, because each column carries weight(1f).
 */
@Composable
private fun HowToFindSection() {
    Image(painterResource(R.drawable.img_air1), contentDescription = null)
    Spacer(modifier = Modifier.height(4.dp))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircleText("1")
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.air_find_text2),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircleText("2")
            Spacer(modifier = Modifier.size(4.dp))
            // appendInlineContent reserves a slot keyed by "iconId", and the inlineContent map
            // below must use the same key for the icon to appear. "icon" is the alternate text
            // used for that slot.
            val text = buildAnnotatedString {
                append(stringResource(id = R.string.air_find_text1))
                append(" ")
                // icon placeholder
                appendInlineContent("iconId", "icon")
                append(" ")
                append(stringResource(id = R.string.air_find_text3))
            }
            // The placeholder is sized in sp, so the 20sp icon scales with the user's font size,
            // just like the surrounding 16sp text.
            val inlineContent = mapOf(
                "iconId" to InlineTextContent(
                    Placeholder(
                        width = 20.sp,
                        height = 20.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    )
                ){
                    Icon(
                        painter = painterResource(id = R.drawable.ic_air_highlight),
                        contentDescription = null,
                    )
                }
            )

            Text(
                text = text,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                inlineContent = inlineContent
            )
        }
    }
}

/**
 * Like HowToFindSection, this emits siblings without a container and depends on the caller's
 * Column for vertical layout.
 */
@Composable
private fun WhatIsAirSection() {
    Image(painterResource(R.drawable.img_air2), contentDescription = null)
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(id = R.string.air_what_is_text),
        fontSize = 16.sp
    )
}

/**
 * Draws the step number centred on a 24dp circle filled with the theme's primary colour.
 */
@Composable
private fun CircleText(text: String) {
    Box(
        modifier = Modifier
            .size(24.dp) // Adjust the size as needed
            .clip(CircleShape)
            .background(color = MaterialTheme.colorScheme.primary), // Adjust the background color as needed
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
 * Wraps content in a surface-coloured card with a 2dp elevation. The card contains an icon and
 * title row, an 8dp gap, a divider and another 8dp gap, followed by the caller's content. The
 * content lambda runs with the inner Column as its ColumnScope receiver.
 */
@Composable
private fun CardWithTitle(title: String, content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // Layout the content inside the Card
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(16.dp), // Adjust padding inside the Card
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_air_highlight),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // weight(1f) gives the title all the width left after the icon, so a long title
                // wraps beside the icon instead of pushing it out.
                Text(
                    text = title,
                    fontSize = 22.sp, // Adjust the font size as needed
                    fontWeight = FontWeight.Bold, // Adjust the font weight as needed
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            HorizontalDivider()

            Spacer(modifier = Modifier.size(8.dp))

            // Layout your custom content here
            content()
        }
    }
}

/**
 * Builds the consent sentence from tnc1, a space, linked tnc2, tnc3 and linked tnc4. Both links
 * are underlined LinkAnnotation.Clickable spans. Tapping one calls the matching callback instead
 * of opening a URL.
 */
@Composable
private fun CheckboxText(onTermsOfUse: () -> Unit, onPrivacy: () -> Unit) {
    Text(text = buildAnnotatedString {
        append(stringResource(id = R.string.air_tnc1))
        append(" ")
        withLink(
            LinkAnnotation.Clickable(
                "TermsOfUse",
                styles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)),
                linkInteractionListener = { onTermsOfUse() },
            )
        ) {
            append(stringResource(id = R.string.air_tnc2))
        }
        append(stringResource(id = R.string.air_tnc3))
        withLink(
            LinkAnnotation.Clickable(
                "Privacy",
                styles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)),
                linkInteractionListener = { onPrivacy() },
            )
        ) {
            append(stringResource(id = R.string.air_tnc4))
        }
    })
}


@Preview(device = "spec:width=1080px,height=4000px,dpi=440", name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {

    }
}

/**
 * This is a TextButton with zero content padding. The Text fills the button's width with 8dp side
 * padding and centred alignment.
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
        contentPadding = PaddingValues(0.dp),
        colors = colors) {
        // Color.Unspecified makes the text take the button's content colour, so it follows the
        // enabled and disabled colours from the passed ButtonColors.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp),
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            color = Color.Unspecified
        )
    }
}
