/*
 * Shows one download-list row: bind fills title, artwork or star icon, lossless badge, click
 * target and auto-download switch from a DownloadItemVM, updateDownload sets the status icon, and
 * setSubtitle builds the status, subtitle and song-count text. DownloadAdapter calls bind, then
 * updateDownload, then setSubtitle once a count is known, so the subtitle reads the same model
 * that bind received. Taps and switch changes go to the DownloadCallback given at construction.
 */
package com.ralvolin.moov.fragment.download.main;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.model.DownloadItemVM;
import com.ralvolin.moov.core.utils.AccessControlUtils;

public final class DownloadItemVH extends BaseVH {

    @BindView(R.id.view_holder_download_item_title)
    TextView mTitle;
    @BindView(R.id.view_holder_download_item_subtitle)
    TextView mSubtitle;
    @BindView(R.id.view_holder_download_item_image)
    ImageView mImage;
    @BindView(R.id.view_holder_download_item_star)
    View mStar;
    @BindView(R.id.view_holder_download_item_status)
    ImageView mStatus;
    @BindView(R.id.view_holder_download_item_lossless)
    View mLossless;
    @BindView(R.id.view_holder_download_item_switch)
    SwitchCompat mSwitch;

    @NonNull
    private final DownloadCallback mCallback;

    public DownloadItemVH(@NonNull ViewGroup parent, @NonNull DownloadCallback callback) {
        super(R.layout.view_holder_download_item, parent);
        // Fills the @BindView fields through DownloadItemVH_ViewBinding before any of them is used
        // in bind.
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object item) {
        DownloadItemVM model = (DownloadItemVM) item;
        mTitle.setText(model.getTitle());
        showLoading(true);

        // refType picks the row style: STARRED_SONGS shows the star instead of artwork, UPL and
        // other types load artwork, and only the other types can show the lossless badge.
        switch (model.getRefType()) {
            case "STARRED_SONGS":
                // INVISIBLE rather than GONE keeps the image's space, so star rows line up with
                // artwork rows.
                mImage.setVisibility(View.INVISIBLE);
                mStar.setVisibility(View.VISIBLE);
                mLossless.setVisibility(View.GONE);
                click(itemView, v -> {
                    mCallback.goToProfile("STARRED_SONGS", model.getRefValue(), model.getTitle());
                });
                break;
            case "UPL":
                mImage.setVisibility(View.VISIBLE);
                mStar.setVisibility(View.INVISIBLE);
                // An empty or null image URL shows the placeholder directly instead of starting a
                // Picasso load; the tag groups these loads so they can be paused or cancelled
                // together.
                if (TextUtils.isEmpty(model.getImage())) {
                    mImage.setImageResource(R.drawable.placeholder_album_dark);
                } else {
                    Picasso()
                            .load(model.getImage())
                            .placeholder(R.drawable.placeholder_album_dark)
                            .centerCrop()
                            .fit()
                            .tag("PICASSO_TAG")
                            .into(mImage);
                }
                mLossless.setVisibility(View.GONE);
                click(itemView, v -> {
                    mCallback.goToProfile("UPL", model.getRefValue(), model.getTitle());
                });
                break;
            default:
                mImage.setVisibility(View.VISIBLE);
                mStar.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(model.getImage())) {
                    mImage.setImageResource(R.drawable.placeholder_album_dark);
                } else {
                    Picasso()
                            .load(model.getImage())
                            .placeholder(R.drawable.placeholder_album_dark)
                            .centerCrop()
                            .fit()
                            .tag("PICASSO_TAG")
                            .into(mImage);
                }
                mLossless.setVisibility(isLossless(model.getQualities()) ? View.VISIBLE : View.GONE);
                click(itemView, v -> {
                    mCallback.goToProfile(model.getRefType(), model.getRefValue(), model.getTitle());
                });
                break;
        }

        // A null auto-download flag hides the switch but keeps its space; otherwise the switch
        // shows the flag's value.
        if (model.isAutoDownloadOn() == null) {
            mSwitch.setVisibility(View.INVISIBLE);
        } else {
            mSwitch.setVisibility(View.VISIBLE);
            mSwitch.setChecked(model.isAutoDownloadOn());
            mSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The switch has already flipped its checked state before onClick runs, so a
                    // denied tap flips it back, while an allowed one stores and reports the new
                    // state.
                    if (AccessControlUtils.isDeny(3)) {
                        mSwitch.setChecked(!mSwitch.isChecked());
                    } else {
                        model.setAutoDownloadOn(mSwitch.isChecked());
                        mCallback.onAutoDownloadChanged(model.getRefType(), model.getRefValue(), mSwitch.isChecked());
                    }
                }
            });
        }
    }

    @Override
    public void updateDownload(int status, int progress, int downloadQuality) {
        // Progress and quality are ignored; status 1 shows the pending icon, 2 the downloaded
        // icon, and any other value removes the icon from the layout.
        switch (status) {
            case 1:
                mStatus.setVisibility(View.VISIBLE);
                mStatus.setImageResource(R.drawable.ico_download_pending);
                break;
            case 2:
                mStatus.setVisibility(View.VISIBLE);
                mStatus.setImageResource(R.drawable.ico_download_downloaded);
                break;
            default:
                mStatus.setVisibility(View.GONE);
                break;
        }
    }

    public void setSubtitle(DownloadItemVM item) {
        if (mSubtitle != null) {
            // Parts are joined with " , " only when something precedes them, e.g. status 2, UPL
            // subtitle "Mix" and count 12 give "<downloaded> , Mix , 12 <unit>", while status 0 on
            // a starred row with count 5 gives "5 <unit>".
            if (item.getCount() > -1) {
                String status = getPrefix(item.getDownloadStatus());

                switch (item.getRefType()) {
                    case "STARRED_SONGS":
                        // starred songs show no subtitle part
                        break;
                    case "UPL":
                        status += status.length() == 0 ? "" : " , ";
                        status += item.getSubtitle();
                        break;
                    default:
                        status += status.length() == 0 ? "" : " , ";
                        // An empty subtitle falls back to the author label followed by a fixed
                        // name.
                        status += TextUtils.isEmpty(item.getSubtitle()) ? getString(R.string.my_playlist_author) + " MOOV" : item.getSubtitle();
                        break;
                }

                status += status.length() == 0 ? "" : " , ";
                String songNum = status + item.getCount() + " ";
                songNum += getString(R.string.download_centre_unit);

                mSubtitle.setText(songNum);
            } else {
                // A count of -1 leaves the subtitle blank.
                mSubtitle.setText(null);
            }
        }
    }

    /**
     * Status 1 and 2 map to the pending and downloaded labels; any other status gives an empty
     * prefix, which skips the first separator.
     */
    private String getPrefix(int status) {
        String result = "";

        switch (status) {
            case 1:
                result = getString(R.string.download_centre_pending);
                break;
            case 2:
                result = getString(R.string.download_centre_downloaded);
                break;
        }

        return result;
    }

    /**
     * A null quality string counts as not lossless; otherwise any occurrence of "LL" does.
     */
    private boolean isLossless(@Nullable String quality) {
        return quality == null ? false : quality.contains("LL");
    }
}
