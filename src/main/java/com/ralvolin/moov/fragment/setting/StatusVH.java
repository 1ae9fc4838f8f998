/*
 * Shows one settings row, made of a title, a current-value subtitle and an icon, chosen by the int
 * row code passed to bind. A click anywhere on the row goes to the matching SettingCallback
 * method. Codes 20 and 21 show the audio stream and download quality from AudioConfig, 22 shows
 * video quality, 31 shows language, and 70 shows the collection restore entry.
 */
package com.ralvolin.moov.fragment.setting;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.service.audio.AudioConfig;

final class StatusVH extends BaseVH {
    private TextView mTitle;
    private TextView mSubtitle;
    private ImageView mImage;
    @NonNull private final SettingCallback mCallback;

    StatusVH(@NonNull ViewGroup parent, @NonNull SettingCallback callback) {
        super(R.layout.fragment_setting_v2_status, parent);
        mCallback = callback;
    }

    @Override
    protected void bindViews() {
        // Looks up the three views by id; bind uses them without null checks, so this must have
        // run first.
        mTitle = itemView.findViewById(R.id.fragment_setting_status_title);
        mSubtitle = itemView.findViewById(R.id.fragment_setting_status_subtitle);
        mImage = itemView.findViewById(R.id.fragment_setting_status_image);
    }

    public void bind(int position, Object object) {
        // The item must be an Integer; any other type throws a ClassCastException, and null throws
        // on unboxing.
        int data = (int) object;
        // A code not listed leaves the row with whatever text, icon and listener it had before.
        switch (data) {
            case 20:
                mTitle.setText(R.string.setting_audio_quality_stream);
                // Quality code 1 shows high and 2 shows lossless; any other value, including 0 or
                // a negative, shows low.
                switch (AudioConfig.getQuality()) {
                    case 1:
                        mSubtitle.setText(getString(R.string.setting_audio_quality_high));
                        break;
                    case 2:
                        mSubtitle.setText(getString(R.string.setting_audio_quality_lossless));
                        break;
                    default:
                        mSubtitle.setText(getString(R.string.setting_audio_quality_low));
                        break;
                }
                mImage.setImageResource(R.drawable.setting_audio);
                click(itemView, v -> mCallback.changeAudioStreamQuality());
                break;
            case 21:
                mTitle.setText(R.string.setting_audio_quality_download);
                // Uses the same mapping as stream quality, but reads the download setting.
                switch (AudioConfig.getQualityDownload()) {
                    case 1:
                        mSubtitle.setText(getString(R.string.setting_audio_quality_high));
                        break;
                    case 2:
                        mSubtitle.setText(getString(R.string.setting_audio_quality_lossless));
                        break;
                    default:
                        mSubtitle.setText(getString(R.string.setting_audio_quality_low));
                        break;
                }
                mImage.setImageResource(R.drawable.setting_download);
                click(itemView, v -> mCallback.changeAudioDownloadQuality());
                break;
            case 22:
                mTitle.setText(R.string.setting_video_quality);
                // The video quality and language texts come from Setting, which is given the
                // view's context to resolve them.
                mSubtitle.setText(Setting.getVideoQuality(mSubtitle.getContext()));
                mImage.setImageResource(R.drawable.setting_video);
                click(itemView, v -> mCallback.changeVideoQuality());
                break;
            case 31:
                mTitle.setText(R.string.setting_language);
                mSubtitle.setText(Setting.getLanguage(mSubtitle.getContext()));
                mImage.setImageResource(R.drawable.setting_language);
                click(itemView, v -> mCallback.changeLanguage());
                break;
            case 70:
                mTitle.setText(R.string.setting_restore_collection);
                mSubtitle.setText(R.string.setting_restore_collection_message);
                mImage.setImageResource(R.drawable.setting_restore_playlist);
                click(itemView, v -> mCallback.goToMyCollectionMigration());
                break;
        }
    }
}
