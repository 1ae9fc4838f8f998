/*
 * Renders an account-editing form in Compose from an EditUiState and hands each field change and
 * tap to a lambda supplied by the caller. Each lambda defaults to a private no-op function. A
 * Scaffold holds the top bar, and its body is a Box that stacks a LazyColumn of fields with an
 * optional loading overlay above it. Each field reads its text and an error resource id from
 * uiState, and Int.error turns that id into a message or null. The screen keeps no state of its
 * own, so the text shown changes only when the caller passes a new uiState after one of the
 * onXChanged callbacks fires.
 */
package hk.norrezo.feature.account.edit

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
import hk.norrezo.core.constant.Gender
import hk.norrezo.core.constant.LoadStatus
import hk.norrezo.core.ui.animation.Loading
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.edit.component.EditTextField
import hk.norrezo.feature.account.edit.component.ProfilePicButton
import hk.norrezo.feature.account.edit.component.TopBar

/**
 * Every callback has a no-op default, so a caller can wire only the ones it needs. A field whose
 * change callback is left unwired still shows uiState's value, and it never changes what is typed,
 * because the text comes only from uiState.
 */
@Composable
fun EditScreen(
    uiState: EditUiState,
    onNavigation: () -> Unit = ::ignoreNavigationClick,
    onDone: () -> Unit = ::ignoreDoneClick,
    onPhotoSelect: () -> Unit = ::ignoreProfilePhotoClick,
    onDateOfBirth: () -> Unit = ::ignoreDateOfBirthClick,
    onGender: () -> Unit = ::ignoreGenderClick,
    onTNC: () -> Unit = ::ignoreTncClick,
    onRequestHideKeyboard: () -> Unit = ::ignoreRequestHideKeyboard,
    onLoginIdTextChanged: (String) -> Unit = ::ignoreLoginIdChange,
    onNicknameTextChanged: (String) -> Unit = ::ignoreNicknameChange,
    onLastNameTextChanged: (String) -> Unit = ::ignoreLastNameChange,
    onFirstNameTextChanged: (String) -> Unit = ::ignoreFirstNameChange,
    onDateOfBirthTextChanged: (String) -> Unit = ::ignoreDateOfBirthChange,
    onContactEmailChanged: (String) -> Unit = ::ignoreContactEmailChange,
    onMobileNumberChanged: (String) -> Unit = ::ignoreMobileNumberChange,
) {
    // systemBarsPadding comes before fillMaxSize and background in the modifier chain. This
    // shrinks the area first, so the background is painted only inside the system-bar insets and
    // not behind the bars.
    Scaffold(
        topBar = {
            TopBar(onNavigation = onNavigation, onDone = onDone)
        },
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The Scaffold's content padding, `it`, is applied here so the list and the overlay both
        // start below the top bar. The overlay is the later child, so it is drawn on top of the
        // LazyColumn.
        Box(
            modifier = Modifier.padding(it)
        ) {
            // Items are laid out top to bottom in the order declared: spacer, photo, optional
            // login id, nickname, last name, first name, date of birth, gender, email, mobile,
            // then the terms text. Because the login id item is conditional, the item count is one
            // lower when it is hidden.
            LazyColumn(
                content = {
                    item {
                        // Gap between the top bar and the profile picture.
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    item {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The Column aligns its children to Start, but
                            // align(CenterHorizontally) overrides that for this 100dp button. The
                            // whole button is clickable and forwards to onPhotoSelect, and it
                            // shows the image from uiState.uri.
                            ProfilePicButton(
                                modifier = Modifier
                                    .size(100.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .clickable(
                                        onClick = onPhotoSelect
                                    ),
                                profilePic = uiState.uri
                            )
                        }
                    }

                    if (uiState.loginIdVisible) {
                        // This item is added only when loginIdVisible is true. Even when it is
                        // visible, loginIdEnable decides whether it can be edited, so the login id
                        // can appear as read-only.
                        item {
                            EditTextField(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 16.dp,
                                        end = 16.dp
                                    ),
                                value = uiState.loginId,
                                error = uiState.loginIdError.error(),
                                label = { Text(stringResource(R.string.edit_profile_loginid)) },
                                imeAction = ImeAction.Next,
                                onValueChange = onLoginIdTextChanged,
                                maxLines = 1,
                                enable = uiState.loginIdEnable
                            )
                            // Each field is followed by an 8dp gap, except the last field
                            // (mobile). The terms text below it uses a 12dp top padding instead.
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }

                    item {
                        // The nickname gets a maxLength of 40, twice the 20 given to the last and
                        // first names. Its error text comes from nickNameError through Int.error.
                        EditTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp
                                ),
                            value = uiState.nickName,
                            error = uiState.nickNameError.error(),
                            label = { Text(stringResource(R.string.edit_profile_nickname)) },
                            imeAction = ImeAction.Next,
                            onValueChange = onNicknameTextChanged,
                            maxLines = 1,
                            maxLength = 40
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    item {
                        // The last name is passed a maxLength of 20, the same limit as the first
                        // name below.
                        EditTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp
                                ),
                            value = uiState.lastName,
                            error = uiState.lastNameError.error(),
                            label = { Text(stringResource(R.string.edit_profile_lastname)) },
                            imeAction = ImeAction.Next,
                            onValueChange = onLastNameTextChanged,
                            maxLines = 1,
                            maxLength = 20
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    item {
                        // The first name uses ImeAction.Next like the fields above it, and is
                        // limited to 20 by maxLength.
                        EditTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp
                                ),
                            value = uiState.firstName,
                            error = uiState.firstNameError.error(),
                            label = { Text(stringResource(R.string.edit_profile_firstname)) },
                            imeAction = ImeAction.Next,
                            onValueChange = onFirstNameTextChanged,
                            maxLines = 1,
                            maxLength = 20
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    item {
                        // Typing is disabled (enable = false), but the field is clickable, so a
                        // tap calls onDateOfBirth. The text changes only when the caller writes a
                        // new dateOfBirth into uiState.
                        EditTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp
                                ),
                            value = uiState.dateOfBirth,
                            error = uiState.dateOfBirthError.error(),
                            label = { Text(stringResource(R.string.edit_profile_dob)) },
                            maxLines = 1,
                            enable = false,
                            clickable = true,
                            onClick = onDateOfBirth,
                            onValueChange = onDateOfBirthTextChanged
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    item {
                        // Gender is shown through the same text field, but it is disabled and
                        // clickable, with taps sent to onGender. No error and no change callback
                        // are passed for it.
                        EditTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp
                                ),
                            value = stringResource(
                                when (uiState.gender) {
                                    // This `when` is an expression with one branch per Gender
                                    // value. If a new Gender value is added without a branch here,
                                    // the code stops compiling instead of showing a blank label.
                                    Gender.Male -> R.string.edit_profile_gender_male
                                    Gender.Female -> R.string.edit_profile_gender_female
                                }
                            ),
                            label = { Text(stringResource(R.string.edit_profile_gender)) },
                            maxLines = 1,
                            enable = false,
                            clickable = true,
                            onClick = onGender
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    item {
                        // The contact email field asks for the Email keyboard type and has no
                        // maxLength. Its error comes from contactEmailError.
                        EditTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp
                                ),
                            value = uiState.contactEmail,
                            error = uiState.contactEmailError.error(),
                            label = { Text(stringResource(R.string.edit_profile_contact_email)) },
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next,
                            maxLines = 1,
                            onValueChange = onContactEmailChanged
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    item {
                        // Mobile is the last field, so it uses ImeAction.Done instead of Next.
                        // Pressing Done calls onRequestHideKeyboard. The Phone keyboard type is
                        // set together with a maxLength of 8.
                        EditTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp
                                ),
                            value = uiState.mobileNumber,
                            error = uiState.mobileNumberError.error(),
                            label = { Text(stringResource(R.string.edit_profile_mobile_number)) },
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Done,
                            maxLines = 1,
                            maxLength = 8,
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    onRequestHideKeyboard()
                                }
                            ),
                            onValueChange = onMobileNumberChanged
                        )
                    }

                    item {
                        // The terms text is drawn at 12sp in onSurface at half alpha to make it
                        // less prominent than the fields. The whole padded text area calls onTNC
                        // when tapped.
                        Text(
                            modifier = Modifier
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    top = 12.dp
                                )
                                .clickable(
                                    onClick = onTNC
                                ),
                            text = stringResource(R.string.edit_profile_tc),
                            fontSize = 12.sp,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5F)
                        )
                    }
                },
                contentPadding = LazyColumnExt.paddingValues(),
                modifier = Modifier.fillMaxSize()
            )
            // The overlay appears only when loadStatus is exactly Loading, and any other status
            // leaves the form uncovered. It fills the Box under the top bar and dims the form with
            // the surface color at 0.8 alpha.
            if (uiState.loadStatus == LoadStatus.Loading) {
                // Disabled clickable overlay that swallows touches while loading
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.surface.copy(alpha = .8f))
                        .clickable(
                            onClick = ::ignoreLoadingClick,
                            enabled = false
                        )
                ) {
                    // A 100dp loading animation is centered inside the overlay.
                    Loading(
                        modifier = Modifier
                            .size(100.dp)
                            .align(Alignment.Center)
                    )
                }
            }
        }
    }
}

