/*
 * Backs a profile edit screen: a private LiveData loads the user profile on a background thread
 * whenever it becomes active, then seeds each field's MutableLiveData with a Change marked
 * not-by-user, skipping fields the user has already edited. Each error LiveData maps its field
 * through a companion validator that returns a string resource id, or -1 for no error. Submitting
 * first forces every field to count as user-edited so all validators run, then either hands off to
 * a confirmation callback or calls confirmSubmit. confirmSubmit builds a multipart form, posts it
 * to the edit profile API and turns the result code into a load status and a Popup. Picked images
 * are decoded with Coil, shrunk, saved as PNG under filesDir and exposed through a FileProvider
 * uri, which is streamed into the form when the profile is submitted.
 */
package com.ralvolin.moov.activities.edituserprofile

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.util.Patterns
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.toBitmap
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.edituserprofile.source.UserProfileRepository
import com.ralvolin.moov.di.ApiHub
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.model.Root
import com.ralvolin.moov.retrofit.model.UserProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.autoLogin
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.constant.Gender
import hk.norrezo.core.constant.LoadStatus
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.feature.account.model.EditProfileDob
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

@HiltViewModel
class EditUserProfileViewModel @Inject constructor(@ApplicationContext private val applicationContext: Context,
                                                   @ApiOkHttpClient val okHttpClient: OkHttpClient,
                                                   private val sessionManager: SessionManager,
                                                   private val clientInfo: ClientInfo,
                                                   private val apiHub: ApiHub,
                                                   private val source: UserProfileRepository) : AndroidViewModel(applicationContext as App) {

    /**
     * Every validator returns a string resource id for the first failing rule, or -1 when the
     * value passes or is not yet marked as user-edited.
     */
    companion object {
        const val TAG = "EditProfileViewModel"

        /**
         * Matches only the empty string, so a value of spaces alone is not treated as empty here.
         */
        val REGEX_IS_EMPTY = "^$".toRegex()
        /**
         * [\s\S] matches any character, including line breaks, so this matches any string of 41 or
         * more characters.
         */
        val REGEX_LENGTH_BIGGER_THAN_40 = "^[\\s\\S]{41,}$".toRegex()
        val REGEX_LENGTH_BIGGER_THAN_20 = "^[\\s\\S]{21,}$".toRegex()
        val REGEX_LENGTH_BIGGER_THAN_254 = "^[\\s\\S]{255,}$".toRegex()
        /**
         * Accepts ASCII letters and spaces only, with at least one character, so accented letters,
         * hyphens and apostrophes fail.
         */
        val REGEX_IS_ENGLISH_CHARACTER_WITH_SPACE = "^[a-zA-Z ]+$".toRegex()

        /**
         * Accepts exactly eight ASCII digits or an empty string: "12345678" and "" pass, "1234567"
         * fails.
         */
        val REGEX_IS_EIGHT_DIGIT_OR_IS_EMPTY = "(^[0-9]{8}$)|(^$)" .toRegex()



        /**
         * The format check runs before the length check, so the 254 limit is only reported for
         * strings that already match the email pattern; a null value throws on t!!, and the catch
         * leaves the default invalid error in place.
         */
        private fun validateContactEmail(email: Change<String>?): Int {
            if (email?.byUser != true) return -1
            var res = R.string.edit_profile_email_invalid_error
            try {
                email.t!!.let {
                    res = when {
                        REGEX_IS_EMPTY.matches(it) -> R.string.edit_profile_email_empty_error
                        !Patterns.EMAIL_ADDRESS.toRegex().matches(it) -> R.string.edit_profile_email_invalid_error
                        REGEX_LENGTH_BIGGER_THAN_254.matches(it) -> R.string.edit_profile_max_254
                        else -> -1
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return res
        }

        /**
         * Unlike the contact email check, a null value is read as "", so it reports the
         * empty-login-email error rather than the invalid one.
         */
        private fun validateLoginId(email: Change<String>?): Int {
            if (email?.byUser != true) return -1
            var res = R.string.edit_profile_login_email_invalid_error
            try {
                (email.t ?: "").let {
                    res = when {
                        REGEX_IS_EMPTY.matches(it) -> R.string.edit_profile_login_email_empty_error
                        !Patterns.EMAIL_ADDRESS.toRegex().matches(it) -> R.string.edit_profile_login_email_invalid_error
                        REGEX_LENGTH_BIGGER_THAN_254.matches(it) -> R.string.edit_profile_max_254
                        else -> -1
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return res
        }

        private fun isLoginIdVisible(profile: UserProfile) = profile.loginIdDisplay
        private fun isLoginIdEditable(profile: UserProfile) = profile.loginIdEdit

        /**
         * Runs whether or not the date was edited by the user, so a loaded date is validated too;
         * a null Change or null date throws, and the catch keeps the before-1900 error, which
         * blocks submission.
         */
        private fun validateDateOfBirth(dob: Change<EditProfileDob>?): Int {
            var res = R.string.edit_profile_date_error_before_1900
            try {
                dob!!.t!!.toServerString().let {
                    res = when {
                        !EditProfileDob.REGEX_SERVER.matches(it) -> R.string.edit_profile_date_error_before_1900
                        EditProfileDob.REGEX_SERVER_YEAR_LESS_THAN_1900.matches(it) -> R.string.edit_profile_date_error_before_1900
                        else -> -1
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return res
        }

        /**
         * Checks run in order: empty, then longer than 20, then letters and spaces; for example
         * "Anne-Marie" is 10 characters long and fails only the last check. A null value falls
         * back to the default error.
         */
        private fun validateFirstName(firstName: Change<String>?): Int {
            if (firstName?.byUser != true) return -1
            var res = R.string.edit_profile_first_name_error
            try {
                firstName.t!!.let {
                    res = when {
                        REGEX_IS_EMPTY.matches(it) -> R.string.edit_profile_first_name_error
                        REGEX_LENGTH_BIGGER_THAN_20.matches(it) -> R.string.edit_profile_max_20
                        !REGEX_IS_ENGLISH_CHARACTER_WITH_SPACE.matches(it) -> R.string.edit_profile_first_name_error
                        else -> -1
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return res
        }

        /**
         * Nicknames allow any characters; only an empty value or more than 40 characters is
         * rejected.
         */
        private fun validateNickName(nickName: Change<String>?): Int {
            if (nickName?.byUser != true) return -1
            var res = R.string.edit_profile_display_name_empty
            try {
                nickName.t!!.let {
                    res = when {
                        REGEX_IS_EMPTY.matches(it) -> R.string.edit_profile_display_name_empty
                        REGEX_LENGTH_BIGGER_THAN_40.matches(it) -> R.string.edit_profile_max_40
                        else -> -1
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return res
        }

        private fun validateLastName(lastName: Change<String>?): Int {
            if (lastName?.byUser != true) return -1
            var res = R.string.edit_profile_last_name_error
            try {
                lastName.t!!.let {
                    res = when {
                        REGEX_IS_EMPTY.matches(it) -> R.string.edit_profile_last_name_error
                        REGEX_LENGTH_BIGGER_THAN_20.matches(it) -> R.string.edit_profile_max_20
                        !REGEX_IS_ENGLISH_CHARACTER_WITH_SPACE.matches(it) -> R.string.edit_profile_last_name_error
                        else -> -1
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return res
        }

        /**
         * An empty mobile number is valid, so the field is optional; a null value falls back to
         * the error.
         */
        private fun validateMobileNumber(mobile: Change<String>?): Int {
            if (mobile?.byUser != true) return -1
            var res = R.string.edit_profile_mobile_error
            try {
                mobile.t!!.let {
                    res = when {
                        !REGEX_IS_EIGHT_DIGIT_OR_IS_EMPTY.matches(it) -> R.string.edit_profile_mobile_error
                        else -> -1
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return res
        }
    }

    /**
     * byUser is false for values seeded from the server and true for user edits and for every
     * field rewrapped at submit; validators ignore values whose byUser is false.
     */
    data class Change<out T>(val t: T?, val byUser: Boolean)


    /**
     * Written with postValue from background coroutines, so observers see popups on the main
     * thread.
     */
    val dialog = MutableLiveData<Popup>()

    inner class UserProfileLiveData : LiveData<UserProfile>() {
        /**
         * Runs each time the LiveData gains its first active observer, so the profile can be
         * fetched again after the screen stops and restarts. Fields the user has edited keep their
         * edits across such reloads.
         */
        override fun onActive() {
            super.onActive()
            Log.e(TAG, "active")
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    source.userProfile().also { up ->
                        postValue(up)
                        // A non-100 result code still posts the profile and seeds the fields; the
                        // popup only reports the code.
                        if (up.resultCode != 100) {
                            dialog.postValue(Popup.Unknown(up.resultCode.toString()))
                        }
                        up.loginId.let {
                            if (loginId.value?.byUser != true) loginId.postValue(Change(it, false))
                        }
                        up.nickName.let {
                            if (nickName.value?.byUser != true) nickName.postValue(Change(it, false))
                        }
                        up.lastName.let {
                            if (lastName.value?.byUser != true) lastName.postValue(Change(it, false))
                        }
                        up.firstName.let {
                            if (firstName.value?.byUser != true) firstName.postValue(Change(it, false))
                        }
                        up.dob.let {
                            if (dateOfBirth.value?.byUser != true) dateOfBirth.postValue(Change(EditProfileDob.parseFromServer(it), false))
                        }
                        up.gender.let {
                            if (gender.value?.byUser != true) gender.postValue(Change(it, false))
                        }
                        up.contactEmail.let {
                            if (contactEmail.value?.byUser != true) contactEmail.postValue(Change(it, false))
                        }
                        up.mobileNumber.let {
                            if (mobileNumber.value?.byUser != true) mobileNumber.postValue(Change(it, false))
                        }
                        up.profilePic.let {
                            if (profilePic.value?.byUser != true) profilePic.postValue(Change(it, false))
                        }
                        // Success is posted even when the result code was not 100.
                        loadStatus.postValue(LoadStatus.Success)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    loadStatus.postValue(LoadStatus.Error)
                }

            }
        }
    }

    /**
     * Idle until the first load; set to Loading during a submit, then to Success or Error.
     */
    val loadStatus = MutableLiveData<LoadStatus>(LoadStatus.Idle)
    /**
     * Only loginIdVisible and loginIdEnable observe this through map, and submit reads its value,
     * so the profile loads only once one of those two has an active observer.
     */
    private val userProfile = UserProfileLiveData()

    val loginId = MutableLiveData<Change<String>>() // editable
    val loginIdVisible = userProfile.map { isLoginIdVisible(it) }
    val loginIdEnable = userProfile.map { isLoginIdEditable(it) }
    /**
     * The mapped error values refresh only while they have active observers.
     */
    val loginIdError = loginId.map { validateLoginId(it) } // displayValidError

    val nickName = MutableLiveData<Change<String>>() // displayName // editable
    val nickNameError = nickName.map { validateNickName(it) } // displayValidError

    val lastName = MutableLiveData<Change<String>>() // editable
    val lastNameError = lastName.map { validateLastName(it) } // displayValidError

    val firstName = MutableLiveData<Change<String>>() // editable
    val firstNameError = firstName.map { validateFirstName(it) } // displayValidError

    val dateOfBirth = MutableLiveData<Change<EditProfileDob>>()
    val dateOfBirthError = dateOfBirth.map { validateDateOfBirth(it) } // displayValidError

    val gender = MutableLiveData<Change<Gender>>() // editable

    val contactEmail = MutableLiveData<Change<String>>() // editable
    val contactEmailError = contactEmail.map { validateContactEmail(it) }

    val mobileNumber = MutableLiveData<Change<String>>() // editable // phoneNo
    val mobileNumberError = mobileNumber.map { validateMobileNumber(it) }

    val profilePic = MutableLiveData<Change<String>>()

    /**
     * The equality guard stops an echo of the current value from flipping byUser to true, which
     * would otherwise show validation errors for data that was only loaded.
     */
    fun firstNameChange(name: String?) {
        if (name == firstName.value?.t) return
        firstName.value = Change(name, true)
    }

    fun lastNameChange(name: String?) {
        if (name == lastName.value?.t) return
        lastName.value = Change(name, true)
    }

    fun contactEmailChange(email: String?) {
        if (email.toString() == contactEmail.value?.t) return
        contactEmail.value = Change(email.toString(), true)
    }

    fun loginEmailChange(email: CharSequence?) {
        if (email.toString() == loginId.value?.t) return
        loginId.value = Change(email.toString(), true)
    }

    /**
     * Returns true only when the nickname actually changed and a new value was emitted.
     */
    fun nickNameChange(name: CharSequence?): Boolean {
        if (name.toString() == nickName.value?.t) return false
        nickName.value = Change(name.toString(), true)
        return true
    }

    fun mobileChange(mobile: String?) {
        if (mobile.toString() == mobileNumber.value?.t) return
        mobileNumber.value = Change(mobile.toString(), true)


    }

    /**
     * A null date is ignored, so the current date is kept.
     */
    fun dobChange(dob: EditProfileDob?) {
        if (dob == null || dob.toString() == dateOfBirth.value.toString()) return
        dateOfBirth.value = Change(dob, true)
    }


    /**
     * The text is parsed with EditProfileDob.parse; a null result leaves the current date as it
     * is.
     */
    fun dobChange(year: String?) {
        EditProfileDob.parse(year.toString())?.let {
            if (it.toString() != dateOfBirth.value.toString()) dateOfBirth.value = Change(it, true)
        }

    }

    /**
     * Gender has no validator, so byUser only matters here for the equality guard.
     */
    fun onGenderChange(newGender: Gender) {
        if (newGender == gender.value?.t) return
        gender.value = Change(newGender, true)
    }

    /**
     * The uri argument is shadowed by the FileProvider uri of the resized copy; the profilePic
     * value always points to the saved file, not the picked image. A failed decode or save leaves
     * the profile picture unchanged.
     */
    fun onImageUpdate(uri: Uri, filePath: String) {
        viewModelScope.launch {
            val bitmap = bitmap(filePath) ?: return@launch
            val file = save(bitmap, "ProfilePic-${System.currentTimeMillis()}.png") ?: return@launch
            val uri = FileProvider.getUriForFile(applicationContext, "com.ralvolin.moov.MoovFileProvider", file)
            val change = Change(uri.toString(), true)
            Log.e(TAG, change.toString())
            profilePic.value = change
        }
    }

    fun onSubmitUpdatedProfile(confirmBlock: (String) -> Unit, toastBlock: (Int) -> Unit, dismissBlock: () -> Unit) {
        // Compared before the fields are rewrapped, against the login id from the last profile
        // load.
        val isLoginIdUnchanged = loginId.value?.t == userProfile.value?.loginId

        // Rewrapping with byUser = true makes every validator run on loaded values too; for
        // example, a loaded first name of "Mary-Ann" shows no error until this point, then blocks
        // the submit.
        loginId.value = Change(loginId.value?.t, true)
        nickName.value = Change(nickName.value?.t, true)
        lastName.value = Change(lastName.value?.t, true)
        firstName.value = Change(firstName.value?.t, true)
        // The date is only re-emitted, because its validator already ignores byUser.
        dateOfBirth.value = dateOfBirth.value
        contactEmail.value = Change(contactEmail.value?.t, true)
        mobileNumber.value = Change(mobileNumber.value?.t, true)

        // Setting the values above updates each error synchronously only while that error LiveData
        // is being observed; a null error value is also unequal to -1 and stops the submit.
        loginIdError.value.let {
            if (it != -1) return
        }
        nickNameError.value.let {
            if (it != -1) return
        }
        lastNameError.value.let {
            if (it != -1) return
        }
        firstNameError.value.let {
            if (it != -1) return
        }
        dateOfBirthError.value.let {
            if (it != -1) return
        }
        contactEmailError.value.let {
            if (it != -1) return
        }
        mobileNumberError.value.let {
            if (it != -1) return
        }

        // A changed, editable login id goes to confirmBlock without calling confirmSubmit, so
        // submission continues only if confirmSubmit is called separately.
        if (!isLoginIdUnchanged && loginIdEnable.value == true) {
            confirmBlock(loginId.value?.t ?: "")
        } else {
            confirmSubmit(toastBlock = toastBlock, dismissBlock = dismissBlock)
        }
    }

    fun confirmSubmit(toastBlock: (Int) -> Unit, dismissBlock: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // All field values are read once into locals before the network call, so later
                // edits do not affect this request.
                val loginIdEnabled = loginIdEnable.value == true
                val loginIdVal = loginId.value?.t?.trim()

                val nickNameVal = nickName.value?.t?.trim()
                val lastNameVal = lastName.value?.t?.trim() ?: ""
                val firstNameVal = firstName.value?.t?.trim() ?: ""
                val dobVal = dateOfBirth.value?.t?.toServerString() ?: ""
                val genderVal = when (gender.value?.t) {
                    Gender.Male -> "male"
                    Gender.Female -> "female"
                    else -> ""
                }
                val contactEmailVal = contactEmail.value?.t?.trim() ?: ""
                val mobileVal = mobileNumber.value?.t?.trim() ?: ""

                loadStatus.postValue(LoadStatus.Loading)

                // These five parts are always sent, as empty strings when unset, so the server
                // receives blank values for cleared fields.
                val body = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("last_name", lastNameVal)
                    .addFormDataPart("first_name", firstNameVal)
                    .addFormDataPart("contact_email", contactEmailVal)
                    .addFormDataPart("mobile_number", mobileVal)
                    .addFormDataPart("non_verify_dob_new", dobVal)

                // Nickname, gender and login id are omitted when blank, and login id is also
                // omitted when it is not editable.
                if (!nickNameVal.isNullOrBlank()) body.addFormDataPart("nickname", nickNameVal)
                if (genderVal.isNotBlank()) body.addFormDataPart("gender", genderVal)
                if (!loginIdVal.isNullOrBlank() && loginIdEnabled) body.addFormDataPart("moov_id", loginIdVal)

                var profilePictureAdded = false

                // Only a user-picked image is uploaded; a picture url seeded from the server has
                // byUser false and is never sent. A failure while adding the part drops the
                // picture but still submits the rest.
                profilePic.value.let { url ->
                    if (url?.t != null) {
                        if (url.t.isNotBlank() && url.byUser) {
                            try {
                                val fileName = "file-${System.currentTimeMillis()}.jpg"
                                body.addFormDataPart("profile_pic_file",
                                    fileName,
                                    InputStreamRequestBody("image/*".toMediaType(), applicationContext.contentResolver, Uri.parse(url.t)))
                                profilePictureAdded = true
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                val built = body.build()

                val response: GsonResponse<Root> = apiHub.editProfileAPI.get().call(null, built)
                when (val resultCode = response.model.resultCode) {
                    "100" -> {
                        try {
                            // A non-null result from autoLogin replaces the session's user, so the
                            // rest of the app sees the updated profile.
                            okHttpClient.autoLogin(clientInfo, sessionManager, "edit_profile")?.let {
                                sessionManager.updateUser(it)
                            }
                            // The callbacks run on the main thread, because this coroutine runs on
                            // the IO dispatcher.
                            withContext(Dispatchers.Main) {
                                toastBlock(R.string.edit_profile_success_toast)
                                dismissBlock.invoke()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Error stays the last posted state; Success is posted only when no
                            // step failed.
                            loadStatus.postValue(LoadStatus.Error)
                            return@launch
                        }
                    }

                    "441" -> {
                        dialog.postValue(Popup.LoginEmailRequired())
                    }
                    "442" -> {
                        dialog.postValue(Popup.EmailInvalid())
                    }
                    "443" -> {
                        dialog.postValue(Popup.EmailAlreadyUsed())
                    }
                    else -> {
                        // unknown
                        dialog.postValue(Popup.Unknown(resultCode ?: "99"))
                    }
                }
                // Reached after the success path and after every popup path, so Success means the
                // request finished, not that the profile was accepted.
                loadStatus.postValue(LoadStatus.Success)
            } catch (e: Exception) {
                e.printStackTrace()
                loadStatus.postValue(LoadStatus.Error)
            }
        }
    }

    /**
     * Requests a non-hardware bitmap from Coil so that save can scale it and encode it. Returns
     * null when decoding fails or yields no image.
     */
    private suspend fun bitmap(uri: String?): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                val imageLoader = ImageLoader(applicationContext)
                val request = ImageRequest.Builder(applicationContext)
                    .data(uri)
                    .allowHardware(false) // Disable hardware bitmaps.
                    .build()
                imageLoader.execute(request).image?.toBitmap()
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

    /**
     * Scales by an integer divisor so the longer side ends between 512 and 1023 pixels. For
     * example, 4000x3000 gives a divisor of 4000/512 = 7 and an output of 571x428, while 300x200
     * gives 0, which is raised to 1, so the size is unchanged. Returns null on any failure.
     */
    private suspend fun save(bitmap: Bitmap, fileName: String): File? {
        return withContext(Dispatchers.IO) {
            try {
                // changed the actual image dimensions
                val compressLevel = 512
                val compress = (if (bitmap.width > bitmap.height) {
                    // Landscape
                    bitmap.width / compressLevel
                } else {
                    // Portrait
                    bitmap.height / compressLevel
                }).coerceAtLeast(1)
                // The filter flag is false, so scaling uses nearest-neighbour sampling.
                val resizedBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width / compress, bitmap.height / compress, false)
                val fileDir = applicationContext.filesDir
                val imageFile = File(fileDir.path, fileName)
                val fileOutputStream = FileOutputStream(imageFile)
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                imageFile
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Streams the content behind a content uri straight into the request body when OkHttp writes
     * the request, so the uri must still be readable at upload time.
     */
    class InputStreamRequestBody(private val contentType: MediaType,
                                 private val contentResolver: ContentResolver,
                                 private val uri: Uri) : RequestBody() {
        override fun contentType(): MediaType = contentType

        /**
         * -1 tells OkHttp the length is unknown, which makes the whole multipart body's length
         * unknown as well.
         */
        override fun contentLength(): Long = -1

        /**
         * Opens a fresh stream on each write and closes it in finally; an open or read failure is
         * caught here, so the request goes on with whatever was written.
         */
        override fun writeTo(sink: BufferedSink) {
            var source: InputStream? = null
            try {
                source = contentResolver.openInputStream(uri)
                sink.writeAll(source!!.source())
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                source?.close()
            }

        }
    }


}
