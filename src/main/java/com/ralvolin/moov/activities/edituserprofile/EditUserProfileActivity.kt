/*
 * Hosts the Compose screen for editing a user's profile. It merges the view model's LiveData
 * fields into one EditUiState and sends each user action from EditRoute back to a view model call.
 * A new photo comes from the gallery or camera launcher and then passes through the crop launcher
 * before its content URI and file path reach the view model. The date of birth is chosen in a
 * platform DatePickerDialog and stored with 1-based months. Dialogs come from popup values the
 * view model emits, and a weak reference tracks the photo bottom sheet so a new one replaces the
 * old and it closes on pause.
 */
package com.ralvolin.moov.activities.edituserprofile

import android.app.Activity.RESULT_OK
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.DatePicker
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.edituserprofile.edit.EditRoute
import com.ralvolin.moov.activities.edituserprofile.edit.EditUiState
import com.ralvolin.moov.activities.running.ui.dialog.ConfirmDialog
import com.ralvolin.moov.utils.kotlin.toast
import dagger.hilt.android.AndroidEntryPoint
import hk.norrezo.core.common.base.PermissionActivity
import hk.norrezo.core.common.ext.openCamera
import hk.norrezo.core.constant.Gender
import hk.norrezo.core.constant.LoadStatus
import hk.norrezo.core.model.Res
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.account.model.EditProfileDob
import hk.norrezo.feature.gallery.defaultCropImageOptions
import hk.norrezo.ui.screen.setting.darkmode.DarkModeConfiguration
import java.lang.ref.WeakReference
import java.util.Calendar

@AndroidEntryPoint
class EditUserProfileActivity : Hilt_EditUserProfileActivity() {
    /**
     * Activity-scoped, so it survives configuration changes; every value composeScreen reads and
     * every edit it makes goes through this instance.
     */
    private val viewModel by viewModels<EditUserProfileViewModel>()

    /**
     * Seeds the date picker when no date of birth exists yet; month uses Calendar's 0-based
     * numbering, as the subclass returning 0 for January shows.
     */
    abstract class CalenderSetting {
        abstract val year: Int
        abstract val month: Int
        abstract val day: Int
    }

    // Default date for the picker: January 1st, 14 years before the current year
    class FamilyPlanCalenderSetting : CalenderSetting() {
        /**
         * Built on first access and then fixed for this instance; it holds the current date, and
         * only its YEAR field is read.
         */
        private val calender by lazy {
            Calendar.getInstance().apply {
                set(Calendar.YEAR, get(Calendar.YEAR))
                set(Calendar.MONTH, get(Calendar.MONTH))
                set(Calendar.DAY_OF_MONTH, get(Calendar.DAY_OF_MONTH))
            }
        }
        /**
         * Current year minus 14, computed from the lazy calendar.
         */
        override val year: Int get() = calender.get(Calendar.YEAR) - 14
        override val month: Int get() = 0
        override val day: Int get() = 1
    }

    /**
     * Starts from now and replaces year, month (0-based) and day, so time of day stays current;
     * the default lenient Calendar rolls out-of-range values over, e.g. month 12 becomes January
     * of the next year.
     */
    private fun getCalendar(selectedYear: Int, selectedMonth: Int, selectedDay: Int): Calendar =
        Calendar.getInstance().apply {
            set(Calendar.YEAR, selectedYear)
            set(Calendar.MONTH, selectedMonth)
            set(Calendar.DAY_OF_MONTH, selectedDay)
        }

    /**
     * A new setting on each call, so the default follows the current year at the moment the picker
     * opens.
     */
    private fun getFamilyPlanCalendar(): Calendar = FamilyPlanCalenderSetting().let { setting ->
        getCalendar(setting.year, setting.month, setting.day)
    }

    /**
     * Tracks only the latest sheet, and does not keep it from being collected; dismissBottomSheet
     * reads it.
     */
    private var bottomSheetDialogFragmentWeakReference: WeakReference<BottomSheetDialogFragment>? = null

    /**
     * -1 is the "no error" sentinel used as the initial value of every error observer below; any
     * other value is resolved as a string resource id.
     */
    @Composable
    fun error(res: Int) = if (res != -1) stringResource(res) else null

