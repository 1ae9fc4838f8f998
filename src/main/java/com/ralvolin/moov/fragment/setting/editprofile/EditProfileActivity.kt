/*
 * Edits the signed-in user's profile: values loaded by the view model are written into text
 * inputs, and every later change to those inputs is posted back to the model, which handles
 * validation, saving and image handling. onCreate binds the views, attaches listeners and
 * registers all observers, and only then calls getUserProfile so no loaded value arrives before
 * its observer exists. Date of birth and gender are never typed; their pickers write display text
 * through setDob and setGender, and the fields' text watchers parse that text back into the model.
 * The photo path runs from the bottom-sheet callbacks into the model, out as intents started for a
 * result, back through onActivityResult into the model, then through the crop screen to
 * imageUriLiveData.
 */
package com.ralvolin.moov.fragment.setting.editprofile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralvolin.moov.BaseActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.bottomsheet.PhotoSelectBottomSheet
import com.ralvolin.moov.ga.GA_Setting
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.calendar.CalendarUtils
import com.theartofdev.edmodo.cropper.CropImage
import hk.norrezo.dialog.APIFailDialog
import hk.norrezo.dialog.GenderPicker
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import com.afollestad.materialdialogs.MaterialDialog
import rx.functions.Action1
import java.util.Calendar

class EditProfileActivity : BaseActivity(), PhotoSelectBottomSheet.PhotoSelectBottomSheetCallBack {

    /**
     * Offset subtracted from a field container's top before scrolling to a validation error, so
     * the field stops a little below the top edge; it goes to smoothScrollTo as raw pixels, not
     * converted from dp.
     */
    private val topBarMargin = 50
    private val toolbar: ToolbarView by bindView(R.id.fragment_toolbar)
    private val imageContainer by bindView<RelativeLayout>(R.id.image_container)
    private val imageView by bindView<ImageView>(R.id.user_info_image)
    /**
     * Loading overlay; besides showing progress, its visibility decides whether back navigation is
     * allowed in onBackPressed.
     */
    private val loading by bindView<RelativeLayout>(R.id.loading)
    private val tc by bindView<TextView>(R.id.tc)
    /**
     * Assigned in onCreate before any listener or observer is attached, so all lambdas below can
     * use it without a null check.
     */
    private lateinit var model: EditProfileViewModel

    /**
     * Back is swallowed while the overlay is visible, so the user cannot leave during a request;
     * the overlay is only toggled through loading(), driven by loadStatus.
     */
    override fun onBackPressed() {
        if (loading.visibility == View.GONE) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)

        // The factory comes from BaseActivity; init() runs before any LiveData is observed or any
        // listener can fire.
        model = ViewModelProviders.of(this, viewModelFactory).get(EditProfileViewModel::class.java)
        model.init()

