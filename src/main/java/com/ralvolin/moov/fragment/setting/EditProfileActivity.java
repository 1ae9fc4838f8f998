/*
 * Lets the signed-in user view and edit a profile. onCreate builds the input rows and wires the
 * toolbar, photo and picker listeners, and getPersonalProfile then fills the rows from the server.
 * On save, hasInputError runs first, and editProfile is called only when it returns false. The
 * call sends the row texts plus mdob, mGender and mImagePath, which the date dialog, the gender
 * dialog and the crop result set. On resultCode "100", an auto-login call refreshes the session
 * user, the activity sets RESULT_OK and finishes. The avatar goes from camera or gallery to the
 * crop screen to onActivityResult, and mCameraPath survives recreation through the saved-state
 * bundle.
 */
package com.ralvolin.moov.fragment.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.utils.CameraUtil;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.network.StringResponse;
import com.ralvolin.moov.core.utils.DialogUtils;
import com.ralvolin.moov.core.utils.LayoutUtil;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.core.view.transformation.Circular;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.bottomsheet.PhotoSelectBottomSheet;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.ralvolin.moov.network.api.account.model.AutoLogin;
import com.ralvolin.moov.network.model.GsonResponse;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.ralvolin.moov.view.Inputview;
import com.ralvolin.moov.view.MoovLoginErrorView;
import com.theartofdev.edmodo.cropper.CropImage;

import dagger.android.AndroidInjection;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.functions.Action1;

public final class EditProfileActivity extends BaseActivity implements PhotoSelectBottomSheet.PhotoSelectBottomSheetCallBack {

    /**
     * Request code that start passes to startActivityForResult, so the caller can match this
     * screen's RESULT_OK or RESULT_CANCELED in its own onActivityResult.
     */
    public static final int EDIT_PROFILE = 33;

    /**
     * Request codes for the camera and gallery intents. They must differ from each other and from
     * CropImage's crop request code, because onActivityResult switches on all three.
     */
    private static final int OPEN_CAMERA = 0;
    private static final int SELECT_PHOTO = 1;