    @Composable
    private fun composeScreen() {
        val context = LocalContext.current
        val softwareKeyboardController = LocalSoftwareKeyboardController.current

        val stateLoad by viewModel.loadStatus.observeAsState()
        val popup by viewModel.dialog.observeAsState()

        val profilePic by viewModel.profilePic.observeAsState()
        val loginId by viewModel.loginId.observeAsState()
        // Error fields start at -1 before the view model emits, so no error text shows; the login
        // id starts hidden but enabled.
        val loginIdError by viewModel.loginIdError.observeAsState(-1)
        val loginIdVisible by viewModel.loginIdVisible.observeAsState(false)
        val loginIdEnable by viewModel.loginIdEnable.observeAsState(true)
        val nickName by viewModel.nickName.observeAsState()
        val nickNameError by viewModel.nickNameError.observeAsState(-1)
        val lastName by viewModel.lastName.observeAsState()
        val lastNameError by viewModel.lastNameError.observeAsState(-1)
        val firstName by viewModel.firstName.observeAsState()
        val firstNameError by viewModel.firstNameError.observeAsState(-1)
        val dateOfBirth by viewModel.dateOfBirth.observeAsState()
        val dateOfBirthError by viewModel.dateOfBirthError.observeAsState(-1)
        val contactEmail by viewModel.contactEmail.observeAsState()
        val contactEmailError by viewModel.contactEmailError.observeAsState(-1)
        val mobileNumber by viewModel.mobileNumber.observeAsState()
        val mobileNumberError by viewModel.mobileNumberError.observeAsState(-1)
        val gender by viewModel.gender.observeAsState()

        // Shown once each time the view model's popup value changes to a non-null value, not on
        // every recomposition.
        LaunchedEffect(popup) {
            popup?.let {
                popup(it)
            }
        }

        // Dark mode is read from the current configuration on each recomposition of this block.
        MoovTheme(useDarkTheme = DarkModeConfiguration().checkCurrentConfiguration(context)) {
            // Nulls are replaced before reaching the UI: text fields become empty strings, load
            // status becomes Idle and gender becomes Male.
            val ui = EditUiState(
                loadStatus = stateLoad ?: LoadStatus.Idle,
                uri = profilePic?.t?.let { Uri.parse(it) },
                loginIdVisible = loginIdVisible,
                loginId = loginId.text(),
                loginIdEnable = loginIdEnable,
                loginIdError = loginIdError,
                nickName = nickName.text(),
                nickNameError = nickNameError,
                lastName = lastName.text(),
                lastNameError = lastNameError,
                firstName = firstName.text(),
                firstNameError = firstNameError,
                dateOfBirth = dateOfBirth.dobText(),
                dateOfBirthError = dateOfBirthError,
                gender = gender?.t ?: Gender.Male,
                contactEmail = contactEmail.text(),
                contactEmailError = contactEmailError,
                mobileNumber = mobileNumber.text(),
                mobileNumberError = mobileNumberError
            )

            // Submit hides the keyboard, then hands the view model three callbacks: one that asks
            // for email confirmation, one that toasts a string resource, and one that finishes
            // with RESULT_OK. Back press also finishes with RESULT_OK.
            EditRoute(
                ui = ui,
                onBackPress = {
                    finishAfterSave()
                },
                onSubmit = {
                    softwareKeyboardController?.hide()
                    val doToast: (Int) -> Unit = { toast(Res(it)) }
                    val doSuccess: () -> Unit = ::finishAfterSubmit
                    viewModel.onSubmitUpdatedProfile(
                        { email ->
                            showEmailConfirmDialog(
                                doToast = doToast,
                                doSuccess = doSuccess,
                                email = email
                            )
                        },
                        doToast,
                        doSuccess
                    )
                },
                onPhotoClick = {
                    context.showPhotoSelectBottomSheet()
                },
                onDobClick = {
                    showDatePicker(dateOfBirth)
                },
                onProvideMorePicsClick = {
                    openPicsWebsite()
                },
                clearFocus = {
                    softwareKeyboardController?.hide()
                },
                onLoginIdChanged = viewModel::loginEmailChange,
                onNickNameChanged = viewModel::nickNameChange,
                onLastNameChanged = viewModel::lastNameChange,
                onFirstNameChanged = viewModel::firstNameChange,
                onDobChanged = { viewModel.dobChange(it) },
                onGenderChanged = viewModel::onGenderChange,
                onEmailChanged = viewModel::contactEmailChange,
                onMobileChanged = viewModel::mobileChange
            )
        }
    }

