/*
 * Draws the body of a bottom sheet as one lazy-list item that crossfades between three states of
 * the connect flow: a spinner while loading, a confirmation once it succeeds, and a form for
 * entering a code. The form holds the typed code and a consent checkbox in remembered state that
 * belongs only to that branch. It sends a Next click with the code only when both are filled in.
 * Back buttons call onDismiss directly, while the terms, privacy and confirm taps go out through
 * onClick as MemberClick values.
 */
package hk.norrezo.feature.account.member.component.air

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.animation.Loading
import hk.norrezo.feature.account.AccountResources
import hk.norrezo.feature.account.member.MemberClick
import hk.norrezo.feature.account.member.MemberUiState

/**
 * An extension on LazyListScope, so it adds exactly one item to whatever lazy list calls it rather
 * than drawing a standalone layout.
 */
private fun LazyListScope.Body(
    uiState: MemberUiState.AirConnectUiState,
    onDismiss: () -> Unit,
    onClick: (Click) -> Unit,
) {
    item {
        // The animation is keyed on the whole uiState value, so any change between state values
        // fades the old branch out and the new one in.
        Crossfade(targetState = uiState) { state ->
            when (state) {
                // Loading and Success are matched by equality against those two values; every
                // other AirConnectUiState value falls through to the code-entry form in the else
                // branch.
                MemberUiState.AirConnectUiState.Loading -> {
                    // The height is fixed to the screen height taken from the configuration. On a
                    // device reporting 800 dp the column is 800 dp tall, whatever the spinner's
                    // own size.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(LocalConfiguration.current.screenHeightDp.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Moves the spinner 100 dp down from the top of that tall column instead
                        // of leaving it at the very top.
                        Spacer(
                            modifier = Modifier.size(100.dp)
                        )
                        Loading()
                    }
                }
                MemberUiState.AirConnectUiState.Success -> {
                    // The padding comes before the height in the chain, so the 16 dp is added
                    // around a content area that is already screen-height tall. An 800 dp screen
                    // gives an 832 dp column.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .height(LocalConfiguration.current.screenHeightDp.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Spacer(
                            modifier = Modifier.size(16.dp)
                        )
                        // A null tint keeps the drawable's own colours. The success text just
                        // below carries the meaning, so the icon has no content description.
                        Icon(
                            painter = painterResource(AccountResources.drawable.ic_air_tick),
                            tint = null,
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                        )
                        Text(
                            stringResource(AccountResources.string.air_success),
                            fontSize = 18.sp
                        )
                        Spacer(
                            modifier = Modifier.size(16.dp)
                        )

                        // Only dismisses the sheet. Success sends no MemberClick of its own.
                        StyleButton(
                            onClick = onDismiss,
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = Color(0xFFA1A1A1),
                                containerColor = Color(0xFFA1A1A1)
                            ),
                            text = stringResource(AccountResources.string.air_back),
                        )
                    }
                }
                else -> {
                    // The form branch: code field, consent row, confirm and back buttons, then two
                    // help cards, stacked top to bottom.
                    Column(
                        modifier = Modifier
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The code is kept exactly as typed, with no trimming, so surrounding
                        // spaces also reach MemberClick.Air.Next.
                        var text = remember { mutableStateOf("") }
                        // Starts unticked whenever this branch is freshly composed, so consent has
                        // to be given again each time.
                        val isConfirmed = remember {
                            mutableStateOf(false)
                        }
                        // Recomputed whenever either the checkbox or the text changes. The button
                        // and the Done key act only when the box is ticked and the code has a
                        // non-whitespace character; for example, "   " with the box ticked stays
                        // disabled.
                        val enableConfirm = remember(isConfirmed.value, text.value) {
                            derivedStateOf {
                                isConfirmed.value && text.value.isNotBlank()
                            }
                        }
                        // Every edit is accepted without filtering. maxLines = 1 keeps the field
                        // to a single line, and the Done key stands in for a newline.
                        OutlinedTextField(
                            value = text.value,
                            onValueChange = { text.value = it },
                            modifier = Modifier
                                .fillMaxWidth(),
                            label = {
                                Text(
                                    stringResource(AccountResources.string.air_code),
                                )
                            },
                            keyboardOptions = KeyboardOptions.Default.copy(
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    if (enableConfirm.value) {
                                        // The Done key checks enableConfirm itself because, unlike
                                        // the button below, the keyboard action has no enabled
                                        // flag.
                                        onClick(MemberClick.Air.Next(text.value))
                                    }
                                }
                            ),
                            maxLines = 1,
                        )
                        Spacer(
                            modifier = Modifier.size(16.dp)
                        )
                        // Lays out the checkbox and its linked text side by side, centred on the
                        // same line.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth(),
                        ) {
                            // Lift the minimum touch target so the checkbox sits flush with its text
                            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                                // Each toggle writes isConfirmed, which re-keys enableConfirm and
                                // so can enable or disable both the button and the Done key.
                                Checkbox(
                                    checked = isConfirmed.value, onCheckedChange = { isConfirmed.value = it },
                                )
                            }
                            Spacer(
                                modifier = Modifier.size(8.dp)
                            )
                            // The two lambdas are positional: the first reports
                            // MemberClick.TermsOfUse and the second MemberClick.Privacy, so
                            // swapping them would swap the links.
                            CheckboxText(
                                { onClick(MemberClick.TermsOfUse) },
                                { onClick(MemberClick.Privacy) },
                            )
                        }

                        Spacer(
                            modifier = Modifier.size(8.dp)
                        )
                        // Sends the same event as the Done key, so both paths produce an identical
                        // MemberClick.Air.Next with the current text. While disabled it uses the
                        // grey disabled colours.
                        StyleButton(
                            onClick = { onClick(MemberClick.Air.Next(text.value)) },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = enableConfirm.value,
                            colors = ButtonDefaults.outlinedButtonColors(
                                contentColor = MaterialTheme.colorScheme.primary,
                                containerColor = MaterialTheme.colorScheme.primary,
                                disabledContentColor = Color(0xFFA1A1A1),
                                disabledContainerColor = Color(0xFFA1A1A1)
                            ),
                            text = stringResource(AccountResources.string.air_confirm),
                        )

                        // Leaves the form without sending the code, the same way the success
                        // screen's button does.
                        StyleButton(
                            onClick = onDismiss,
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = Color(0xFFA1A1A1),
                                containerColor = Color(0xFFA1A1A1)
                            ),
                            text = stringResource(AccountResources.string.air_back),
                        )
                        Spacer(
                            modifier = Modifier.size(16.dp)
                        )

                        // The two instruction rows share one width split. The weights 0.5 and 0.4
                        // sum to 0.9 and are applied as fractions of that sum, so a 360 dp row
                        // gives 200 dp to the bold label and 160 dp to its text.
                        CardWithTitle(title = stringResource(AccountResources.string.air_find_title)) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                            ) {
                                Row {
                                    Text(
                                        stringResource(AccountResources.string.air_find_welcome),
                                        style = MaterialTheme.typography.bodyMedium.copy(
                                            fontWeight = FontWeight.Bold
                                        ),
                                        modifier = Modifier.weight(0.5f)
                                    )
                                    Text(stringResource(AccountResources.string.air_find_wifi), modifier = Modifier.weight(0.4f))
                                }
                                // Uses the same 0.5 and 0.4 weights as the row above, so the bold
                                // labels line up in one column across both rows.
                                Row {
                                    Text(
                                        stringResource(AccountResources.string.air_find_settings),
                                        style = MaterialTheme.typography.bodyMedium.copy(
                                            fontWeight = FontWeight.Bold
                                        ),
                                        modifier = Modifier.weight(0.5f)
                                    )
                                    Text(stringResource(AccountResources.string.air_find_search), modifier = Modifier.weight(0.4f))
                                }
                            }
                        }
                        Spacer(
                            modifier = Modifier.size(16.dp)
                        )

                        // A second card with a single block of descriptive text, and no actions.
                        CardWithTitle(title = stringResource(AccountResources.string.air_what_is_title)) {
                            Text(stringResource(AccountResources.string.air_what_is_desc))
                        }
                        // Leaves 80 dp of empty space after the last card, so the list can scroll
                        // it up past the bottom edge of the sheet.
                        Spacer(
                            modifier = Modifier.size(80.dp)
                        )
                    }
                }
            }
        }
    }
}
