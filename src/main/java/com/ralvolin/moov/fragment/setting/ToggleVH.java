/*
 * Shows a settings row with an on/off switch icon for code 32, notifications, or code 50, download
 * over Wi-Fi only. The icon reflects the current Setting value at bind time, and tapping the row
 * calls the matching SettingCallback method.
 */
package com.ralvolin.moov.fragment.setting;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;

final class ToggleVH extends BaseVH {
    private TextView mTitle;
    private TextView mSubtitle;
    private ImageView mImage;
    private ImageView mSwitch;
    @NonNull private final SettingCallback mCallback;

    ToggleVH(@NonNull ViewGroup parent, @NonNull SettingCallback callback) {
        super(R.layout.fragment_setting_v2_toggle, parent);
        mCallback = callback;
    }

    @Override
    protected void bindViews() {
        mTitle = itemView.findViewById(R.id.fragment_setting_toggle_title);
        mSubtitle = itemView.findViewById(R.id.fragment_setting_toggle_subtitle);
        mImage = itemView.findViewById(R.id.fragment_setting_toggle_image);
        mSwitch = itemView.findViewById(R.id.fragment_setting_toggle_switch);
    }

    public void bind(int position, Object object) {
        // Other codes leave the row unchanged; a null item throws on unboxing.
        int data = (int) object;
        switch (data) {
            case 32:
                mTitle.setText(R.string.setting_notification);
                // The subtitle is hidden here and shown again in case 50, because one holder may
                // serve both rows.
                mSubtitle.setVisibility(View.GONE);
                mImage.setImageResource(R.drawable.setting_notification);
                mSwitch.setImageResource(Setting.isShowNotification() ? R.drawable.setting_on : R.drawable.setting_off);
                // The click does not change the switch icon; it shows the new value only after the
                // row is bound again.
                click(itemView, v -> mCallback.toggleNotification());
                break;
            case 50:
                mTitle.setText(R.string.setting_wifi_download_only);
                mSubtitle.setText(R.string.setting_wifi_download_only_hint);
                mSubtitle.setVisibility(View.VISIBLE);
                mImage.setImageResource(R.drawable.setting_wifi);
                mSwitch.setImageResource(Setting.isWifiDownloadOnly() ? R.drawable.setting_on : R.drawable.setting_off);
                click(itemView, v -> mCallback.toggleWifiDownloadOnly());
                break;
        }
    }
}
