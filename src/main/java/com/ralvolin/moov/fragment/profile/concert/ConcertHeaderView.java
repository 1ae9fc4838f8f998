/*
 * Header view that inflates its own layout into itself and binds its image and title children.
 * mPreviewImageView is public, so code outside the package can reach it.
 */
package com.ralvolin.moov.fragment.profile.concert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;

public class ConcertHeaderView extends RelativeLayout {

    @BindView(R.id.image) ImageView mImageView;
    @BindView(R.id.preview_image) public ImageView mPreviewImageView;
    @BindView(R.id.title) TextView mTitleView;
    @BindView(R.id.artist_image) ImageView mArtistImageView;
    @BindView(R.id.artist_title) TextView mArtistTitleView;

    public ConcertHeaderView(final Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor delegates here with null attrs, so creation from code and from
     * XML both run init.
     */
    public ConcertHeaderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        // Inflating with this as root attaches the layout's views as children, which must happen
        // before bind can find them by id.
        LayoutInflater.from(context).inflate(R.layout.fragment_album_header, this);
        ButterKnife.bind(this);
    }
}
