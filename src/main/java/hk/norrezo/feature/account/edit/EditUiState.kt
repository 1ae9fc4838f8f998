/*
 * Holds the account edit screen's state in one immutable value: load status, an optional Uri,
 * login id visibility and enablement, each profile field's text, and a string resource id per
 * validated field.
 */
package hk.norrezo.feature.account.edit

import android.net.Uri
import androidx.annotation.StringRes
import hk.norrezo.core.constant.Gender
import hk.norrezo.core.constant.LoadStatus

/**
 * Defaults give blank text, hidden and disabled login id, Male gender, and -1 in every error slot.
 */
data class EditUiState(
    val loadStatus: LoadStatus = LoadStatus.Idle,
    val uri: Uri? = null,
    val loginIdVisible: Boolean = false,
    val loginId: String = "",
    val loginIdEnable: Boolean = false,
    @StringRes val loginIdError: Int = -1,
    val nickName: String = "",
    @StringRes val nickNameError: Int = -1,
    val lastName: String = "",
    @StringRes val lastNameError: Int = -1,
    val firstName: String = "",
    @StringRes val firstNameError: Int = -1,
    val dateOfBirth: String = "",
    @StringRes val dateOfBirthError: Int = -1,
    val gender: Gender = Gender.Male,
    val contactEmail: String = "",
    @StringRes val contactEmailError: Int = -1,
    val mobileNumber: String = "",
    @StringRes val mobileNumberError: Int = -1,
)
