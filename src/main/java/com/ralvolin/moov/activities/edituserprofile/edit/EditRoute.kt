/*
 * Connects the profile-edit screen to its caller by handing each callback straight through to
 * EditScreen under the screen's own parameter name. The only state it owns is whether the gender
 * picker is open. Tapping gender sets that flag, and the picker then reads the current gender from
 * ui.
 */
package com.ralvolin.moov.activities.edituserprofile.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvolin.moov.activities.edituserprofile.edit.component.GenderPicker
import hk.norrezo.core.constant.Gender

/**
 * Callers must supply onGenderChanged, the one callback with no default.
 */
@Composable
fun EditRoute(
    ui: EditUiState,
    onBackPress: () -> Unit = {},
    onSubmit: () -> Unit = {},
    onPhotoClick: () -> Unit = {},
    onDobClick: () -> Unit = {},
    onProvideMorePicsClick: () -> Unit = {},
    clearFocus: () -> Unit = {},
    onLoginIdChanged: (String) -> Unit = {},
    onNickNameChanged: (String) -> Unit = {},
    onLastNameChanged: (String) -> Unit = {},
    onFirstNameChanged: (String) -> Unit = {},
    onDobChanged: (String) -> Unit = {},
    onGenderChanged: (Gender) -> Unit,
    onEmailChanged: (String) -> Unit = {},
    onMobileChanged: (String) -> Unit = {},
) {
    // The flag survives recomposition through remember, but is lost on configuration change.
    val showGenderPicker = remember { mutableStateOf(false) }
    EditScreen(
        uiState = ui,
        onBack = onBackPress,
        onSave = onSubmit,
        onProfilePicClick = onPhotoClick,
        onDateClick = onDobClick,
        onGenderClick = { showGenderPicker.value = true },
        onTermsClick = onProvideMorePicsClick,
        onMobileDone = clearFocus,
        onLoginIdChange = onLoginIdChanged,
        onNickNameChange = onNickNameChanged,
        onLastNameChange = onLastNameChanged,
        onFirstNameChange = onFirstNameChanged,
        onDateOfBirthChange = onDobChanged,
        onEmailChange = onEmailChanged,
        onMobileChange = onMobileChanged,
    )
    // Only the picker's onDismiss resets the flag here, and onConfirm leaves it untouched.
    if (showGenderPicker.value) {
        GenderPicker(
            gender = ui.gender,
            onConfirm = onGenderChanged,
            onDismiss = { showGenderPicker.value = false },
        )
    }
}
