/*
 * Shows one settings row whose title, icon and click action are picked by an integer code passed
 * to bind, and sends the click to the matching SettingCallback method. The row layout is handed to
 * BaseVH in the constructor. bind uses the title and image views that bindViews looks up. Seven
 * codes are handled, each mapping to one string, one drawable and one callback method.
 */
package com.ralvolin.moov.fragment.setting;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;

final class ButtonVH extends BaseVH {

    @NonNull
    private final SettingCallback mCallback;

    private TextView mTitle;
    private ImageView mImage;

    ButtonVH(@NonNull ViewGroup parent, @NonNull SettingCallback callback) {

        super(R.layout.fragment_setting_v2_button, parent);

        mCallback = callback;
    }

    @Override
    protected void bindViews() {

        mTitle = itemView.findViewById(R.id.fragment_setting_button_title);
        mImage = itemView.findViewById(R.id.fragment_setting_button_image);
    }

    @Override
    public void bind(int position, Object object) {

        // The cast unboxes, so the object must be a non-null Integer. A code not listed below
        // changes nothing, and the row keeps whatever title, icon and click it last showed.
        int data = (int) object;
        switch (data) {
            // For example, code 40 shows the running-settings title and icon, and a tap calls
            // showRunningSettings.
            case 40:
                mTitle.setText(R.string.setting_running);
                mImage.setImageResource(R.drawable.ico_setting_running);
                click(itemView, v -> mCallback.showRunningSettings());
                break;

            // The codes need not be consecutive; only the exact values listed here match.
            case 51:
                mTitle.setText(R.string.setting_disk_space_management);
                mImage.setImageResource(R.drawable.setting_space);
                click(itemView, v -> mCallback.goToDiskSpaceManagement());
                break;

            case 60:
                mTitle.setText(R.string.setting_tutorial);
                mImage.setImageResource(R.drawable.setting_tutorial);
                click(itemView, v -> mCallback.resetTutorial());
                break;

            case 61:
                mTitle.setText(R.string.setting_faq);
                mImage.setImageResource(R.drawable.setting_problem);
                click(itemView, v -> mCallback.showFAQ());
                break;

            case 62:
                mTitle.setText(R.string.setting_contact);
                mImage.setImageResource(R.drawable.setting_contact);
                click(itemView, v -> mCallback.contactUs());
                break;

            case 63:
                mTitle.setText(R.string.setting_about);
                mImage.setImageResource(R.drawable.setting_about);
                click(itemView, v -> mCallback.showAbout());
                break;

            case 64:
                mTitle.setText(R.string.setting_fans_page);
                mImage.setImageResource(R.drawable.ico_setting_fanspage);
                click(itemView, v -> mCallback.goToFansPage());
                break;
        }
    }
}
