/*
 * Renders the Air connect sheet body for each AirConnectUiState it handles and turns user actions
 * into Click events for the caller. In the Input and Error states it keeps the typed PIN and a
 * consent checkbox in remembered state. It enables confirmation only when both are filled, and
 * sends the PIN through onNextClick from either the Confirm button or the keyboard Done key. Terms
 * and privacy taps go out as their own MemberClick values, and the Back buttons call onDismiss
 * directly. Loading and Success show a spinner or a tick with a Back button, while the state
 * changes themselves come from the caller.
 */
package hk.norrezo.feature.account.member.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.animation.Loading
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.member.MemberClick
import hk.norrezo.feature.account.member.MemberUiState

/**
 * Delegates straight to onNextClick, so the Done key and the Confirm button emit the identical
 * MemberClick.Air.Next carrying the untrimmed PIN.
 */
internal fun onKeyboardNext(
    onClick: (Click) -> Unit,
    inputPinCode: MutableState<String>,
    keyboardItSelf: KeyboardActionScope
) {
    // The Done key sends the PIN; the caller applies the same checkbox and blank checks that gate
    // the Confirm button. The keyboard action scope is passed in but never used.
    onNextClick(onClick, inputPinCode)
}
internal fun onInputChanged(
    inputPinCode: MutableState<String>,
    it: String
) {
    // Stores the raw text with no filtering. The Number keyboard type is only a hint, so pasted
    // letters or spaces are kept and later sent exactly as typed.
    inputPinCode.value = it
}
private fun termsClickAction(
    onClick: (Click) -> Unit
) {
    // Passed to CheckboxText as its first lambda. The event carries no data, so what a terms tap
    // opens is decided entirely by the caller's onClick.
    onClick(MemberClick.TermsOfUse)
}
private fun privacyClickAction(
    onClick: (Click) -> Unit
) {
    // Passed to CheckboxText as its second lambda and, like the terms event, carries no data of
    // its own.
    onClick(MemberClick.Privacy)
}

/**
 * Content of the Air connect sheet for the given UI state.
 * The Input and Error states both show the PIN input form.
 *
 * @param onClick Callback to handle member clicks
 * @param onDismiss Callback to handle dismiss action
 */
