/*
 * Renders one row of the multi-select download list: cover image, title, subtitle, explicit and
 * lossless badges, an off-air mask, a check icon and a download status icon. The adapter calls
 * bind with the tick state, and may later call updateContent, showLoading or updateDownload as its
 * streams return. Row clicks are reported to the SelectCallback with the row's current adapter
 * position, and off-air content disables the row.
 */
package com.ralvolin.moov.fragment.select.download;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.MultiSelectVH;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.fragment.select.SelectCallback;

class MultiDownloadVH extends BaseVH implements MultiSelectVH<ContentVM> {

    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.subtitle)
    TextView mSubtitleView;
    @BindView(R.id.explicit)
    View mExplicitView;
    @BindView(R.id.lossless)
    View mLosslessView;
    @BindView(R.id.offair_mask)
    View mOffairMask;
    @BindView(R.id.offair)
    ImageView mOffairView;
    @BindView(R.id.check)
    ImageView mCheckView;
    @BindView(R.id.status)
    ImageView mDownloadStatusView;
    private final SelectCallback mCallback;

    MultiDownloadVH(@NonNull ViewGroup parent, SelectCallback callback) {
        // ButterKnife.bind fills the @BindView fields from itemView and must run before any of
        // them is used.
        super(R.layout.view_holder_multi_select, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, ContentVM contentVM, boolean isChecked) {
        // Valid content is drawn at once; otherwise the row is blanked with showLoading(true)
        // until the adapter's fetch returns.
        if (contentVM.getContent().isValid()) {
            updateContent(contentVM.getContent());
        } else {
            showLoading(true);
        }
        mCheckView.setImageResource(isChecked ? R.drawable.ico_general_selected : R.drawable.ico_general_unselect);
        // Each bind makes a new click subscription, and the position is read at click time, so a
        // click reports where the row is now even after rows above it were removed.
        rxClick(itemView).subscribe(v -> {
            mCallback.onItemSelected(getItemPosition());
        });
    }

    @Override
    public int getItemPosition() {
        // Can be RecyclerView.NO_POSITION (-1) when the holder has no adapter position, and that
        // value is passed to the callback unchanged.
        return getAdapterPosition();
    }

    @Override
    public void updateContent(@NonNull Content content) {
        // Runs first, so each update resets the enabled state and the mask that a recycled row may
        // still carry.
        setOffair(content.isOffair());
        mTitleView.setText(content.getTitle());
        mSubtitleView.setText(Text.subtitle(content));
        mExplicitView.setVisibility(content.isExplicit() ? View.VISIBLE : View.GONE);
        mLosslessView.setVisibility(content.isLossless() ? View.VISIBLE : View.GONE);
        // A null or empty image URL sets the placeholder directly instead of making a Picasso
        // request.
        if (TextUtils.isEmpty(content.getImage())) {
            mImageView.setImageResource(R.drawable.placeholder_audio_dark);
        } else {
            Picasso()
                    .load(content.getImage())
                    .placeholder(R.drawable.placeholder_audio_dark)
                    .tag("PICASSO_TAG")
                    .into(mImageView);
        }
    }

    @Override
    public void showLoading(boolean initial) {
        setOffair(false);
        // initial true leaves the title blank, as on first bind; false shows the loading string,
        // as after a failed fetch.
        mTitleView.setText(initial ? null : getString(R.string.loading));
        mSubtitleView.setText(null);
        // INVISIBLE instead of GONE keeps the badges' space, so the row layout does not shift when
        // content arrives.
        mExplicitView.setVisibility(View.INVISIBLE);
        mLosslessView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateDownload(int downloadStatus, int downloadProgress, int downloadQuality) {
        // Status 1 shows the pending icon, status 2 a downloaded icon picked by quality, and any
        // other status hides the icon; downloadProgress is not read.
        switch (downloadStatus) {
            case 1:
                mDownloadStatusView.setVisibility(View.VISIBLE);
                mDownloadStatusView.setImageResource(R.drawable.ico_download_pending);
                break;
            case 2:
                mDownloadStatusView.setVisibility(View.VISIBLE);
                switch (downloadQuality) {
                    // Quality 2 picks the hifi icon, and every other quality uses the plain
                    // downloaded icon.
                    case 2:
                        mDownloadStatusView.setImageResource(R.drawable.ico_download_hifi);
                        break;
                    default:
                        mDownloadStatusView.setImageResource(R.drawable.ico_download_downloaded);
                        break;
                }
                break;
            default:
                mDownloadStatusView.setVisibility(View.GONE);
                break;
        }
    }

    private void setOffair(boolean isOffair) {
        // These are toggled together, so an off-air row is disabled and shows both the mask and
        // the off-air icon.
        itemView.setEnabled(!isOffair);
        mOffairMask.setVisibility(isOffair ? View.VISIBLE : View.GONE);
        mOffairView.setVisibility(isOffair ? View.VISIBLE : View.GONE);
    }
}
