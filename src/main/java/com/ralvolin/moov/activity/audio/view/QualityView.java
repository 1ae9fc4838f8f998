/*
 * Compound view that inflates its own layout and shows a track's quality either as an icon or as a
 * bitrate label. setParameters chooses what to show from the quality code and from whether the
 * track is downloaded.
 */
package com.ralvolin.moov.activity.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;

public class QualityView extends LinearLayout {

    @BindView(R.id.quality_text)
    TextView mTextView;

    @BindView(R.id.quality_image)
    ImageView mImageView;

    public QualityView(Context context) {
        this(context, null);
    }

    public QualityView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the layout's children sit directly under this LinearLayout.
        // ButterKnife.bind has to run after inflation so that the bound ids exist.
        LayoutInflater.from(context).inflate(R.layout.view_quality, this, true);
        ButterKnife.bind(this);
    }

    public void setParameters(boolean isDownloaded, String quality) {
        // Null is checked first because a switch on a null String throws NullPointerException.
        // Null shows a dash and hides the icon.
        if (quality == null) {
            mImageView.setVisibility(GONE);
            mTextView.setVisibility(VISIBLE);
            mTextView.setText("-");
        } else {
            switch (quality) {
                // "LL" shows only the icon, picking the download variant when the track is
                // downloaded; the text is hidden but keeps its old content.
                case "LL":
                    mImageView.setImageResource(isDownloaded ? R.drawable.ico_download_hifi : R.drawable.ico_general_hifi);
                    mImageView.setVisibility(VISIBLE);
                    mTextView.setVisibility(GONE);
                    break;
                // "HD" with isDownloaded false shows "320 kbps" and hides the icon; with true, the
                // downloaded icon appears next to the text.
                case "HD":
                    mImageView.setImageResource(R.drawable.ico_download_downloaded);
                    mImageView.setVisibility(isDownloaded ? VISIBLE : GONE);
                    mTextView.setText("320 kbps");
                    mTextView.setVisibility(VISIBLE);
                    break;
                // Any other non-null code falls here, including an empty string. For example, "SD"
                // with false gives "128 kbps" and no icon.
                default:
                    mImageView.setImageResource(R.drawable.ico_download_downloaded);
                    mImageView.setVisibility(isDownloaded ? VISIBLE : GONE);
                    mTextView.setText("128 kbps");
                    mTextView.setVisibility(VISIBLE);
                    break;
            }
        }
    }
}
