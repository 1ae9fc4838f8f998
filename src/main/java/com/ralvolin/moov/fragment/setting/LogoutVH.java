/*
 * Settings row holding the logout button and its label. bind makes the button invisible while
 * keeping its space when the guest session store reports a guest member, and routes clicks to
 * SettingCallback.doLogout.
 */
package com.ralvolin.moov.fragment.setting;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;

final class LogoutVH extends BaseVH {

    @BindView(R.id.view_holder_setting_logout_button)
    View mButton;
    @BindView(R.id.view_holder_setting_logout_text)
    TextView mText;
    @NonNull
    private final SettingCallback mCallback;


    LogoutVH(@NonNull ViewGroup parent, @NonNull SettingCallback callback) {
        super(R.layout.view_holder_setting_logout, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object object) {

        mButton.setVisibility(App.getGuestSessionStore().isGuestMember() ? View.INVISIBLE : View.VISIBLE);
        mText.setText(R.string.setting_logout);


        // The listener is set again on every bind; the position and object arguments are not used.
        click(mButton, v -> mCallback.doLogout());
    }
}
