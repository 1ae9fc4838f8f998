package com.ralvolin.moov.activities.edituserprofile.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvolin.moov.activities.edituserprofile.edit.component.GenderPicker
import hk.norrezo.core.constant.Gender

/**
 * Route wrapper around EditScreen that also owns the gender picker's visibility. Every callback
 * except onGenderChanged defaults to a no-op, so only gender selection must be wired by the
 * caller.
 */
@Composable
fun EditRoute(
    uiState: EditUiState,
    onBackClick: () -> Unit = {},
    onProfilePicClick: () -> Unit = {},
    onGenderClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onLoginIdChanged: (String) -> Unit = {},
    onMobileNumberChanged: (String) -> Unit = {},
    onContactEmailChanged: (String) -> Unit = {},
    onNicknameChanged: (String) -> Unit = {},
    onBirthdayChanged: (String) -> Unit = {},
    onGenderChanged: (Gender) -> Unit,
    onAddressChanged: (String) -> Unit = {},
    onRemarkChanged: (String) -> Unit = {},
) {
    // Kept in remember rather than uiState, so the picker's open flag is local to this composition
    // and is lost if the composable leaves it.
    val showGenderPicker = remember { mutableStateOf(false) }
    EditScreen(
        state = uiState,
        onBackClick = onBackClick,
        onProfilePicClick = onProfilePicClick,
        onGenderClick = onGenderClick,
        onTermsClick = onTermsClick,
        onOpenGenderClick = { showGenderPicker.value = true },
        onSaveClick = onSaveClick,
        onCancelClick = onCancelClick,
        onLoginIdChanged = onLoginIdChanged,
        onMobileNumberChanged = onMobileNumberChanged,
        onContactEmailChanged = onContactEmailChanged,
        onNicknameChanged = onNicknameChanged,
        onBirthdayChanged = onBirthdayChanged,
        onAddressChanged = onAddressChanged,
        onRemarkChanged = onRemarkChanged,
    )
    // Choosing a gender does not close the picker here; only onDismiss resets the flag.
    if (showGenderPicker.value) {
        GenderPicker(
            gender = uiState.gender,
            onGenderSelect = onGenderChanged,
            onDismiss = { showGenderPicker.value = false },
        )
    }
}
