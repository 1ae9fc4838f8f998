/*
 * Shows a genre profile header row. The constructor inflates the layout through BaseVH and lets
 * ButterKnife fill the two text fields, then bind copies a ProfileHeaderVM's title and subtitle
 * into them.
 */
package com.ralvolin.moov.fragment.profile.genre;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.model.ProfileHeaderVM;

final class GenreHeaderVH extends BaseVH {

    @BindView(R.id.view_holder_genre_header_title)
    TextView mTitleView;
    @BindView(R.id.view_holder_genre_header_subtitle)
    TextView mSubtitleView;

    public GenreHeaderVH(@NonNull ViewGroup parent) {
        super(R.layout.view_holder_genre_header, parent);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int position, Object object) {
        // The cast throws ClassCastException if anything other than a ProfileHeaderVM is passed
        // in.
        ProfileHeaderVM data = (ProfileHeaderVM) object;

        mTitleView.setText(data.getTitle());

        // A null or empty subtitle hides the view with GONE, so it takes no space. The else branch
        // has to set VISIBLE again because a reused holder may still be hidden from an earlier
        // row.
        if (TextUtils.isEmpty(data.getSubtitle())) {
            mSubtitleView.setVisibility(View.GONE);
        } else {
            mSubtitleView.setText(data.getSubtitle());
            mSubtitleView.setVisibility(View.VISIBLE);
        }
    }
}
