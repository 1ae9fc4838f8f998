/*
 * Loads the user's profile, exposes each field as LiveData, checks what the user types, and saves
 * the edits followed by a fresh auto-login. Server values flow from userProfileLiveData through
 * Transformations.map into per-field LiveData. User edits go into the entered* LiveData, and each
 * of those maps to an error LiveData holding a string resource id, or -1 when the input passes.
 * The view calls the on* methods and reacts to the intent, toast, status and result LiveData
 * posted here. A new photo goes through camera or gallery, then cropping, and the cropped Uri is
 * uploaded with the profile.
 */
package com.ralvolin.moov.fragment.setting.editprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.CameraUtil
import com.ralvolin.moov.base.utils.CustomContextWrapper
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.core.utils.WordsUtils
import com.ralvolin.moov.ga.GA_EditProfile
import com.ralvolin.moov.network.api.account.AutoLoginAPI
import com.ralvolin.moov.network.api.account.PersonalProfileAPI
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.utils.L
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import org.json.JSONObject
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * The ViewModel behind the edit-profile screen. The API clients are injected, and the ViewModel
 * reports everything back to the view only through LiveData.
 */
class EditProfileViewModel @Inject constructor(
        app: App,
        internal val autoLoginAPI: AutoLoginAPI,
        private val personalProfileAPI: PersonalProfileAPI
) : AndroidViewModel(app) {

    /**
     * Absolute path of the temp file handed to the camera app. It is kept so onOpenCameraResult
     * can find the photo after the camera returns, and it stays null until the camera has been
     * opened once.
     */
    private var cameraPath: String? = null

    /**
     * Created only in init(). If init() is never called, the ?. calls below do nothing and Rx
     * subscriptions are not tracked or cleared.
     */
    private var compositeSubscription: CompositeSubscription? = null
    private var editProfileSubscription: Subscription? = null
    private var openCameraSubscription: Subscription? = null

    /**
     * Filled only by onResult on a resultCode of 100. Every *LiveData that maps from it shows the
     * server's current values.
     */
    private val userProfileLiveData = MutableLiveData<UserProfile>()
    val resultCodeLiveData = MutableLiveData<String>()
    /**
     * Load state as used here: 0 while a request runs, 1 when it ends, 2 on failure.
     */
    val loadStatus = MutableLiveData<Int>()
    val intentLiveData = MutableLiveData<Intent>()
    val broadcastIntentLiveData = MutableLiveData<Intent>()

    // region nick Name
    val nickNameLiveData = Transformations.map(userProfileLiveData) { it.nickName }
    val enteredNickNameLiveData = MutableLiveData<String>()
    /**
     * Returns -1 for a valid nickname, otherwise the message id. Examples: "" gives
     * display_name_empty; 41 characters gives max_40; a flagged word gives inappropriate_words. "
     * " is not empty, so it passes here but is trimmed to "" on submit. Any exception keeps the
     * initial empty-name id.
     */
    val nickNameErrorMessageLiveData = Transformations.map(enteredNickNameLiveData) {
        var result = R.string.edit_profile_display_name_empty
        try {
            result = when {
                !REGEX_IS_EMPTY.matches(it) -> when {
                    REGEX_LENGTH_BIGGER_THAN_40.matches(it) -> R.string.edit_profile_max_40
                    WordsUtils.hasSensitiveWords(it, 0) -> R.string.edit_profile_inappropriate_words
                    else -> -1
                }
                else -> R.string.edit_profile_display_name_empty
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result
    }
    // endregion

    // region lastname
    val lastnameLiveData = Transformations.map(userProfileLiveData) { it.lastName }
    val enteredLastNameLiveData = MutableLiveData<String>()
    /**
     * The length is checked before the character set. So "Chan Tai" gives -1, "Chan-Tai" gives the
     * last-name error, and a 21-letter name gives max_20 even if every character is valid. Any
     * exception keeps the error id.
     */
    val lastNameErrorMessageLiveData = Transformations.map(enteredLastNameLiveData) {
        var result = R.string.edit_profile_last_name_error
        try {
            result = when {
                !REGEX_IS_EMPTY.matches(it) -> when {
                    REGEX_LENGTH_BIGGER_THAN_20.matches(it) -> R.string.edit_profile_max_20
                    REGEX_IS_ENGLISH_CHARACTER_WITH_SPACE.matches(it) -> -1
                    else -> R.string.edit_profile_last_name_error
                }
                else -> R.string.edit_profile_last_name_error
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result
    }
    // endregion

    // region firstname
    val firstnameLiveData = Transformations.map(userProfileLiveData) { it.firstName }
    val enteredFirstNameLiveData = MutableLiveData<String>()
    /**
     * Same rules as the last name, only with the first-name message: empty or non-letter input
     * gives first_name_error, and more than 20 characters gives max_20.
     */
    val firstNameErrorMessageLiveData = Transformations.map(enteredFirstNameLiveData) {
        var result = R.string.edit_profile_first_name_error
        try {
            result = when {
                !REGEX_IS_EMPTY.matches(it) -> when {
                    REGEX_LENGTH_BIGGER_THAN_20.matches(it) -> R.string.edit_profile_max_20
                    REGEX_IS_ENGLISH_CHARACTER_WITH_SPACE.matches(it) -> -1
                    else -> R.string.edit_profile_first_name_error
                }
                else -> R.string.edit_profile_first_name_error
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result
    }
    // endregion

    // region date of birth
    val dobLiveData = Transformations.map(userProfileLiveData) { EditProfileDob.parseFromServer(it.dob) }
    val enteredDobLiveData = MutableLiveData<EditProfileDob>()
    /**
     * Valid only when toServerString() matches EditProfileDob.REGEX_SERVER and does not match
     * REGEX_SERVER_YEAR_LESS_THAN_1900. Every failure, including a thrown exception, gives the
     * before-1900 message.
     */
    val dobErrorMessageLiveData = Transformations.map(enteredDobLiveData) {
        var result = R.string.edit_profile_date_error_before_1900
        try {
            val dobString = it.toServerString()
            result = when {
                EditProfileDob.REGEX_SERVER.matches(dobString) -> when {
                    EditProfileDob.REGEX_SERVER_YEAR_LESS_THAN_1900.matches(dobString) -> R.string.edit_profile_date_error_before_1900
                    else -> -1
                }
                else -> R.string.edit_profile_date_error_before_1900
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result
    }
    // endregion

    // region gender
    val genderLiveData = Transformations.map(userProfileLiveData) { EditProfileGender.parseFromServer(it.gender) }
    val enteredGenderLiveData = MutableLiveData<EditProfileGender>()


    // endregion

    // region contact information

    val contactEmailLiveData = Transformations.map(userProfileLiveData) { it.contactEmail }
    val enteredContactEmailLiveData = MutableLiveData<String>()

    /**
     * The format is checked before the length, so a well-formed address longer than 254 characters
     * gives max_254, and a malformed one of any length gives email_error. Empty input is an error.
     */
    val contactEmailErrorMessageLiveData = Transformations.map(enteredContactEmailLiveData) {
        var result = R.string.edit_profile_email_error
        try {
            result = when {
                !REGEX_IS_EMPTY.matches(it) -> when {
                    Patterns.EMAIL_ADDRESS.toRegex().matches(it) -> when {
                        REGEX_LENGTH_BIGGER_THAN_254.matches(it) -> R.string.edit_profile_max_254
                        else -> -1
                    }
                    else -> R.string.edit_profile_email_error
                }
                else -> R.string.edit_profile_email_error

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result
    }


    val mobileNumberLiveData = Transformations.map(userProfileLiveData) { it.mobileNumber }
    val enteredMobileNumberLiveData = MutableLiveData<String>()

    /**
     * Accepts exactly eight ASCII digits or an empty string. So "12345678" and "" give -1, while
     * "1234567" or "+85212345678" give the mobile error.
     */
    val mobileNumberErrorMessageLiveData = Transformations.map(enteredMobileNumberLiveData) {
        var result = R.string.edit_profile_mobile_error
        try {
            result = when {
                REGEX_IS_EIGHT_DIGIT_OR_IS_EMPTY.matches(it) -> -1
                else -> R.string.edit_profile_mobile_error
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result
    }

    // endregion

    // region camera
    val profilePicLiveData = Transformations.map(userProfileLiveData) { it.profilePic }

    /**
     * Set to true so the view asks for camera permission. The view is expected to call
     * onOpenCameraAndGrantedPermission once permission is granted.
     */
    val askingPermissionLiveData = MutableLiveData<Boolean>()
    val cropImageLiveData = MutableLiveData<Uri>()
    val takePhotoIntentLiveData = MutableLiveData<Intent>()
    val selectImageFromGalleryIntentLiveData = MutableLiveData<Intent>()
    val imageUriLiveData = MutableLiveData<Uri>()

    // endregion

    // region common
    val activityResultLiveData = MutableLiveData<Int>()
    val dismissLiveData = MutableLiveData<Boolean>()
    val toastLiveData = MutableLiveData<String>()

    // endregion

    internal val context: Context
        get() = CustomContextWrapper.wrap(getApplication<App>().applicationContext)

    /**
     * Must be called before any subscription-based action, so those subscriptions are disposed in
     * onCleared.
     */
    fun init() {
        compositeSubscription = CompositeSubscription()
    }

    override fun onCleared() {
        compositeSubscription?.clear()
        compositeSubscription = null
        super.onCleared()
    }

    /**
     * Posts 1 only after onResult succeeds. A network failure, a non-String model, malformed JSON
     * or a missing key lands in the catch and posts 2.
     */
    fun getUserProfile() {
        viewModelScope.launch {
            try {
                val data = (personalProfileAPI.call() as GsonResponse).model as String
                L.e("on result: $data")
                onResult(JSONObject(data))
                loadStatus.postValue(1)
            } catch (e: Exception) {
                e.printStackTrace()
                loadStatus.postValue(2)
            }
        }
    }

    private fun onResult(result: JSONObject) {
        // getString throws if resultCode is absent, and toInt() throws if it is not numeric.
        // Either error reaches the catch in getUserProfile.
        val resultCode = result.getString("resultCode")
        resultCodeLiveData.value = resultCode

        // Only code 100 builds a profile. Other codes only update resultCodeLiveData, so the field
        // LiveData keep their earlier values.
        when (resultCodeLiveData.value!!.toInt()) {
            100 -> {
                val profile = UserProfile()
                profile.nickName = result.getString("nickname")
                profile.lastName = result.getString("lastName")
                profile.firstName = result.getString("firstName")
                profile.contactEmail = result.getString("contactEmail")
                profile.mobileNumber = result.getString("mobileNumber")
                profile.gender = result.getString("gender")
                // The date of birth is read from the nonVerifyDobNew key. dobLiveData parses it
                // through EditProfileDob.parseFromServer.
                profile.dob = result.getString("nonVerifyDobNew")
                profile.profilePic = result.getString("profile_pic")

                userProfileLiveData.postValue(profile)
            }
        }
    }

    fun onClickTermsCondition() {
        Intent("android.intent.action.VIEW").apply {
            data = Uri.parse("https://general.streaming.example/tnc/pics.html")
        }.let { intentLiveData.postValue(it) }
    }

    fun onSubmitUpdatedProfile() {
        // Checks the fields in a fixed order and stops at the first invalid one. Re-assigning that
        // entered value to itself re-runs its error map, so the view shows the message. An error
        // map never observed has a null value, and null != -1 also counts as an error here.
        var error = false
        if (nickNameErrorMessageLiveData.value != -1) {
            enteredNickNameLiveData.value = enteredNickNameLiveData.value
            error = true
        } else if (lastNameErrorMessageLiveData.value != -1) {
            enteredLastNameLiveData.value = enteredLastNameLiveData.value
            error = true
        } else if (firstNameErrorMessageLiveData.value != -1) {
            enteredFirstNameLiveData.value = enteredFirstNameLiveData.value
            error = true
        } else if (dobErrorMessageLiveData.value != -1) {
            enteredDobLiveData.value = enteredDobLiveData.value
            error = true
        } else if (contactEmailErrorMessageLiveData.value != -1) {
            enteredContactEmailLiveData.value = enteredContactEmailLiveData.value
            error = true
        } else if (mobileNumberErrorMessageLiveData.value != -1) {
            enteredMobileNumberLiveData.value = enteredMobileNumberLiveData.value
            error = true
        }
        if (error) return

        // Despite its name, this is true only when all six checks report -1, and only then does
        // the save go ahead.
        val hasError = nickNameErrorMessageLiveData.value == -1 && lastNameErrorMessageLiveData.value == -1 && firstNameErrorMessageLiveData.value == -1 && dobErrorMessageLiveData.value == -1 && contactEmailErrorMessageLiveData.value == -1 && mobileNumberErrorMessageLiveData.value == -1
        L.e("has error: ${!hasError}")
        if (hasError) {
            L.e("pass input checking")

            val nickname = enteredNickNameLiveData.value?.trim() ?: ""
            val lastname = enteredLastNameLiveData.value?.trim() ?: ""
            val firstname = enteredFirstNameLiveData.value?.trim() ?: ""
            val dob = enteredDobLiveData.value?.toServerString() ?: ""
            val gender = enteredGenderLiveData.value?.toServerString() ?: ""
            val contactEmail = enteredContactEmailLiveData.value?.trim() ?: ""
            val mobileNumber = enteredMobileNumberLiveData.value?.trim() ?: ""
            // Empty when no image was cropped. That emptiness is what tells the analytics event
            // apart as success or success_with_avatar.
            val profilePic = imageUriLiveData.value?.path?.trim() ?: ""

            loadStatus.value = 0

            // Drops the previous save subscription from the composite before a new one replaces
            // the field, so only the latest save is tracked.
            compositeSubscription?.remove(editProfileSubscription)
            editProfileSubscription = App.getAPIClient().editProfile(lastname, firstname, contactEmail, mobileNumber, nickname, dob, gender, profilePic).compose(RxUtils.runOnNewThread()).subscribe(
                    { response ->
                        val result = JSONObject(response.body()!!.string())

                        val resultCode = result.getString("resultCode")
                        resultCodeLiveData.postValue(resultCode)
                        L.e("resultCode: $resultCode")
                        // On code 100 the profile is saved and autoLogin refreshes the session.
                        // Every other code is reported as a failed save with RESULT_CANCELED.
                        when (resultCode.toInt()) {
                            100 -> {
                                if (profilePic.isEmpty()) {
                                    GA_EditProfile("save", "success")
                                } else {
                                    GA_EditProfile("save", "success_with_avatar")
                                }

                                autoLogin()
                            }
                            else -> {
                                GA_EditProfile("save", "fail")
                                activityResultLiveData.value = Activity.RESULT_CANCELED
                            }
                        }
                    },
                    { error ->
                        error.printStackTrace()
                        loadStatus.postValue(2)
                    },
                    { loadStatus.postValue(1) })

            compositeSubscription?.add(editProfileSubscription)
        }
    }


    /**
     * Re-enters the loading state and calls the auto-login API with the "edit_profile" tag. On
     * success it posts a toast, RESULT_OK and a dismiss request. On failure it posts status 2 and
     * RESULT_CANCELED.
     */
    private fun autoLogin() {
        loadStatus.postValue(0)

        viewModelScope.launch {
            // supervisorScope keeps a failure in this block from cancelling other viewModelScope
            // work, and the try/catch turns it into the failure LiveData.
            supervisorScope {
                try {
                    autoLoginAPI.callWithToken(true, "edit_profile") as GsonResponse

                    toastLiveData.postValue(context.resources.getString(R.string.edit_profile_success_toast))
                    activityResultLiveData.postValue(Activity.RESULT_OK)
                    dismissLiveData.postValue(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    loadStatus.postValue(2)
                    activityResultLiveData.postValue(Activity.RESULT_CANCELED)
                } finally {
                    // Runs after both success and failure, so the status always ends with 1.
                    loadStatus.postValue(1)
                }
            }
        }
    }

    fun onOpenCamera() {
        askingPermissionLiveData.value = true
    }

    fun onOpenCameraAndGrantedPermission() {
        compositeSubscription?.remove(openCameraSubscription)
        // Runs on the io scheduler because creating the temp file touches storage. Results reach
        // the view only through postValue.
        openCameraSubscription = Observable.fromCallable {
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            // Continues only if some app can handle the capture intent; otherwise it posts a
            // feature_not_support toast.
            if (intent.resolveActivity(context.packageManager) != null) {
                val name = CameraUtil.generateFileName()
                val file = CameraUtil.createTempFile(name)
                cameraPath = file.absolutePath
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val builderMethod = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                    builderMethod.invoke(null)
                }

                // The camera app writes the full-size photo to this file Uri, which is the same
                // file that cameraPath records.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))

                takePhotoIntentLiveData.postValue(intent)
            } else {
                toastLiveData.postValue(context.resources.getString(R.string.feature_not_support))
            }
        }.subscribeOn(Schedulers.io()).subscribe({ }, { error -> error.printStackTrace() })
        compositeSubscription?.add(openCameraSubscription)
    }

    /**
     * Does nothing if the camera was never opened. Otherwise it asks the media scanner to index
     * the photo, then sends its Uri to cropping.
     */
    fun onOpenCameraResult() {
        cameraPath?.let {
            val uri = Uri.fromFile(File(it))

            Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE").apply {
                data = uri
            }.let { broadcastIntentLiveData.value = it }
            cropImageLiveData.value = uri
        }
    }

    fun onSelectImageFromGallery() {
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
        }.let { selectImageFromGalleryIntentLiveData.value = it }
    }

    /**
     * Passes the gallery Uri straight to cropping; it may be null if nothing was picked.
     */
    fun onSelectImageFromGalleryResult(data: Uri?) {
        cropImageLiveData.value = data
    }

    /**
     * Only RESULT_OK stores the cropped Uri that onSubmitUpdatedProfile uploads. The cropper's
     * error code rethrows its error to the caller, and any other code leaves the current image
     * unchanged.
     */
    fun onCropImageResult(result: CropImage.ActivityResult, resultCode: Int) {
        L.e("called")
        when (resultCode) {
            Activity.RESULT_OK -> imageUriLiveData.value = result.uri
            CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> throw result.error
        }
    }

    companion object {
        const val FLAG_OPEN_CAMERA = 0
        const val FLAG_SELECT_PHOTO = 1

        val REGEX_IS_EMPTY = Regex("^$")
        /**
         * Matches any 41 or more characters, newlines included, so it is true exactly when the
         * length is over 40. The 20 and 254 patterns below follow the same rule.
         */
        val REGEX_LENGTH_BIGGER_THAN_40 = Regex("^[\\s\\S]{41,}\$")
        val REGEX_LENGTH_BIGGER_THAN_20 = Regex("^[\\s\\S]{21,}\$")
        val REGEX_LENGTH_BIGGER_THAN_254 = Regex("^[\\s\\S]{255,}\$")
        val REGEX_IS_ENGLISH_CHARACTER_WITH_SPACE = Regex("^[a-zA-Z ]+\$")
        /**
         * The alternation lets the empty string pass, so leaving the mobile number blank is valid.
         */
        val REGEX_IS_EIGHT_DIGIT_OR_IS_EMPTY = Regex("(^[0-9]{8}\$)|(^\$)")
    }
}