// Resolves a string resource id, or null when the id is -1 (no error)
@Composable
fun Int.error(): String? {
    // Any value other than -1 goes straight to stringResource, so every error field in EditUiState
    // must hold either -1 or a valid string id. For example, a nickNameError of -1 gives null, so
    // no error is passed to that field. This is a @Composable extension because stringResource may
    // only be called during composition.
    return if (this != -1) {
        stringResource(this)
    } else null
}

/**
 * These private no-op functions are the parameter defaults for EditScreen, and function references
 * to them fill each callback slot.
 */
private fun ignoreProfilePhotoClick() {}
private fun ignoreDateOfBirthClick() {}
private fun ignoreGenderClick() {}
private fun ignoreTncClick() {}
private fun ignoreRequestHideKeyboard() {}
/**
 * This is used only as the onClick of the disabled clickable on the loading overlay, so it is
 * never expected to do anything.
 */
private fun ignoreLoadingClick() {}
/**
 * The unused String parameter exists so that these references match the (String) -> Unit type of
 * the text-change callbacks.
 */
private fun ignoreLoginIdChange(data: String) {}
private fun ignoreNicknameChange(data: String) {}
private fun ignoreLastNameChange(data: String) {}
private fun ignoreFirstNameChange(data: String) {}
private fun ignoreDateOfBirthChange(data: String) {}
private fun ignoreContactEmailChange(data: String) {}
private fun ignoreMobileNumberChange(data: String) {}
/**
 * These are the defaults for the top bar's navigation and done actions.
 */
private fun ignoreNavigationClick() {}
private fun ignoreDoneClick() {}