        /**
         * Init UI
         */
        toolbar.setStyle(9)
        toolbar.inflateMenu(R.menu.menu_edit_profile)
        toolbar.setNavigationOnClickListener {
            // Hands the launching intent back as result data with RESULT_OK, whereas system back
            // leaves whatever result the activityResultLiveData observer last set.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Every menu item click triggers a submit, because the item id is never checked; returning
        // true marks the click as handled.
        toolbar.setOnMenuItemClickListener {
            GA_Setting("Click Button", "Edit Profile | Save")
            model.onSubmitUpdatedProfile()
            true
        }
        tc.setOnClickListener {
            model.onClickTermsCondition()
        }
        imageContainer.setOnClickListener {
            val bottomSheet = PhotoSelectBottomSheet()
            showBottomSheet(bottomSheet)
        }
        // Each watcher posts the full text after every change, including text set by the observers
        // further down, so loaded profile values also reach the entered* LiveData. postValue is
        // asynchronous, and rapid edits can collapse into the last value.
        val displayName = findViewById<TextInputEditText>(R.id.display_name).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    model.enteredNickNameLiveData.postValue(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        val lastName = findViewById<TextInputEditText>(R.id.last_name).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    model.enteredLastNameLiveData.postValue(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        val firstName = findViewById<TextInputEditText>(R.id.first_name).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    model.enteredFirstNameLiveData.postValue(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        // Made non-focusable so the soft keyboard never opens; a tap opens a date picker instead,
        // and its result is the only way the text changes.
        val dob = findViewById<TextInputEditText>(R.id.dob).apply {
            isFocusable = false
            isClickable = true
            isLongClickable = false
            isClickable = true

            setOnClickListener {
                L.e("dob string from input: " + this.text)
                // The current text is parsed; when that yields null, e.g. an empty field, the
                // picker opens on the family plan calendar date.
                val dobModel = EditProfileDob.parse(this.text.toString())
                L.e("dobModel : " + dobModel)

                // default to the family plan calendar date
                val dateCalendar = CalendarUtils.getFamilyPlanCalendar()
                var year = dateCalendar[Calendar.YEAR]
                var month = dateCalendar[Calendar.MONTH]
                var day = dateCalendar[Calendar.DAY_OF_MONTH]

                if (dobModel != null) {
                    L.e("dobModel year: " + dobModel.year)
                    L.e("dobModel month: " + dobModel.month)
                    L.e("dobModel day: " + dobModel.day)

                    year = dobModel.year
                    // EditProfileDob months count from 1, Calendar and DatePickerDialog from 0: a
                    // stored month 3 opens the picker at index 2, which is March.
                    month = dobModel.month - 1
                    day = dobModel.day
                }

                val dobPicker = DatePickerDialog(this@EditProfileActivity, DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->

                    L.e("selected year: " + selectedYear)
                    L.e("selected month: " + (selectedMonth + 1))
                    L.e("selected day: " + selectedDay)


                    val dobModelNew = EditProfileDob()
                    dobModelNew.year = selectedYear
                    // Converted back to 1-based: picking March gives selectedMonth 2, stored as 3.
                    dobModelNew.month = selectedMonth + 1
                    dobModelNew.day = selectedDay
                    // The model is not updated directly; setDob writes the text, and the watcher
                    // below parses it and posts it to enteredDobLiveData.
                    setDob(dobModelNew)
                }, year, month, day)
                // Each field is set to its own current value, so myCal stays at the current time
                // and maxDate blocks choosing any future date.
                val myCal = Calendar.getInstance()
                myCal.set(Calendar.YEAR, myCal.get(Calendar.YEAR))
                myCal.set(Calendar.MONTH, myCal.get(Calendar.MONTH))
                myCal.set(Calendar.DAY_OF_MONTH, myCal.get(Calendar.DAY_OF_MONTH))

                dobPicker.datePicker.maxDate = myCal.timeInMillis
                dobPicker.show()
            }

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    L.e("dob: " + s.toString())
                    model.enteredDobLiveData.postValue(EditProfileDob.parse(s.toString()))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        // Gender
        val genderOptions = ArrayList<String>().apply {
            add(getString(R.string.male))
            add(getString(R.string.female))
        }
        val genders = findViewById<TextInputEditText>(R.id.gender).apply {
            isFocusable = false
            isClickable = true
            isLongClickable = false
            isClickable = true
            setOnClickListener {
                val genderDialog = GenderPicker().apply {
                    callback = MaterialDialog.ListCallbackSingleChoice { _, _, which, _ ->
                        if (which != -1) setGender(EditProfileGender.parse(genderOptions[which], this@EditProfileActivity))
                        true
                    }
                }
                genderDialog.show(supportFragmentManager)
            }

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    L.e("gender: " + s.toString())
                    // The text is localized through this activity's resources, so parsing it back
                    // also needs the activity as context.
                    model.enteredGenderLiveData.postValue(EditProfileGender.parse(s.toString(), this@EditProfileActivity))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        val email = findViewById<TextInputEditText>(R.id.email).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    model.enteredContactEmailLiveData.postValue(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        val mobile = findViewById<TextInputEditText>(R.id.mobile).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    model.enteredMobileNumberLiveData.postValue(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }


        /**
         * Observe
         */
        observeEvent(model.activityResultLiveData) { resultCode ->
            setResult(resultCode, intent)
        }

        // Only a true value finishes the screen; false or null leave it open.
        observeEvent(model.dismissLiveData) { dismiss ->
            if (dismiss == true) {
                finish()
            }
        }

        observeEvent(model.toastLiveData) { toast ->
            Toast.makeText(this, toast, Toast.LENGTH_SHORT).show()
        }
        // Shows the cropped local image as soon as the model publishes its uri, before any upload
        // result.
        observeEvent(model.imageUriLiveData) { imageUri ->
            L.e("cropped image uri: $imageUri")
            L.e("cropped image file path: ${imageUri?.path}")
            setUserImage(imageUri)
        }
        observeEvent(model.profilePicLiveData) { imagePath ->
            L.e("image path from server: $imagePath")
            // Picasso throws IllegalArgumentException for an empty or blank path; runCatching
            // swallows that, and any other exception from the call, leaving the placeholder in
            // place.
            if (imagePath != null) runCatching { setUserImageByHttpUrl(imagePath) }
        }
        observeEvent(model.intentLiveData) { intent ->
            startActivity(intent)
        }
        observeEvent(model.broadcastIntentLiveData) { intent ->
            sendBroadcast(intent)
        }
        // The request code lets onActivityResult tell a gallery pick from a camera shot.
        observeEvent(model.selectImageFromGalleryIntentLiveData) { intent ->
            startActivityForResult(intent, SELECT_PHOTO)
        }
        observeEvent(model.takePhotoIntentLiveData) { intent ->
            startActivityForResult(intent, OPEN_CAMERA)
        }
        // The crop screen forces a fixed 1:1 square, requests 350x350 output, keeps the crop
        // window at least 100x100 and disables flipping and rotation; its result returns under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        observeEvent(model.cropImageLiveData) { uri ->
            CropImage.activity(uri)
                    .setAllowFlipping(false)
                    .setAllowRotation(false)
                    .setRequestedSize(350, 350)
                    .setAspectRatio(1, 1)
                    .setFixAspectRatio(true)
                    .setMinCropWindowSize(100, 100)
                    .start(this)
        }
        observeEvent(model.nickNameLiveData) { nickName ->
            L.e("nickName: " + nickName)
            // Blank values are skipped, so an empty server field never clears what is already
            // shown; a non-blank one fires the watcher and refills the entered value.
            if (!nickName.isNullOrBlank()) {
                val displayName = findViewById<TextInputEditText>(R.id.display_name)
                displayName.setText(nickName)
            }
        }
        observeEvent(model.lastnameLiveData) { lastName ->
            L.e("lastName: " + lastName)
            if (!lastName.isNullOrBlank()) {
                val displayName = findViewById<TextInputEditText>(R.id.last_name)
                displayName.setText(lastName)
            }
        }
        observeEvent(model.firstnameLiveData) { firstName ->
            L.e("firstName: " + firstName)
            if (!firstName.isNullOrBlank()) {
                val displayName = findViewById<TextInputEditText>(R.id.first_name)
                displayName.setText(firstName)
            }
        }
        observeEvent(model.dobLiveData) { dob ->
            L.e("dob observe: " + dob)
            if (dob != null) setDob(dob)
        }
        observeEvent(model.genderLiveData) { gender ->
            if (gender != null) setGender(gender)
        }
        observeEvent(model.contactEmailLiveData) { contactEmail ->
            if (!contactEmail.isNullOrBlank()) {
                val emailInput = findViewById<TextInputEditText>(R.id.email)
                emailInput.setText(contactEmail)
            }
        }
        observeEvent(model.mobileNumberLiveData) { mobileNumber ->
            if (!mobileNumber.isNullOrBlank()) {
                val mobileInput = findViewById<TextInputEditText>(R.id.mobile)
                mobileInput.setText(mobileNumber)
            }
        }

        // The string code from the model goes to onShowApiFailDialog, where only 100 stays silent.
        observeEvent(model.resultCodeLiveData) { resultCode ->
            L.e("resultCode: " + resultCode)
            onShowApiFailDialog(resultCode)
        }
        // A status of 0 shows the overlay and blocks back; any other value, including null, hides
        // it.
        observeEvent(model.loadStatus) { isLoading ->
            if (isLoading == 0) loading(true) else loading(false)
        }

        observeEvent(model.askingPermissionLiveData) { p ->
            if (p == true) askCameraPermission(Action1<Boolean> { model.onOpenCameraAndGrantedPermission() })
        }
        // All six error observers share one pattern: clear the old error, treat -1 as "no error",
        // otherwise show the string resource, focus the field and scroll to it. If several fields
        // fail at once, focus and scroll end on whichever observer runs last.
        observeEvent(model.nickNameErrorMessageLiveData) { resId ->
            val displayNameContainer = findViewById<TextInputLayout>(R.id.display_name_container)
            displayNameContainer.error = null
            if (resId != -1) {
                val nickNameContainer = findViewById<TextInputLayout>(R.id.display_name_container)
                nickNameContainer.error = getString(resId)
                findViewById<TextInputEditText>(R.id.display_name).requestFocus()
                // Scrolls to the container top minus the margin: a container at top 400 scrolls
                // the view to 350.
                findViewById<ScrollView>(R.id.scroll_view).smoothScrollTo(0, nickNameContainer.top - topBarMargin)
            }
        }
        observeEvent(model.lastNameErrorMessageLiveData) { resId ->
            val lastNameContainer = findViewById<TextInputLayout>(R.id.last_name_container)
            lastNameContainer.error = null
            if (resId != -1) {
                val lastNameContainer = findViewById<TextInputLayout>(R.id.last_name_container)
                lastNameContainer.error = getString(resId)
                findViewById<TextInputEditText>(R.id.last_name).requestFocus()
                findViewById<ScrollView>(R.id.scroll_view).smoothScrollTo(0, lastNameContainer.top - topBarMargin)
            }
        }
        observeEvent(model.firstNameErrorMessageLiveData) { resId ->
            val firstNameContainer = findViewById<TextInputLayout>(R.id.first_name_container)
            firstNameContainer.error = null
            if (resId != -1) {
                val firstNameContainer = findViewById<TextInputLayout>(R.id.first_name_container)
                firstNameContainer.error = getString(resId)
                findViewById<TextInputEditText>(R.id.first_name).requestFocus()
                findViewById<ScrollView>(R.id.scroll_view).smoothScrollTo(0, firstNameContainer.top - topBarMargin)
            }
        }
        observeEvent(model.dobErrorMessageLiveData) { resId ->
            val dobErrorContainer = findViewById<TextInputLayout>(R.id.dob_container)
            dobErrorContainer.error = null
            if (resId != -1) {
                val dobContainer = findViewById<TextInputLayout>(R.id.dob_container)
                dobContainer.error = getString(resId)
                findViewById<TextInputEditText>(R.id.dob).requestFocus()
                findViewById<ScrollView>(R.id.scroll_view).smoothScrollTo(0, dobContainer.top - topBarMargin)
            }
        }

        observeEvent(model.contactEmailErrorMessageLiveData) { resId ->
            val contactEmailErrorContainer = findViewById<TextInputLayout>(R.id.email_container)
            contactEmailErrorContainer.error = null
            if (resId != -1) {
                val contactEmailContainer = findViewById<TextInputLayout>(R.id.email_container)
                contactEmailContainer.error = getString(resId)
                findViewById<TextInputEditText>(R.id.email).requestFocus()
                findViewById<ScrollView>(R.id.scroll_view).smoothScrollTo(0, contactEmailContainer.top - topBarMargin)
            }
        }

        observeEvent(model.mobileNumberErrorMessageLiveData) { resId ->
            val mobileNumberErrorContainer = findViewById<TextInputLayout>(R.id.mobile_container)
            mobileNumberErrorContainer.error = null
            if (resId != -1) {
                val mobileContainer = findViewById<TextInputLayout>(R.id.mobile_container)
                mobileContainer.error = getString(resId)
                findViewById<TextInputEditText>(R.id.mobile).requestFocus()
                findViewById<ScrollView>(R.id.scroll_view).smoothScrollTo(0, mobileContainer.top - topBarMargin)
            }
        }

        // Called last, after every observer is registered, so no profile value can be published
        // before its observer exists.
        model.getUserProfile()
    }

    /**
     * Exceptions are caught and only printed, so a failed result handler never crashes the screen;
     * a gallery result with null data, for example, throws at data!! and is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                // Results other than RESULT_OK are dropped here without telling the model.
                SELECT_PHOTO -> if (resultCode == RESULT_OK) model.onSelectImageFromGalleryResult(data!!.data)
                OPEN_CAMERA -> if (resultCode == RESULT_OK) {
                    L.e("open camera result")
                    // No intent data is passed for the camera; the model gets only the
                    // notification that the shot finished.
                    model.onOpenCameraResult()
                }
                // Unlike the other cases, the crop result goes to the model regardless of
                // resultCode, and the model receives the code to decide.
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    val result = CropImage.getActivityResult(data)
                    L.e("crop result: $result")
                    model.onCropImageResult(result, resultCode)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bottom-sheet callback; the model decides whether a permission request comes first, reported
     * through askingPermissionLiveData.
     */
    override fun onTakePhotoClick() {
        model.onOpenCamera()
    }

    override fun onSelectGalleryClick() {
        model.onSelectImageFromGallery()
    }

    /**
     * Calls the base implementation as well as toggling this screen's own overlay, which
     * onBackPressed checks.
     */
    override fun loading(isShown: Boolean) {
        super.loading(isShown)
        loading.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    private fun setUserImage(uri: Uri?) {
        // A null uri is ignored, leaving the current image in place.
        uri?.run {
            picasso.load(this)
                    .transform(CropCircleTransformation())
                    .placeholder(R.drawable.placeholder_artist_dark)
                    .into(imageView)
        }
    }

    private fun setUserImageByHttpUrl(url: String) {
        picasso.load(url)
                .transform(CropCircleTransformation())
                .placeholder(R.drawable.placeholder_artist_dark)
                .into(imageView)
    }

    /**
     * A null value leaves the field unchanged; otherwise the new text fires the dob watcher, which
     * passes the date on to the model.
     */
    fun setDob(dobModel: EditProfileDob?) {
        if (dobModel != null) {
            val et = findViewById<TextInputEditText>(R.id.dob)
            et.setText(dobModel.toString())
        }
    }

    fun setGender(gender: EditProfileGender?) {
        val et = findViewById<TextInputEditText>(R.id.gender)
        // A null gender clears the field, and the watcher then posts the parse of an empty string
        // to the model.
        val string = gender?.run { toString(this@EditProfileActivity) } ?: ""
        et.setText(string)
    }

    private fun onShowApiFailDialog(listResultCode: String) {
        // The code is parsed as an Int, and a non-numeric string counts as a failure. Code 100 shows
        // nothing; every other code opens the failure dialog.
        val resultCodeInt = listResultCode.toIntOrNull()

        when (resultCodeInt) {
            100 -> {
                // nothing
            }
            else -> {
                // The dialog receives the parsed Int, which is null when the code string is not
                // numeric.
                val apiFailDialog = APIFailDialog().apply {
                    resultCode = listResultCode.toIntOrNull()
                }
                apiFailDialog.show(supportFragmentManager)
            }
        }
    }


    companion object {

        /**
         * Private request codes for this screen's own intents; cropping uses the library's request
         * code instead.
         */
        private const val OPEN_CAMERA = 0
        private const val SELECT_PHOTO = 1

        /**
         * Started for a result with request code 33, so the caller can recognise the return in its
         * onActivityResult.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, EditProfileActivity::class.java)
            activity.startActivityForResult(intent, 33)
        }

        /**
         * The x and y Int extras ride on the launching intent, and setResult hands that same
         * intent back, so the caller gets them again in its result data.
         */
        fun start(activity: Activity, x: Int, y: Int) {
            val intent = Intent(activity, EditProfileActivity::class.java)
            intent.putExtra("x", x)
            intent.putExtra("y", y)
            activity.startActivityForResult(intent, 33)
        }
    }
}