@Composable
internal fun AirConnectContent(
    state: MemberUiState.AirConnectUiState,
    onClick: (Click) -> Unit,
    onDismiss: () -> Unit,
) {
        // Input and Error share one branch, so moving directly between them keeps the remembered
        // PIN and checkbox. Leaving for Loading or Success drops that branch's remembered state,
        // so the fields come back empty and unchecked when the form shows again.
        when (state) {
            MemberUiState.AirConnectUiState.Input, is MemberUiState.AirConnectUiState.Error -> {
                // Input and error states - show PIN input
                val inputPinCode = remember { mutableStateOf("") }
                // Starts unchecked each time this branch enters composition, and only the Checkbox
                // below writes it.
                var isProvacyChecked = remember { mutableStateOf(false) }
                // Keyed on both current values, so the derived flag is rebuilt whenever either
                // changes and always matches them. Example: checked with "1234" gives true,
                // checked with "   " gives false because isNotBlank rejects whitespace-only text,
                // and unchecked with any PIN gives false.
                val isNextEnabled = remember(isProvacyChecked.value, inputPinCode.value) {
                    derivedStateOf {
                        isProvacyChecked.value && inputPinCode.value.isNotBlank()
                    }
                }
                Column (
                    modifier = Modifier
                        .padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ){
                    // The red error styling comes only from the state being Error, and typing does
                    // not clear it until the caller moves the state back to Input.
                    OutlinedTextField(
                        value = inputPinCode.value,
                        onValueChange = { onInputChanged(inputPinCode,it) },
                        modifier = Modifier.Companion.fillMaxWidth(),
                        label = { Text(text = stringResource(R.string.air_pin_code_hint)) },
                        isError = state is MemberUiState.AirConnectUiState.Error,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                if (isNextEnabled.value) {
                                    // When the flag is false, pressing Done sends nothing,
                                    // matching the disabled Confirm button.
                                    onKeyboardNext(onClick, inputPinCode, this)
                                }
                            }
                        ),
                        maxLines = 1
                    )

                    Spacer(Modifier.Companion.size(16.dp))
                Row(
                    modifier = Modifier
                        .Companion.fillMaxWidth(),
                    verticalAlignment = Alignment.Companion.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Dp.Unspecified removes the minimum touch-target size Material 3 adds around
                    // the Checkbox, so it sits 8dp from the consent text without extra surrounding
                    // space.
                    CompositionLocalProvider(
                        LocalMinimumInteractiveComponentSize.provides(Dp.Unspecified)
                    ) {
                        Checkbox(
                            checked = isProvacyChecked.value,
                            onCheckedChange = { isProvacyChecked.value = it }
                        )
                    }
                    Spacer(Modifier.Companion.size(8.dp))
                    // The two lambdas route taps on the terms part and the privacy part of the
                    // text to separate MemberClick events.
                    CheckboxText(
                        { termsClickAction(onClick) },
                        { privacyClickAction(onClick) }
                    )
                }
            Spacer(Modifier.Companion.height(8.dp))
                    // Enabled only while isNextEnabled is true, and on tap it sends the current
                    // PIN through onNextClick. What the sheet shows next depends on the state the
                    // caller publishes afterwards, for example Loading.
                    StyleButton(
                        onClick = { onNextClick(onClick, inputPinCode) },
                        modifier = Modifier.Companion.fillMaxWidth(),
                        enabled = isNextEnabled.value,
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = MaterialTheme.colorScheme.primary,
                            containerColor = MaterialTheme.colorScheme.primary,
                            disabledContentColor = Color(0xFFA1A1A1),
                            disabledContainerColor = Color(0xFFA1A1A1)
                        ),
                        text = stringResource(R.string.air_confirm)
                    )

                    // Back leaves through onDismiss without sending any PIN event.
                    StyleButton(
                        onClick = onDismiss,
                        modifier = Modifier.Companion.fillMaxWidth(),
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = Color(0xFFA1A1A1),
                            containerColor = Color(0xFFA1A1A1)
                        ),
                        text = stringResource(R.string.air_back)
                    )
                    Spacer(Modifier.Companion.height(16.dp))
                    // The three step texts are stacked inside the card in the order written here,
                    // with no numbering added by this code.
                    CardWithTitle(
                        title = stringResource(R.string.air_find_title),
                    ) {
                        Text(
                            text = stringResource(R.string.air_find_step_1),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            text = stringResource(R.string.air_find_step_2),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            text = stringResource(R.string.air_find_step_3),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    Spacer(Modifier.Companion.size(16.dp))

                    // Same card layout as the steps card, holding three explanatory items.
                    CardWithTitle(
                        title = stringResource(R.string.air_what_is_title),
                    ) {
                        Text(
                            text = stringResource(R.string.air_what_is_item_1),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            text = stringResource(R.string.air_what_is_item_2),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            text = stringResource(R.string.air_what_is_item_3),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // Leaves 80dp of empty space after the last card at the bottom of the form.
                    Spacer(Modifier.Companion.size(80.dp))
                }
            }

            // The column is as tall as the screen height in dp from the current configuration, for
            // example 800dp on an 800dp-tall screen, with the spinner placed 100dp below its top
            // rather than centred.
            MemberUiState.AirConnectUiState.Loading -> {
                // Loading state - show progress indicator
                Column(
                    modifier = Modifier
                        .Companion
                        .fillMaxWidth()
                        .height(height = LocalConfiguration.current.screenHeightDp.dp),
                    horizontalAlignment = Alignment.Companion.CenterHorizontally, verticalArrangement = Arrangement.Top
                ) {
                    Spacer(Modifier.Companion.height(100.dp))
                    Loading()
                }
            }

            MemberUiState.AirConnectUiState.Success -> {
                // Uses the same screen-height sizing as Loading plus 16dp padding. The tick icon
                // has no content description, and tint = null keeps the drawable's own colors.
                Column(
                    modifier = Modifier
                        .Companion
                        .fillMaxWidth()
                        .padding(16.dp)
                        .height(LocalConfiguration.current.screenHeightDp.dp),
                    horizontalAlignment = Alignment.Companion.CenterHorizontally, verticalArrangement = Arrangement.Top
                ) {
                    Spacer(Modifier.Companion.height(16.dp))
                    // Success state
                    Icon(
                        painter = painterResource(R.drawable.ic_air_tick),
                        tint = null,
                        contentDescription = null,
                        modifier = Modifier.Companion
                            .size(40.dp),
                    )
                    Text(
                        text = stringResource(R.string.air_success),
                        fontSize = 18.sp
                    )
                    Spacer(Modifier.Companion.height(16.dp))
                    // After success this Back button is the only action, and it calls onDismiss
                    // just like the form's Back button.
                    StyleButton(
                        onClick = onDismiss,
                        modifier = Modifier.Companion.fillMaxWidth(),
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = Color(0xFFA1A1A1),
                            containerColor = Color(0xFFA1A1A1)
                        ),
                        text = stringResource(R.string.air_back)
                    )
                }
            }
        }
}

/**
 * Reads the PIN at call time, so the event carries whatever text is current, untrimmed. Both the
 * Confirm button and the keyboard Done path end here.
 */
private fun onNextClick(
    onClick: (Click) -> Unit,
    airPinCode: MutableState<String>
) {
    onClick(
        MemberClick.Air.Next(airPinCode.value)
    )
}
