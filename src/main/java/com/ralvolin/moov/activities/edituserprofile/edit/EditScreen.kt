/*
 * Renders a profile edit form as a stateless Compose screen that reads every shown value, error
 * and flag from EditUiState and reports each keystroke or tap through a callback. Data goes one
 * way: the caller handles a callback, builds a new EditUiState and recomposes this screen with it,
 * so a field only changes on screen once its new value comes back in uiState. Per-field error ids
 * pass through the error helper, which maps -1 to null and any other id to its string resource.
 * While loadStatus is Loading, a translucent layer with a centred Loading animation is drawn over
 * the form.
 */
package com.ralvolin.moov.activities.edituserprofile.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R
import com.ralvolin.moov.activities.edituserprofile.edit.component.EditTextField
import com.ralvolin.moov.activities.edituserprofile.edit.component.ProfilePicButton
import com.ralvolin.moov.activities.edituserprofile.edit.component.TopBar

import hk.norrezo.core.constant.Gender
import hk.norrezo.core.constant.LoadStatus
import hk.norrezo.core.ui.animation.Loading
import hk.norrezo.core.ui.ext.LazyColumnExt

/**
 * Every callback defaults to a no-op, so a preview or test can pass only uiState; with a default
 * left in place the matching field looks editable, but its value never changes, because text is
 * always taken from uiState.
 */
