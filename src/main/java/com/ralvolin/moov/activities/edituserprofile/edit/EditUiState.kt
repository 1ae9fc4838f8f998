/*
 * Holds one immutable snapshot of a profile-editing form: a load status, an optional Uri, login-id
 * visibility and enabled flags, and text values for personal and contact fields, each paired with
 * an Int error code.
 */
package com.ralvolin.moov.activities.edituserprofile.edit

import android.net.Uri
import hk.norrezo.core.constant.Gender
import hk.norrezo.core.constant.LoadStatus

/**
 * Every error field defaults to -1, and every text field defaults to an empty string. As a data
 * class it can be updated with copy, changing only the named fields.
 */
data class EditUiState(
    val loadStatus: LoadStatus = LoadStatus.Idle,

    val uri: Uri? = null,
    val loginIdVisible: Boolean = false,
    val loginId: String = "",
    val loginIdEnable: Boolean = false,
    val loginIdError: Int = -1,
    val nickName: String = "",
    val nickNameError: Int = -1,
    val lastName: String = "",
    val lastNameError: Int = -1,
    val firstName: String = "",
    val firstNameError: Int = -1,
    val dateOfBirth: String = "",
    val dateOfBirthError: Int = -1,
    val gender: Gender = Gender.Male,
    val contactEmail: String = "",
    val contactEmailError: Int = -1,
    val mobileNumber: String = "",
    val mobileNumberError: Int = -1,
) {
}
