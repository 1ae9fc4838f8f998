/*
 * Wraps EditScreen and adds a gender picker whose visibility is held as local UI state. Most
 * callbacks are passed through unchanged. The gender row's click is handled here instead, opening
 * the picker. The chosen value goes out through onGenderChanged, the only callback with no
 * default.
 */
package hk.norrezo.feature.account.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import hk.norrezo.core.constant.Gender
import hk.norrezo.feature.account.edit.component.GenderPicker

@Composable
fun EditRoute(
    uiState: EditUiState,
    onNavigationClick: (() -> Unit)? = {},
    onDoneClick: (() -> Unit)? = {},
    onProfilePhotoClick: (() -> Unit)? = {},
    onDateOfBirthClick: (() -> Unit)? = {},
    onTncClick: (() -> Unit)? = {},
    onRequestHideKeyboard: (() -> Unit)? = {},
    onLastNameChange: ((String) -> Unit)? = {},
    onDateOfBirthChange: ((String) -> Unit)? = {},
    onEmailChange: ((String) -> Unit)? = {},
    onNicknameChange: ((String) -> Unit)? = {},
    onLoginIdChange: ((String) -> Unit)? = {},
    onGenderChanged: (Gender) -> Unit,
    onMobileNumberChange: ((String) -> Unit)? = {},
    onContactEmailChange: ((String) -> Unit)? = {},
) {
    // remember keeps the flag across recompositions, but it is not saved across configuration
    // changes.
    var showGenderPicker by remember { mutableStateOf(false) }
    // Callers cannot supply onGenderClick, because the route always wires it to set the flag.
    EditScreen(
        uiState,
        onNavigationClick = onNavigationClick,
        onDoneClick = onDoneClick,
        onProfilePhotoClick = onProfilePhotoClick,
        onDateOfBirthClick = onDateOfBirthClick,
        onGenderClick = { showGenderPicker = true },
        onTncClick = onTncClick,
        onRequestHideKeyboard = onRequestHideKeyboard,
        onLastNameChange = onLastNameChange,
        onDateOfBirthChange = onDateOfBirthChange,
        onEmailChange = onEmailChange,
        onNicknameChange = onNicknameChange,
        onLoginIdChange = onLoginIdChange,
        onMobileNumberChange = onMobileNumberChange,
        onContactEmailChange = onContactEmailChange
    )

    // The picker is composed only while the flag is true, and its dismiss request clears the flag
    // to remove it again.
    if (showGenderPicker) {
        // The current selection comes from uiState.gender, so the picker reflects whatever gender
        // the caller's state holds.
        GenderPicker(
            gender = uiState.gender,
            onGenderChanged = onGenderChanged,
            onDismissRequest = { showGenderPicker = false },
        )
    }
}