@Composable
internal fun EditScreen(
    uiState: EditUiState,
    onBack: () -> Unit = {},
    onSave: () -> Unit = {},
    onProfilePicClick: () -> Unit = {},
    onDateClick: () -> Unit = {},
    onGenderClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onMobileDone: () -> Unit = {},
    onLoginIdChange: (String) -> Unit = { _ -> },
    onNickNameChange: (String) -> Unit = { _ -> },
    onLastNameChange: (String) -> Unit = { _ -> },
    onFirstNameChange: (String) -> Unit = { _ -> },
    onDateOfBirthChange: (String) -> Unit = { _ -> },
    onEmailChange: (String) -> Unit = { _ -> },
    onMobileChange: (String) -> Unit = { _ -> },
) {
    // Modifier order matters here: systemBarsPadding comes before fillMaxSize and background, so
    // the background fills only the area inside the system bar insets; TopBar gets both onBack and
    // onSave, so saving starts from the top bar.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        topBar = { TopBar(onBack, onSave) },
        content = { paddingValues ->
            Box(
                modifier = Modifier.padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) {
                // The list sits in a Box with the loading layer below it in code, so that layer is
                // drawn on top of the list; LazyColumnExt.paddingValues supplies the list's outer
                // padding, and each field is its own item with an 8dp Spacer after it.
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = LazyColumnExt.paddingValues()
                ) {
                    item {

                    }

                    item {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // clickable is chained after size, so the tap area is the 100dp square
                            // centred in the full-width Column; uiState.uri decides what
                            // ProfilePicButton shows.
                            ProfilePicButton(Modifier.size(100.dp).align(Alignment.CenterHorizontally).clickable {
                                onProfilePicClick()
                            }, uiState.uri)
                        }
                    }

                    // Visibility and editability are separate flags: loginIdVisible decides
                    // whether this item exists at all, while loginIdEnable can show the login id
                    // but make it read-only.
                    if (uiState.loginIdVisible) {
                        item {
                            // error(uiState.loginIdError) gives null when the id is -1, so the
                            // field shows no error text; any other id must be a valid string
                            // resource, or the lookup fails.
                            EditTextField(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp),
                                value = uiState.loginId,
                                error = error(uiState.loginIdError),
                                label = { Text(stringResource(R.string.edit_profile_login_id)) },
                                imeAction = ImeAction.Next,
                                onValueChange = onLoginIdChange,
                                maxLines = 1,
                                enable = uiState.loginIdEnable
                            )
                            Spacer(Modifier.height(8.dp))
                        }
                    }

                    // The text fields pass different maxChar values: 40 for the nickname, 20 for
                    // each name and 8 for the mobile number; the login id and the email pass none.
                    item {
                        EditTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp),
                            value = uiState.nickName,
                            error = error(uiState.nickNameError),
                            label = { Text(stringResource(R.string.edit_profile_nickname)) },
                            imeAction = ImeAction.Next,
                            onValueChange = onNickNameChange,
                            maxLines = 1,
                            maxChar = 40,
                        )
                        Spacer(Modifier.height(8.dp))
                    }

                    item {
                        EditTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp),
                            value = uiState.lastName,
                            error = error(uiState.lastNameError),
                            label = { Text(stringResource(R.string.edit_profile_last_name)) },
                            imeAction = ImeAction.Next,
                            onValueChange = onLastNameChange,
                            maxLines = 1,
                            maxChar = 20,
                        )
                        Spacer(Modifier.height(8.dp))
                    }

                    item {
                        EditTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp),
                            value = uiState.firstName,
                            error = error(uiState.firstNameError),
                            label = { Text(stringResource(R.string.edit_profile_first_name)) },
                            imeAction = ImeAction.Next,
                            onValueChange = onFirstNameChange,
                            maxLines = 1,
                            maxChar = 20,
                        )
                        Spacer(Modifier.height(8.dp))
                    }

                    // Typing is turned off with enable = false and taps go to onDateClick, so a
                    // date reaches the form only when the caller writes it into
                    // uiState.dateOfBirth.
                    item {
                        EditTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp),
                            value = uiState.dateOfBirth,
                            error = error(uiState.dateOfBirthError),
                            label = { Text(stringResource(R.string.edit_profile_date_of_birth)) },
                            onValueChange = onDateOfBirthChange,
                            maxLines = 1,
                            enable = false,
                            onClick = onDateClick
                        )
                        Spacer(Modifier.height(8.dp))
                    }

                    // Gender has no error and no onValueChange; its text is a localised label
                    // picked from uiState.gender, and taps go to onGenderClick.
                    item {
                        EditTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp),
                            enable = false,
                            value = stringResource(
                                when (uiState.gender) {
                                    // This when is an expression, so it must cover every Gender
                                    // value; adding a value to Gender stops this from compiling
                                    // until a label resource is mapped for it.
                                    Gender.Male -> R.string.edit_profile_gender_male
                                    Gender.Female -> R.string.edit_profile_gender_female
                                }
                            ),
                            label = { Text(stringResource(R.string.edit_profile_gender)) },
                            maxLines = 1,
                            onClick = onGenderClick
                        )
                        Spacer(Modifier.height(8.dp))
                    }

                    item {
                        EditTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp),
                            value = uiState.contactEmail,
                            error = error(uiState.contactEmailError),
                            label = { Text(stringResource(R.string.edit_profile_contact_email)) },
                            imeAction = ImeAction.Next,
                            onValueChange = onEmailChange,
                            keyboardType = KeyboardType.Email,
                            maxLines = 1
                        )
                        Spacer(Modifier.height(8.dp))
                    }

                    // As the last field it uses ImeAction.Done instead of Next, and
                    // KeyboardActions sends Done to onMobileDone; it also has no Spacer after it,
                    // because the terms text below adds its own 12dp top padding.
                    item {
                        EditTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp),
                            value = uiState.mobileNumber,
                            error = error(uiState.mobileNumberError),
                            label = { Text(stringResource(R.string.edit_profile_mobile_number)) },
                            imeAction = ImeAction.Done,
                            onValueChange = onMobileChange,
                            keyboardType = KeyboardType.Phone,
                            keyboardActions = KeyboardActions(onDone = { onMobileDone() }),
                            maxLines = 1,
                            maxChar = 8
                        )
                    }

                    // The terms text is drawn at half alpha of onSurface and 12sp.
                    item {
                        // T&C
                        Text(
                            text = stringResource(R.string.edit_profile_tc),
                            modifier = Modifier
                                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp)
                                .clickable {
                                    // The whole padded text is the tap area, and the tap is passed
                                    // on to onTermsClick.
                                    onTermsClick()
                                },
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                            fontSize = 12.sp,
                        )
                    }
                }

                // The layer is only composed while loadStatus equals LoadStatus.Loading, and any
                // other status removes it at the next recomposition; the list under it stays
                // composed and keeps its scroll position.
                if (uiState.loadStatus == LoadStatus.Loading) {
                    // fillMaxSize inside the padded Box makes the layer cover the same area as the
                    // list; a surface colour at alpha 0.8 lets the form show faintly through, and
                    // the clickable uses enabled = false with an empty handler.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = MaterialTheme.colorScheme.surface
                                    .copy(alpha = 0.8f)
                            )
                            .clickable(enabled = false, onClick = {}),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The animation is sized to 100dp and aligned to Center on its own, so
                        // contentAlignment = TopStart on the layer does not move it.
                        Loading(
                            modifier = Modifier
                                .size(100.dp)
                                .align(Alignment.Center)
                        )
                    }
                }
            }
        }
    )
}

// -1 means the field has no error
@Composable
fun error(id: Int): String? = if (id != -1) stringResource(id) else null