    @Inject
    AppHolder mAppHolder;
    @Inject
    AutoLoginAPI mAutoLoginAPI;
    @Inject
    DaggerWrapper mDaggerWrapper;
    @Inject
    SessionManager mSessionManager;
    @BindView(R.id.fragment_toolbar)
    ToolbarView mToolbar;
    @BindView(R.id.input_list)
    LinearLayout inputList;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.tc)
    TextView tc;
    @BindView(R.id.image)
    RelativeLayout mImage;
    @BindView(R.id.view_holder_setting_user_info_image)
    ImageView mImageView;
    /**
     * monthArray holds the short names shown inside the month picker, and longMonthArray the names
     * written into the date row. Both are indexed by month minus one, so month 3 reads index 2.
     */
    String[] monthArray;
    String[] longMonthArray;
    /**
     * Pixel value of 20dp, computed once in onCreate before any row exists and used as the top
     * padding of every input row.
     */
    int TWENTY_DP;

    /**
     * Absolute path of the temp file the camera writes to. takePicture sets it before the camera
     * starts, and onActivityResult reads it. It is kept in the saved state because the activity
     * can be recreated while the camera app is in front.
     */
    private String mCameraPath;
    /**
     * Local path of the cropped avatar. It stays null until a crop succeeds, and whether it is
     * empty decides which success event is posted after saving.
     */
    private String mImagePath;
    private JSONObject mProfile;
    /**
     * Day and month as "DD/MM", for example "07/03". The date dialog and the loaded profile write
     * it, while the pickers and hasInputError read it through substring(0, 2) and substring(3).
     */
    private String mdob;
    /**
     * Server value "male" or "female", kept apart from the localized text shown in the gender row.
     */
    private String mGender;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, EditProfileActivity.class);
        activity.startActivityForResult(intent, EDIT_PROFILE);
    }

    /**
     * Only the camera path is saved. The other fields are fetched again from the server by
     * getPersonalProfile when onCreate runs.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_path", mCameraPath);
    }

    @Override
    public void onBackPressed() {
        // With the loading overlay hidden, normal back handling applies. While the overlay shows,
        // finish closes the screen directly.
        if (loading.getVisibility() == View.GONE) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mAppHolder, mAutoLoginAPI and the other
        // injected fields are ready for the code below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The camera path is restored first, because a camera result delivered after recreation
        // needs it in onActivityResult.
        if (savedInstanceState != null) {
            mCameraPath = savedInstanceState.getString("camera_path");
        }
        setContentView(R.layout.activity_edit_profile);
        // Binding must follow setContentView so that every @BindView field finds its view in the
        // inflated layout.
        ButterKnife.bind(this);
        monthArray = getResources().getStringArray(R.array.shortMonth);
        longMonthArray = getResources().getStringArray(R.array.longMonth);
        TWENTY_DP = LayoutUtil.convertDp2Pixel(this, 20f);

        // toolbar
        mToolbar.setStyle(9);
        // Any item from this menu acts as save, because rxItemClicks below does not look at which
        // item was clicked.
        mToolbar.inflateMenu(R.menu.menu_edit_profile);
        // The navigation icon finishes without saving. No setResult runs here, so the caller gets
        // the default RESULT_CANCELED.
        rxNavigationClicks(mToolbar).subscribe(aVoid -> {
            finish();
        });

        // T&C clicks
        rxClick(tc).subscribe(aVoid -> {
            // The terms page opens in an external browser through ACTION_VIEW.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://general.media-app.example/tnc/pics.html"));
            startActivity(browserIntent);
        });

        // toolbar menu clicks
        rxItemClicks(mToolbar).subscribe(menuItem -> {
            // Validation marks every bad row at once. The request and the loading overlay start
            // only when no row failed.
            if (!hasInputError()) {
                loading(true);
                // Arguments go in this order: last name, first name, email, mobile, display name,
                // dob, gender, image path. mdob and mGender stay null if neither the profile nor
                // the user set them.
                App.getAPIClient().editProfile(
                        lastName.mEditText.getText().toString(),
                        firstName.mEditText.getText().toString(),
                        email.mEditText.getText().toString(),
                        mobile.mEditText.getText().toString(),
                        displayName.mEditText.getText().toString(),
                        mdob,
                        mGender,
                        mImagePath)
                        .compose(RxUtils.runOnNewThread())
                        .subscribe(new SimpleSubscriber<Response>() {
                            // A network error calls the base handler, then hides the loading
                            // overlay on the UI thread.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                runOnUiThread(() -> loading(false));
                            }

                            @Override
                            public void onNext(Response response) {
                                super.onNext(response);

                                try {
                                    // The body is parsed as JSON. A resultCode of "100" counts as
                                    // success, and any other code takes the failure branch below.
                                    JSONObject jsonEditProfileResponse = new JSONObject(response.body().string());
                                    if (jsonEditProfileResponse.getString("resultCode").equals("100")) {
                                        // The analytics label depends on whether a new avatar was
                                        // cropped in this session.
                                        if(!TextUtils.isEmpty(mImagePath)) {
                                            GAEvent.EditProfile("save", "success_with_avatar").post();
                                        } else {
                                            GAEvent.EditProfile("save", "success").post();
                                        }
                                        // The auto-login call uses the stored logon token and the
                                        // Firebase instance token, and its model replaces the
                                        // session's cached user. The activity sets its result and
                                        // finishes only when this call emits.
                                        mAutoLoginAPI.call(mSessionManager.getLogonToken(), FirebaseInstanceId.getInstance().getToken()).subscribe(new Action1<GsonResponse<AutoLogin>>() {
                                            @Override
                                            public void call(GsonResponse<AutoLogin> autoLoginResponse) {
                                                // success
                                                mSessionManager.setUserFromAutoLogin(autoLoginResponse.getModel());
                                                runOnUiThread(() -> {
                                                    Toast.makeText(EditProfileActivity.this, getString(R.string.edit_profile_success_toast), Toast.LENGTH_SHORT).show();
                                                });
                                                // RESULT_OK reaches the caller under the
                                                // EDIT_PROFILE request code from start.
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                // The profile was already saved at this point, but
                                                // an auto-login failure still reports
                                                // RESULT_CANCELED and hides the overlay.
                                                setResult(RESULT_CANCELED);
                                                loading(false);
                                            }
                                        });
                                    } else {
                                        // In the failure path, UI work goes through runOnUiThread,
                                        // because this subscriber follows RxUtils.runOnNewThread
                                        // instead of switching to the main thread. The dialog
                                        // receives the server's resultCode.
                                        GAEvent.EditProfile("save", "fail").post();
                                        setResult(RESULT_CANCELED);
                                        runOnUiThread(() -> {
                                            try {
                                                loading(false);
                                                DialogUtils.createAPIFailDialog(EditProfileActivity.this, jsonEditProfileResponse.getString("resultCode")).show();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        });
                                        L.e("editProfile " + jsonEditProfileResponse.getString("resultCode"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });

        // take picture or select photo
        rxClick(mImage).subscribe(aVoid -> {
            // The bottom sheet reports the user's choice through onTakePhotoClick or
            // onSelectGalleryClick, which lead to the camera or the gallery.
            showBottomSheet(PhotoSelectBottomSheet.newInstance());
        });

        // Rows are built in code and appended in order: display name, last name, first name, dob,
        // gender, email, mobile. They must exist before getPersonalProfile at the end writes into
        // them.
        displayName = new Inputview(EditProfileActivity.this, false);
        displayName.mTextInputLayout.setHint(getString(R.string.edit_profile_display_name));
        displayName.setPadding(0, TWENTY_DP, 0, 0);
        inputList.addView(displayName);

        lastName = new Inputview(EditProfileActivity.this, false);
        lastName.mTextInputLayout.setHint(getString(R.string.edit_profile_last_name));
        lastName.setPadding(0, TWENTY_DP, 0, 0);
        inputList.addView(lastName);

        firstName = new Inputview(EditProfileActivity.this, false);
        firstName.mTextInputLayout.setHint(getString(R.string.edit_profile_first_name));
        firstName.setPadding(0, TWENTY_DP, 0, 0);
        inputList.addView(firstName);

        dob = new Inputview(EditProfileActivity.this, false);
        dob.mTextInputLayout.setHint(getString(R.string.edit_profile_dob));
        dob.setPadding(0, TWENTY_DP, 0, 0);
        inputList.addView(dob);

        // One Calendar serves every opening of the date dialog. It is read only to default the
        // pickers to today when mdob cannot be parsed.
        Calendar cal = Calendar.getInstance();
        View.OnClickListener birthdayClick = (v) -> {
            // Each tap builds a new dialog, so the pickers always start from the current mdob.
            Dialog dialog = new Dialog(EditProfileActivity.this);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_rounded_dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_date_picker);

            TextView title = (TextView) dialog.findViewById(R.id.tv_title);
            TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
            TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
            NumberPicker day_picker = (NumberPicker) dialog.findViewById(R.id.picker_day);
            NumberPicker month_picker = (NumberPicker) dialog.findViewById(R.id.picker_month);

            // The day range is 1..31 for every month. Impossible pairs such as 31/04 are caught
            // later by hasInputError.
            day_picker.setMinValue(1);
            day_picker.setMaxValue(31);

            month_picker.setMinValue(1);
            month_picker.setMaxValue(12);
            // The displayed values swap the numbers 1..12 for monthArray names, while getValue
            // still returns 1..12.
            month_picker.setDisplayedValues(monthArray);
            try {
                // The pickers are preset from mdob: "07/03" gives day 7 and month 3. A null or
                // non-numeric mdob throws, and the catch falls back to today's day and month.
                day_picker.setValue(Integer.valueOf(mdob.substring(0, 2)));
                month_picker.setValue(Integer.valueOf(mdob.substring(3)));
            } catch (Exception e) {
                e.printStackTrace();
                cal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
                day_picker.setValue(cal.get(Calendar.DAY_OF_MONTH));
                // Calendar.MONTH is zero-based, the picker is 1..12
                month_picker.setValue(cal.get(Calendar.MONTH) + 1);
            }

            title.setText(getString(R.string.edit_profile_dob));
            cancel.setOnClickListener(v1 -> {
                dialog.dismiss();
            });
            ok.setOnClickListener(v1 -> {
                // English shows the day before the long month name, for example "7 March".
                // Otherwise the long month name comes first, then the day and the 日 suffix.
                if (mAppHolder.isEnglish()) {
                    dob.mEditText.setText(day_picker.getValue() + " " + longMonthArray[month_picker.getValue() - 1]);
                } else {
                    dob.mEditText.setText(longMonthArray[month_picker.getValue() - 1] + day_picker.getValue() + "日");
                }

                // Day and month are zero-padded to two digits so mdob always has the "DD/MM" width
                // that the substring reads rely on. Day 7 with month 3 gives "07/03", and day 15
                // with month 11 gives "15/11".
                if (day_picker.getValue() < 10) {
                    mdob = "0" + day_picker.getValue() + "/";
                } else {
                    mdob = day_picker.getValue() + "/";
                }

                if (month_picker.getValue() < 10) {
                    mdob = mdob + "0" + month_picker.getValue();
                } else {
                    mdob = mdob + month_picker.getValue();
                }

                dialog.dismiss();
            });
            dialog.show();
        };
        // Focus is blocked on the row's descendants so a tap opens the picker instead of the
        // keyboard. The EditText is made clickable so its listener fires.
        dob.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        dob.mEditText.setClickable(true);
        dob.mEditText.setOnClickListener(birthdayClick);

        gender = new Inputview(EditProfileActivity.this, false);
        gender.mTextInputLayout.setHint(getString(R.string.edit_profile_gender));
        gender.setPadding(0, TWENTY_DP, 0, 0);
        inputList.addView(gender);

        // Localized male then female. This order must match the which values 0 and 1 mapped to
        // server strings below.
        List<String> cancel = new ArrayList<>();
        cancel.add(getString(R.string.male));
        cancel.add(getString(R.string.female));
        View.OnClickListener genderClick = (v) -> {
            new MaterialDialog.Builder(EditProfileActivity.this)
                    .title(Html.fromHtml("<b>" + getString(R.string.edit_profile_gender) + "</b>"))
                    .items(cancel)
                    .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // A which of -1 means no item was picked, so neither the row text nor
                            // mGender changes. Index 0 stores "male" and index 1 stores "female".
                            if (which != -1) {
                                gender.mEditText.setText(cancel.get(which));

                                switch (which) {
                                    case 0:
                                        mGender = "male";
                                        break;
                                    case 1:
                                        mGender = "female";
                                        break;
                                }
                            }
                            // The dialog closes on any selection, so a pick takes effect without
                            // the confirm button.
                            dialog.dismiss();
                            return true;
                        }
                    })
                    .positiveText(Html.fromHtml("<b>" + getString(R.string.alert_confirm) + "</b>"))
                    .negativeText(Html.fromHtml("<b>" + getString(R.string.alert_cancel) + "</b>"))
                    .show();
        };
        gender.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        gender.mEditText.setClickable(true);
        gender.mEditText.setOnClickListener(genderClick);

        email = new Inputview(EditProfileActivity.this, false);
        email.mTextInputLayout.setHint(getString(R.string.edit_profile_email));
        email.setPadding(0, TWENTY_DP, 0, 0);
        inputList.addView(email);

        mobile = new Inputview(EditProfileActivity.this, false);
        mobile.mTextInputLayout.setHint(getString(R.string.edit_profile_mobile));
        mobile.setPadding(0, TWENTY_DP, 0, 0);
        inputList.addView(mobile);

        // The profile loads last, after every row has been added.
        getPersonalProfile();
    }

    /**
     * Each failing check creates a new error view and hands it to its row, so this field holds
     * only the most recent one.
     */
    MoovLoginErrorView errorView;
    Inputview displayName;
    Inputview lastName;
    Inputview firstName;
    Inputview dob;
    Inputview gender;
    Inputview email;
    Inputview mobile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera or gallery result goes to cropImage, and the crop result updates the preview
        // and mImagePath. Any exception, including a rethrown crop error, is printed by the catch.
        try {
            switch (requestCode) {
                case OPEN_CAMERA:
                    if (resultCode == RESULT_OK) {
                        // The media scanner broadcast makes the captured photo visible to gallery
                        // apps. The crop then starts from the file Uri of mCameraPath.
                        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri picUri = Uri.fromFile(new File(mCameraPath));
                        scanFileIntent.setData(picUri);
                        sendBroadcast(scanFileIntent);
                        cropImage(picUri);
                    }
                    break;
                case SELECT_PHOTO:
                    if (resultCode == RESULT_OK) {
                        // The gallery returns a content Uri for the picked image in data.
                        cropImage(data.getData());
                    }
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // The crop result is read before the resultCode check so the error branch can
                    // call getError on it.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    if (resultCode == RESULT_OK) {
                        App.AppComponent().getPicasso()
                                .load(result.getUri())
                                .transform(new Circular())
                                .into(mImageView);

                        // The file path of the cropped image is what editProfile later receives as
                        // the image argument.
                        mImagePath = result.getUri().getPath();
                    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        Exception error = result.getError();
                        // The crop error is rethrown only to reach the catch below, leaving the
                        // preview and mImagePath unchanged.
                        throw error;
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectPhoto() {
        // ACTION_PICK over external images, narrowed to image types, with the result coming back
        // under SELECT_PHOTO.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, SELECT_PHOTO);
    }

    private void takePicture() {
        askCameraPermission(has -> {
            try {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The capture starts only if some installed app handles ACTION_IMAGE_CAPTURE.
                // Otherwise the tap does nothing.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    File image = CameraUtil.INSTANCE.createTempFile(CameraUtil.INSTANCE.generateFileName());
                    // The path is recorded before the camera launches, so onActivityResult can
                    // find the file the camera writes.
                    mCameraPath = image.getAbsolutePath();

                    // allow passing a file:// Uri to the camera app
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                            m.invoke(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // EXTRA_OUTPUT makes the camera write the full image to the temp file, so the
                    // result intent's data is not read for OPEN_CAMERA.
                    takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(image));
                    startActivityForResult(takePictureIntent, OPEN_CAMERA);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void cropImage(Uri uri) {
        // Forces a square crop with a fixed 1:1 ratio and a minimum crop window of 100 by 100
        // pixels. The output is resized to 350 by 350, and flipping and rotation are off. The
        // result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setRequestedSize(350, 350)
                .setAspectRatio(1, 1)
                .setFixAspectRatio(true)
                .setMinCropWindowSize(100, 100)
                .start(this);
    }

    @Override
    public void onTakePhotoClick() {
        takePicture();
    }

    @Override
    public void onSelectGalleryClick() {
        selectPhoto();
    }

    /**
     * Parses the SENSITIVE_WORD setting as a JSON object and scans its "dataObject" array in
     * order, returning true at the first entry found as a substring of text. Key 0 posts an
     * EditProfile event, key 1 an EditPlaylist event, and other keys post none. It returns false
     * when the setting is empty, nothing matches or parsing fails. For the array ["abc","xy"] and
     * text "hixyz", "abc" misses, "xy" matches, and the method returns true.
     */
    public static boolean hasSensitiveWords(String text, int key) {
        if (!TextUtils.isEmpty(Setting.getString("SENSITIVE_WORD"))) {
            try {
                JSONObject jsonObject;
                jsonObject = new JSONObject(Setting.getString("SENSITIVE_WORD"));
                JSONArray jsonArray = jsonObject.getJSONArray("dataObject");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Plain case-sensitive substring matching, so "AB" does not match the entry
                    // "ab".
                    if (text.contains((String) jsonArray.get(i))) {
                        switch (key) {
                            case 0:
                                GAEvent.EditProfile("inappropriate_word", (String) jsonArray.get(i)).post();
                                break;
                            case 1:
                                GAEvent.EditPlaylist("inappropriate_word", (String) jsonArray.get(i)).post();
                                break;
                        }

                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Checks every row without stopping at the first error, so all bad rows show errors together,
     * and each valid row clears its old error. Display name, last name, first name and email are
     * required. Date of birth and mobile are checked only when filled.
     */
    private boolean hasInputError() {
        boolean hasError = false;
        if (TextUtils.isEmpty(displayName.mEditText.getText())) {
            errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_display_name_empty));
            displayName.setmErrorView(errorView);
            displayName.setErrorEnabled(true);
            hasError = true;
        } else {
            // Length is checked before the sensitive-word scan, so a 41-character name reports the
            // length error even if it also holds a listed word.
            if (displayName.mEditText.getText().length() > 40) {
                errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_max_40));
                displayName.setmErrorView(errorView);
                displayName.setErrorEnabled(true);
                hasError = true;
            } else {
                if(hasSensitiveWords(displayName.mEditText.getText().toString(), 0)) {
                    errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_inappropriate_words));
                    displayName.setmErrorView(errorView);
                    displayName.setErrorEnabled(true);
                    hasError = true;
                } else {
                    displayName.setErrorEnabled(false);
                }
            }
        }
        if (TextUtils.isEmpty(lastName.mEditText.getText())) {
            errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_last_name_error));
            lastName.setmErrorView(errorView);
            lastName.setErrorEnabled(true);
            hasError = true;
        } else {
            if (lastName.mEditText.getText().length() > 20) {
                errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_max_20));
                lastName.setmErrorView(errorView);
                lastName.setErrorEnabled(true);
                hasError = true;
            } else {
                // Only ASCII letters and spaces pass, so "Mary Ann" is accepted. Apostrophes,
                // digits or accented letters get the same message as an empty field.
                if (!lastName.mEditText.getText().toString().matches("[a-zA-Z ]+")) {
                    errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_last_name_error));
                    lastName.setmErrorView(errorView);
                    lastName.setErrorEnabled(true);
                    hasError = true;
                } else {
                    lastName.setErrorEnabled(false);
                }
            }
        }
        if (TextUtils.isEmpty(firstName.mEditText.getText())) {
            errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_first_name_error));
            firstName.setmErrorView(errorView);
            firstName.setErrorEnabled(true);
            hasError = true;
        } else {
            if (firstName.mEditText.getText().length() > 20) {
                errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_max_20));
                firstName.setmErrorView(errorView);
                firstName.setErrorEnabled(true);
                hasError = true;
            } else {
                if (!firstName.mEditText.getText().toString().matches("[a-zA-Z ]+")) {
                    errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_first_name_error));
                    firstName.setmErrorView(errorView);
                    firstName.setErrorEnabled(true);
                    hasError = true;
                } else {
                    firstName.setErrorEnabled(false);
                }
            }
        }
        // The dob row is checked only when it has text, and the check reads mdob instead of the
        // displayed text.
        if (TextUtils.isEmpty(dob.mEditText.getText())) {
            dob.setErrorEnabled(false);
        } else {
            // A February day above 29 is rejected, for example "30/02". "29/02" always passes,
            // because no year is stored.
            if (mdob.substring(3).equals("02") && Integer.valueOf(mdob.substring(0, 2)) > 29) {
                errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_date_error));
                dob.setmErrorView(errorView);
                dob.setErrorEnabled(true);
                hasError = true;
            } else if ((mdob.substring(3).equals("04") || mdob.substring(3).equals("06") || mdob.substring(3).equals("09") || mdob.substring(3).equals("11")) && Integer.valueOf(mdob.substring(0, 2)) > 30) {
                errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_date_error));
                dob.setmErrorView(errorView);
                dob.setErrorEnabled(true);
                hasError = true;
            } else {
                dob.setErrorEnabled(false);
            }
        }
        if (TextUtils.isEmpty(mobile.mEditText.getText())) {
            mobile.setErrorEnabled(false);
        } else {
            // Requires exactly 8 digits. "91234567" passes, "9123 4567" fails isDigitsOnly, and
            // "1234567" fails the length check.
            if (!TextUtils.isDigitsOnly(mobile.mEditText.getText().toString()) || mobile.mEditText.getText().length() != 8) {
                errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_mobile_error));
                mobile.setmErrorView(errorView);
                mobile.setErrorEnabled(true);
                hasError = true;
            } else {
                mobile.setErrorEnabled(false);
            }
        }
        if (TextUtils.isEmpty(email.mEditText.getText())) {
            errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_email_error));
            email.setmErrorView(errorView);
            email.setErrorEnabled(true);
            hasError = true;
        } else {
            // The address pattern is checked before the 254-character limit, so a long malformed
            // address reports the format error.
            if (!Patterns.EMAIL_ADDRESS.matcher(email.mEditText.getText().toString()).matches()) {
                errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_email_error));
                email.setmErrorView(errorView);
                email.setErrorEnabled(true);
                hasError = true;
            } else {
                if (email.mEditText.getText().toString().length() > 254) {
                    errorView = new MoovLoginErrorView(EditProfileActivity.this, 1, getString(R.string.edit_profile_max_254));
                    email.setmErrorView(errorView);
                    email.setErrorEnabled(true);
                    hasError = true;
                } else {
                    email.setErrorEnabled(false);
                }
            }
        }
        return hasError;
    }

    @Override
    public void loading(boolean isLoading) {
        // The overlay's visibility set here is what onBackPressed inspects.
        super.loading(isLoading);
        if (isLoading) {
            loading.setVisibility(View.VISIBLE);
        } else {
            loading.setVisibility(View.GONE);
        }
    }

    private void getPersonalProfile() {
        // The overlay shows while the profile loads. Results arrive on the main thread through
        // runFromNewThreadToMain, so views are set directly, and the overlay hides on completion
        // or error.
        loading(true);
        App.getAPIClient().getPersonalProfile().flatMap(RxUtils::parseStringResponse)
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(new SimpleSubscriber<StringResponse>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        loading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loading(false);
                    }

                    @Override
                    public void onNext(StringResponse stringResponse) {
                        super.onNext(stringResponse);
                        try {
                            String string = stringResponse.getString();
                            mProfile = new JSONObject(string);
                            // With resultCode "100", the rows are filled in order. org.json's
                            // getString throws on a missing key, which stops filling at that field
                            // and goes to the catch.
                            if (mProfile.getString("resultCode").equals("100")) {

                                // display name, skipping auto-generated nicknames
                                if (!TextUtils.isEmpty(mProfile.getString("nickname"))) {
                                    // A nickname such as "mov1234567", that is "mov" followed by
                                    // six or more digits, leaves the display name empty, so
                                    // hasInputError requires one before saving.
                                    if (!mProfile.getString("nickname").matches("mov\\d{6,}")) {
                                        displayName.mEditText.setText(mProfile.getString("nickname"));
                                    }
                                }

                                // last name
                                lastName.mEditText.setText(mProfile.getString("lastName"));

                                // first name
                                firstName.mEditText.setText(mProfile.getString("firstName"));

                                // email
                                email.mEditText.setText(mProfile.getString("contactEmail"));

                                // mobile number
                                mobile.mEditText.setText(mProfile.getString("mobileNumber"));

                                // mGender takes the server value as it is, but the row text is set
                                // only for "male" or "female".
                                if (!TextUtils.isEmpty(mProfile.getString("gender"))) {
                                    mGender = mProfile.getString("gender");
                                    if (mProfile.getString("gender").equals("male")) {
                                        gender.mEditText.setText(getString(R.string.male));
                                    } else if (mProfile.getString("gender").equals("female")) {
                                        gender.mEditText.setText(getString(R.string.female));
                                    }
                                }

                                // dob
                                if (!TextUtils.isEmpty(mProfile.getString("nonVerifyDob"))) {
                                    // nonVerifyDob is read in the same "DD/MM" layout as mdob.
                                    // "07/03" shows as "07 March" in English, keeping the leading
                                    // zero that the dialog path drops.
                                    mdob = mProfile.getString("nonVerifyDob");
                                    if (mAppHolder.isEnglish()) {
                                        dob.mEditText.setText(mdob.substring(0, 2) + " " + longMonthArray[Integer.valueOf(mdob.substring(3)) - 1]);
                                    } else {
                                        dob.mEditText.setText(longMonthArray[Integer.valueOf(mdob.substring(3)) - 1] + mdob.substring(0, 2) + "日");
                                    }
                                }

                                // image
                                if (!TextUtils.isEmpty(mProfile.getString("profile_pic"))) {
                                    // The server picture only fills the preview. mImagePath is
                                    // left unset, so save sends an image path only after a new
                                    // crop.
                                    App.AppComponent().getPicasso()
                                            .load(mProfile.getString("profile_pic"))
                                            .transform(new Circular())
                                            .into(mImageView);
                                }
                            } else {
                                DialogUtils.createAPIFailDialog(EditProfileActivity.this, mProfile.getString("resultCode")).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns the injected DaggerWrapper through the BaseActivity override.
     */
    @Override
    public DaggerWrapper daggerWrapper() {
        return mDaggerWrapper;
    }
}