    /**
     * Navigation
     */
    private fun finishAfterSubmit() {
        // Returns the launching intent as the result data, so the caller gets its own extras back.
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun finishAfterSave() {
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Set in onTakePhotoClick just before the camera launches, and read when the capture returns
     * to pass the same file to the cropper.
     */
    private var cameraUri: Uri? = null
    /**
     * Launchers are registered as property initializers, so registration happens before the
     * activity is started, as the Activity Result API requires.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
         onCameraPermissionResult(it)
    }
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
         onGalleryResult(it)
    }
    /**
     * Receives TakePicture's boolean, which is true when the camera saved an image to cameraUri;
     * on false nothing happens.
     */
    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            cropImageLauncher.launch(
                CropImageContractOptions(
                    cameraUri,
                    defaultCropImageOptions()
                )
            )
        }
    }

    /**
     * A cancelled pick does nothing; otherwise the picked image's URI is in result.data.data.
     */
    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            cropImageLauncher.launch(
                CropImageContractOptions(
                    result.data?.data,
                    defaultCropImageOptions()
                )
            )
        }
    }

    /**
     * Declared after the two launchers whose callbacks use it; those callbacks only run after
     * construction, when this property is set.
     */
    private val cropImageLauncher = registerForActivityResult(CropImageContract()) { onCropResult(it) }

    /**
     * Failed or cancelled crops are ignored. The view model gets the cropped content URI and a
     * file path requested with a unique name, and only when the content URI is non-null.
     */
    private fun onCropResult(result: CropImageView.CropResult) {
        if (result.isSuccessful) {
            val uriFilePath = result.getUriFilePath(this, true)
            val uriContent = result.uriContent
            if (uriContent != null) {
                viewModel.onImageUpdate(uriContent, uriFilePath!!)
            }
        }
    }

    /**
     * Extension on Context so openCamera can be called on the receiver; showBottomSheet closes any
     * sheet already open before showing this one.
     */
    fun Context.showPhotoSelectBottomSheet() {
        showBottomSheet(PhotoSelectBottomSheet().also { sheet ->
            sheet.callback = object : PhotoSelectBottomSheet.Callback {
                override fun onSelectGalleryClick() {
                    galleryLauncher.launch(Intent(Intent.ACTION_PICK).apply {
                        type = "image/*"
                    })
                }

                override fun onTakePhotoClick() {
                    // openCamera supplies the URI the photo will be written to, which is saved
                    // before launching; if the camera cannot be opened, the sheet shows a
                    // not-supported toast.
                    askCameraPermission { isGranted ->
                        this@showPhotoSelectBottomSheet.openCamera(
                            onNext = {
                                cameraUri = it
                                cameraLauncher.launch(it)
                            },
                            onError = {
                                sheet.toast(Res(R.string.feature_not_support))
                            }
                        )
                    }
                }
            }
        })
    }

    /**
     * The message is HTML: the email in a colored font, a line break, then the localized confirm
     * text. Pressing the positive button calls confirmSubmit with the same callbacks, so the
     * submission only goes on after confirmation.
     */
    private fun showEmailConfirmDialog(doToast: (Int) -> Unit, doSuccess: () -> Unit, email: String) {
        ConfirmDialog.create(
            ConfirmDialog.email("<font color='#39D1B3'>$email</font><br>${getString(R.string.dialog_confirm_email_message)}"),
        ).apply {
            positiveCallback = { viewModel.confirmSubmit(doToast, doSuccess) }
        }.show(supportFragmentManager)
    }

    /**
     * Maps each Popup to a dialog. Unknown adds its result code in parentheses to the API-fail
     * message, e.g. code 500 gives "… (500)". Any other type falls back to the generic API-fail
     * dialog.
     */
    private fun popup(popup: Popup) {
        when (popup) {
            is Popup.LoginEmailRequired -> ConfirmDialog.create(
                ConfirmDialog.loginEmailRequired()
            ).show(supportFragmentManager)
            is Popup.EmailInvalid -> ConfirmDialog.create(
                ConfirmDialog.emailInvalid()
            ).show(supportFragmentManager)
            is Popup.EmailAlreadyUsed -> ConfirmDialog.create(
                ConfirmDialog.emailAlreadyUsed()
            ).show(supportFragmentManager)
            is Popup.Unknown -> ConfirmDialog.create(
                ConfirmDialog.Setup(
                    null,
                    Res(text = getString(R.string.dialog_api_fail_message) + " (${popup.resultCode})"),
                    null,
                    null,
                    1
                )
            ).show(supportFragmentManager)
            else -> ConfirmDialog.create(
                ConfirmDialog.apiFail()
            ).show(supportFragmentManager)
        }
    }

    private fun showDatePicker(dateOfBirth: EditUserProfileViewModel.Change<EditProfileDob>?) {
        // The stored date is parsed back from its toString form; if it cannot be parsed, the
        // family-plan default is used.
        val current = EditProfileDob.parse(dateOfBirth.dobText())
        val default = getFamilyPlanCalendar()
        val initYear = current?.year ?: default.get(Calendar.YEAR)
        // EditProfileDob months are 1-based but DatePicker months are 0-based, so a stored 3
        // (March) opens the picker at 2.
        val initMonth = current?.let { it.month - 1 } ?: default.get(Calendar.MONTH)
        val initDay = current?.day ?: default.get(Calendar.DAY_OF_MONTH)
        val dateSetListener = { pickerView: DatePicker, selectedYear: Int, selectedMonth: Int, selectedDay: Int ->
            onDateSet(pickerView, selectedYear, selectedMonth, selectedDay)
        }
        DatePickerDialog(this, dateSetListener, initYear, initMonth, initDay).apply {
            val today = Calendar.getInstance().apply {
                set(Calendar.YEAR, get(Calendar.YEAR))
                set(Calendar.MONTH, get(Calendar.MONTH))
                set(Calendar.DAY_OF_MONTH, get(Calendar.DAY_OF_MONTH))
            }
            // Caps the picker at the current moment, so future dates cannot be chosen.
            datePicker.maxDate = today.timeInMillis
            show()
        }
    }

    /**
     * Converts back to 1-based months: picker month 11 (December) is stored as 12.
     */
    private fun onDateSet(view: DatePicker, selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
        viewModel.dobChange(EditProfileDob().apply {
            year = selectedYear
            month = selectedMonth + 1
            day = selectedDay
        })
    }

    /**
     * Hands a fixed web address to whichever app handles ACTION_VIEW.
     */
    private fun openPicsWebsite() {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://media.example/pics")
        })
    }

    /**
     * Other functions
     */

    private fun showBottomSheet(dialogFragment: BottomSheetDialogFragment) {
        // dismiss previous one
        dismissBottomSheet()
        // The new sheet is recorded before it is shown, so the next call or onPause can dismiss
        // it.
        bottomSheetDialogFragmentWeakReference = WeakReference(dialogFragment)
        dialogFragment.show(supportFragmentManager, dialogFragment.tag)
    }

    private fun dismissBottomSheet() {
        // Does nothing if no sheet was shown or its reference has been cleared.
        bottomSheetDialogFragmentWeakReference?.get()?.dismiss()
    }

    /**
     * A null Change or a null value both give an empty string.
     */
    fun EditUserProfileViewModel.Change<String>?.text(): String = this?.t ?: ""
    /**
     * Relies on EditProfileDob.toString producing text that EditProfileDob.parse in showDatePicker
     * can read back.
     */
    private fun EditUserProfileViewModel.Change<EditProfileDob>?.dobText() = this?.t?.toString() ?: ""

    /**
     * LifeCycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole screen is Compose content driven by the view model.
        setContent { composeScreen() }
    }

    override fun onPause() {
        super.onPause()
        // Opening the gallery or camera pauses this activity, so the photo sheet closes once the
        // user has picked an option.
        dismissBottomSheet()
    }
}
