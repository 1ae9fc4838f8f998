/*
 * A list-row view that inflates a title, subtitle, download icon and progress bar into itself and
 * fills them from a content item, a profile or plain strings. The setters work independently, but
 * the download icon and the progress bar share the same slot: showing progress hides the icon, and
 * hiding progress does not bring the icon back. Colors switch between an active and an inactive
 * theme.
 */
package com.ralvolin.moov.core.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.core.utils.Text;

public class ItemTextViewCore extends RelativeLayout {

    private ImageView mDownload;
    private TextView mTitle;
    private TextView mSubtitle;
    private ProgressBar mProgress;

    /**
     * Only the XML constructor exists, so the view is meant to be created from a layout file.
     */
    public ItemTextViewCore(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true the inflated children are added to this layout, so the
        // findViewById lookups below search them directly.
        LayoutInflater.from(context).inflate(R.layout.view_item_text_core, this, true);

        mDownload = (ImageView) findViewById(R.id.view_item_text_core_download);
        mTitle = (TextView) findViewById(R.id.view_item_text_core_title);
        mSubtitle = (TextView) findViewById(R.id.view_item_text_core_subtitle);
        mProgress = (ProgressBar) findViewById(R.id.view_item_text_core_progress);
    }

    public void setContent(Content content) {
        // A null content or profile leaves the current texts unchanged, and unlike setTitle these
        // setters never change visibility.
        if (content == null) {
            return;
        }
        mTitle.setText(content.getTitle());
        mSubtitle.setText(Text.subtitle(content));
    }

    public void setProfile(Profile profile) {
        if (profile == null) {
            return;
        }
        mTitle.setText(profile.getTitle());
        mSubtitle.setText(profile.getSubtitle());
    }

    public void setTitle(String title) {
        // Null or empty text hides the view entirely rather than leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(GONE);
        } else {
            mTitle.setVisibility(VISIBLE);
            mTitle.setText(title);
        }
    }

    public void setSubtitle(String subtitle) {
        if (TextUtils.isEmpty(subtitle)) {
            mSubtitle.setVisibility(GONE);
        } else {
            mSubtitle.setVisibility(VISIBLE);
            mSubtitle.setText(subtitle);
        }
    }

    public void setTheme(boolean active) {
        if (active) {
            mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
            mSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.LightGrey));
        } else {
            // Only the title color changes with the theme; the subtitle stays light grey in both
            // cases.
            mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.DarkGrey));
            mSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.LightGrey));
        }
    }

    @Deprecated
    public void setDownload(int state) {
        // Quality 0 means state 2 always shows the regular downloaded icon, never the hi-fi one.
        setDownload(state, 0);
    }

    /**
     * State 1 shows the pending icon, state 2 the downloaded icon (hi-fi icon when quality is 2),
     * anything else hides the icon.
     */
    public void setDownload(int state, int quality) {
        switch (state) {
            case 1:
                mDownload.setVisibility(VISIBLE);
                mDownload.setImageResource(R.drawable.ico_download_pending);
                break;
            case 2:
                mDownload.setVisibility(VISIBLE);
                if (quality == 2) {
                    mDownload.setImageResource(R.drawable.ico_download_hifi);
                } else {
                    mDownload.setImageResource(R.drawable.ico_download_downloaded);
                }
                break;
            default:
                mDownload.setVisibility(GONE);
                break;
        }
    }

    public void setProgress(int progress) {
        // Only values strictly between 0 and 100 show the bar; at 0 or 100 it is hidden, but the
        // download icon stays hidden until setDownload is called again.
        if (progress > 0 && progress < 100) {
            mDownload.setVisibility(GONE);
            mProgress.setVisibility(VISIBLE);
            mProgress.setProgress(progress);
        } else {
            mProgress.setVisibility(GONE);
        }
    }

    public ImageView getDownload() {
        return mDownload;
    }

    public TextView getTitle() {
        return mTitle;
    }

    public TextView getSubtitle() {
        return mSubtitle;
    }

    public ProgressBar getProgress() {
        return mProgress;
    }
}
