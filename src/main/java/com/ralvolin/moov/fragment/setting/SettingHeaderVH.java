/*
 * Fills the settings screen's header row with the current user's name, login id, membership
 * status, expiry line, avatar and the upgrade and redeem buttons. bind reads the user from
 * App.User() and the guest flag from the guest session store, sets text and visibility for each
 * view, and wires every button to the SettingCallback given at construction. getStatus and
 * getExpiryDate build the two subtitle strings: empty for guests, otherwise English or Chinese
 * text chosen by Setting.isLanguageEnglish(). Any exception in bind is caught and printed, so the
 * views it had not yet reached keep their earlier state.
 */
package com.ralvolin.moov.fragment.setting;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.models.User;
import com.ralvolin.moov.core.view.transformation.Circular;

final class SettingHeaderVH extends BaseVH {
    @BindView(R.id.view_holder_setting_user_info_image)
    ImageView mImage;
    @BindView(R.id.view_holder_setting_user_info_display_name)
    TextView  mDisplayName;
    @BindView(R.id.view_holder_setting_user_info_title)
    TextView  mUserID;
    @BindView(R.id.view_holder_setting_user_info_subtitle)
    TextView  mUserStatus;
    @BindView(R.id.view_holder_setting_user_info_subtitle2)
    TextView  mExpiryDate;
    @BindView(R.id.view_holder_setting_user_info_upgrade_container)
    View      mUpgrade;
    @BindView(R.id.view_holder_setting_user_info_upgrade_text)
    TextView  mUpgradeText;
    @BindView(R.id.view_holder_setting_user_info_redeem_container)
    View      mRedeem;
    @BindView(R.id.view_holder_setting_user_info_redeem_text)
    TextView  mRedeemText;
    @BindView(R.id.view_holder_setting_user_info_edit)
    ImageView mEdit;
    @BindView(R.id.view_holder_setting_user_info_camera)
    ImageView mCamera;
    @NonNull private final SettingCallback mCallback;

    SettingHeaderVH(@NonNull ViewGroup parent, @NonNull SettingCallback callback) {
        super(R.layout.view_holder_setting_header, parent);
        // Fills the @BindView fields; bind uses them with no null checks, so this has to run
        // before any bind.
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object object) {
        try {
            User u = App.User();
            // An empty nickname hides the name line; for a guest the branch below then sets the
            // guest label and shows the line again.
            if (TextUtils.isEmpty(u.getNickname())) {
                mDisplayName.setVisibility(View.GONE);
            } else {
                mDisplayName.setText(u.getNickname());
            }
            // Guests lose the id, status, expiry, edit and camera views. Members get them all
            // shown, with the id taken from the third-party login id when UserisLoginByCSL() is
            // true and from the login id otherwise.
            if (App.getGuestSessionStore().isGuestMember()) {
                mDisplayName.setText(R.string.setting_guest);
                mDisplayName.setVisibility(View.VISIBLE);
                mUserID.setVisibility(View.GONE);
                mUserStatus.setVisibility(View.GONE);
                mExpiryDate.setVisibility(View.GONE);
                mEdit.setVisibility(View.GONE);
                mCamera.setVisibility(View.GONE);
            } else {
                mUserID.setVisibility(View.VISIBLE);
                mUserStatus.setVisibility(View.VISIBLE);
                mExpiryDate.setVisibility(View.VISIBLE);
                mEdit.setVisibility(View.VISIBLE);
                mCamera.setVisibility(View.VISIBLE);
                if (u.UserisLoginByCSL()) {
                    mUserID.setText(u.getThirdPartyLoginId());
                } else {
                    mUserID.setText(u.getLoginId());
                }
            }
            mUserStatus.setText(getStatus(u));
            mExpiryDate.setText(getExpiryDate(u));
            mRedeemText.setText(R.string.setting_redeem);
            click(mRedeem, v -> mCallback.redeem());
            // Inactive or suspended users get neither button. A guest gets upgrade with the
            // sign-up text and no redeem. For a member the upgrade text is the caption in the
            // current language, and an empty or null caption hides the button.
            if (u.isInActive() || u.isSuspended()) {
                mUpgrade.setVisibility(View.GONE);
                mRedeem.setVisibility(View.GONE);
            } else {
                if (App.getGuestSessionStore().isGuestMember()) {
                    mUpgrade.setVisibility(View.VISIBLE);
                    mRedeem.setVisibility(View.GONE);
                    mUpgradeText.setText(R.string.access_deny_guest_login_signup);
                } else {
                    String upgrade;
                    if (Setting.isLanguageEnglish()) {
                        upgrade = u.getEngCaption();
                    } else {
                        upgrade = u.getChiCaption();
                    }
                    if (upgrade != null && upgrade.length() != 0) {
                        mUpgradeText.setText(upgrade);
                    } else {
                        mUpgrade.setVisibility(View.GONE);
                    }
                }
            }
            click(mUpgrade, v -> mCallback.doUpgrade());
            click(mEdit, v -> mCallback.edit());
            click(mCamera, v -> mCallback.edit());
            // The bound item is cast to String and serves as the fallback image URL; a non-empty
            // profile picture on the user replaces it. A non-String item throws here and ends bind
            // through the catch.
            String image = (String) object;
            if (!TextUtils.isEmpty(u.getProfilePic())) {
                image = u.getProfilePic();
            }
            // With no URL the placeholder drawable is shown. Otherwise Picasso loads the image
            // with a Circular transform and the camera icon is hidden; this runs after the
            // visibility set above, so a loaded avatar always hides it.
            if (TextUtils.isEmpty(image)) {
                mImage.setImageResource(R.drawable.placeholder_artist_dark);
            } else {
                App.AppComponent().getPicasso().load(image).transform(new Circular()).into(mImage);
                mCamera.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the membership type in the current language plus one trailing space, e.g. a type
     * "Gold" gives "Gold ". An empty or null type, or a guest, gives "".
     */
    private String getStatus(User u) {
        String s;
        if (App.getGuestSessionStore().isGuestMember()) {
            s = "";
        } else {
            StringBuilder sb = new StringBuilder();
            String engMembershipType;
            if (Setting.isLanguageEnglish()) {
                engMembershipType = u.getEngMembershipType();
            } else {
                engMembershipType = u.getChiMembershipType();
            }
            if (!TextUtils.isEmpty(engMembershipType)) {
                sb.append(engMembershipType).append(" ");
            }
            s = sb.toString();
        }
        return s;
    }

    /**
     * Builds "label: date" from the language-specific date description and getDisplayDate(). The
     * colon is added only when the label is non-empty, and the date becomes "-----" when it is
     * empty or getMoovMembership() returns 1. For example, label "Expires" with date D gives
     * "Expires: D", while no label and an empty date give "-----".
     */
    private String getExpiryDate(User u) {
        String s;
        if (App.getGuestSessionStore().isGuestMember()) {
            s = "";
        } else {
            String expiry = u.getDisplayDate();
            StringBuilder sb = new StringBuilder();
            try {
                sb.append(Setting.isLanguageEnglish() ? u.getEngDisplayDateDesc() : u.getChiDisplayDateDesc());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (sb.toString().length() > 0) {
                sb.append(": ");
            }
            if (expiry.isEmpty() || u.getMoovMembership() == 1) {
                sb.append("-----");
            } else {
                sb.append(expiry);
            }
            s = sb.toString();
        }
        return s;
    }
}
