/*
 * Collects a playlist name, description and cover image in a custom dialog, and hands them to the
 * caller's Callback once they pass sensitive-word and length checks. The setters store the initial
 * values. show then builds the dialog, binds the layout views, fills them and wires the listeners.
 * Auto-dismiss is off, so the dialog stays open until a check passes or cancel is pressed. For an
 * existing playlist whose text has sensitive words, the share flag first from the local DataBase
 * and then from the server decides between a warning and continueShare. Only continueShare calls
 * onPositiveClick and dismisses.
 */
package com.ralvolin.moov.fragment.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.parser.GsonImpl;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.core.utils.WordsUtils;
import com.ralvolin.moov.network.model.GsonResponse;
import com.ralvolin.moov.network.old.CheckShare;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.squareup.picasso.Picasso;

import hk.norrezo.dialog.ConfirmDialog;

import jp.wasabeef.picasso.transformations.CropTransformation;

public class CreatePlaylistDialog extends BaseMaterialDialog<CreatePlaylistDialog> {

    /**
     * Cover shown and returned by loadImage when no image url is given.
     */
    private static final String DEFAULT_IMAGE = "file:///android_asset/img_playlist_cover_preview_00.jpg";
    private final Callback mCallback;

    @BindView(R.id.dialog_create_playlist_image)
    ImageView mImage;
    @BindView(R.id.dialog_create_playlist_text1)
    EditText mText1;
    @BindView(R.id.dialog_create_playlist_text2)
    EditText mText2;
    @BindView(R.id.dialog_create_playlist_clear)
    View mClear;

    private String title;
    private String description;
    private String image;
    /**
     * Null for a new playlist. When non-empty, it enables the shared-playlist check on positive
     * click.
     */
    private String mRefValue;
    private Activity mActivity;

    public CreatePlaylistDialog(Activity activity, Callback callback) {
        super(activity, CREATE_PLAYLIST);
        mCallback = callback;
        mActivity = activity;
        mRefValue = null;
    }

    public CreatePlaylistDialog(Activity activity, String refValue, Callback callback) {
        super(activity, EDIT_PLAYLIST);
        mCallback = callback;
        mActivity = activity;
        mRefValue = refValue;
    }

    /**
     * Keeps the value for the name field only. Unlike the base setter, it does not set the
     * dialog's title on the builder.
     */
    @Override
    public CreatePlaylistDialog title(final String title) {
        this.title = title;
        return this;
    }

    public CreatePlaylistDialog description(String description) {
        this.description = description;
        return this;
    }

    public CreatePlaylistDialog image(final String image) {
        this.image = image;
        return this;
    }

    @Override
    public MaterialDialog show() {
        mDialog = getBuilder()
                .onPositive((dialog, which) -> {
                    title = mText1.getText().toString();
                    description = mText2.getText().toString();
                    // An empty name leaves the dialog open and saves nothing, because autoDismiss
                    // is false.
                    if (TextUtils.isEmpty(title))
                        return;
                    // an existing playlist with sensitive words must not stay shared
                    if (!TextUtils.isEmpty(mRefValue) && (WordsUtils.INSTANCE.hasSensitiveWords(title, 1) || WordsUtils.INSTANCE.hasSensitiveWords(description, 1))) {
                        // A locally stored flag of Y shows the warning at once. Any other value
                        // falls back to asking the server.
                        if (DataBase.isPlaylistShared(getActivity(), mRefValue).equals("Y")) {
                            ConfirmDialog confirmDialog = new ConfirmDialog();
                            confirmDialog.setStyle("SENSITIVE_PLAYLIST");
                            confirmDialog.show(((FragmentActivity) getActivity()).getSupportFragmentManager());
                        } else {
                            checkShareStatus();
                        }
                    } else {
                        continueShare();
                    }
                })
                .onNegative((dialog, which) -> mDialog.dismiss())
                .autoDismiss(false)
                .build();

        // Binding must come after build, because the views live in the built dialog's custom view.
        // Until then mText1 and the other views are null.
        ButterKnife.bind(this, mDialog);

        // mDialog is set by now, so the positive button starts grey when no initial title was
        // given and green otherwise.
        updatePositiveButtonColor(TextUtils.isEmpty(title));

        mText1.setText(title);
        mText2.setText(description);
        loadImage(image);

        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onImageClick();
            }
        });

        mText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit of the name. For example, typing one character into an
                // empty field shows mClear and turns the button green, and clearing it does the
                // reverse.
                boolean hasContent = s != null && s.length() > 0;
                mClear.setVisibility(hasContent ? View.VISIBLE : View.GONE);
                updatePositiveButtonColor(!hasContent);
            }
        });

        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mText1.setText("");
            }
        });

        mDialog.show();

        return mDialog;
    }

    private void continueShare() {
        // A name over 100 characters or a description over 300 shows a warning and keeps the
        // dialog open. For example, a 101-character name stops here even when the description is
        // short.
        if (title.length() > 100) {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setStyle("NAME_LIMIT");
            confirmDialog.show(((FragmentActivity) getActivity()).getSupportFragmentManager());
        } else if (!TextUtils.isEmpty(description) && description.length() > 300) {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setStyle("DESC_LIMIT");
            confirmDialog.show(((FragmentActivity) getActivity()).getSupportFragmentManager());
        } else {
            mCallback.onPositiveClick(title, description, image);
            mDialog.dismiss();
        }
    }

    private void updatePositiveButtonColor(final boolean isTitleEmpty) {
        if (mDialog != null) {
            mDialog.getActionButton(DialogAction.POSITIVE)
                    .setTextColor(ContextCompat.getColor(getActivity(), isTitleEmpty ? R.color.LightGrey : R.color.Green));
        }
    }

    public void loadImage(String url) {
        // Stores the resolved url, so the image later passed to onPositiveClick is the default
        // asset when no cover was chosen.
        this.image = TextUtils.isEmpty(url) ? DEFAULT_IMAGE : url;

        Picasso.get()
                .load(image)
                .transform(new CropTransformation(1.0f, 0.0f, 1.0f, CropTransformation.GravityHorizontal.CENTER, CropTransformation.GravityVertical.TOP))
                .centerInside()
                .fit()
                .into(mImage);
    }

    // asks the server whether the playlist is shared; saving goes on when that can't be confirmed
    private void checkShareStatus() {
        App.getAPIClient()
                .getShareUserPlaylistStatus(mRefValue)
                .flatMap(response -> RxUtils.parseJSONResponse(response, CheckShare.class, GsonImpl.CheckShare()))
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(new SimpleSubscriber<GsonResponse<CheckShare>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        continueShare();
                    }

                    @Override
                    public void onNext(GsonResponse<CheckShare> value) {
                        super.onNext(value);

                        CheckShare checkShare = value.getModel();

                        // Only a successful response whose shared value is Y shows the warning. A
                        // failed response goes on as for an unshared playlist.
                        if (checkShare.isSuccess()) {
                            if (checkShare.getShared().equals("Y")) {
                                ConfirmDialog confirmDialog = new ConfirmDialog();
                                confirmDialog.setStyle("SENSITIVE_PLAYLIST");
                                confirmDialog.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "DialogFragment");
                            } else {
                                continueShare();
                            }
                        } else {
                            continueShare();
                        }
                    }
                });
    }

    /**
     * onPositiveClick receives the values only after every check passes. onImageClick fires on a
     * tap on the cover, and the caller can then pass the chosen url to loadImage.
     */
    public interface Callback {
        void onPositiveClick(String title, String description, String image);

        void onImageClick();
    }
}
