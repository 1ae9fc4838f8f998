/*
 * Binds one child entry of a menu list from either a `Menu.Data` or a `Profile`. Each type shows
 * its name or title and an image, and a row tap reports the item and its adapter position to the
 * optional `Callback`.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.network.api.menu.model.Menu;

public final class MenuChildItemVH extends BaseVH {

    @BindView(com.ralvolin.moov.R.id.text) TextView mTextView;
    @BindView(R.id.image) ImageView mImageView;

    /**
     * The two overloads keep menu entries and profile entries apart; both receive the position
     * that was passed to `bind`.
     */
    public interface Callback {
        void onMenuItemClick(Menu.Data data,int position);

        void onMenuItemClick(Profile data,int position);
    }

    /**
     * May be null, in which case row taps do nothing.
     */
    private final Callback mCallback;

    public MenuChildItemVH(@NonNull ViewGroup parent, @Nullable Callback callback) {
        super(com.ralvolin.moov.R.layout.view_holder_menu_child_item, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object object) {
        if (object instanceof Menu.Data) {
            final Menu.Data data = (Menu.Data) object;
            mTextView.setText(data.getName());

            // Entries whose ref type is exactly "CLPM" use a fixed drawable instead of their image
            // URL; the `isEmpty` check also guards `equals` against a null ref type.
            if(!TextUtils.isEmpty(data.getRefType()) && data.getRefType().equals("CLPM")){
                mImageView.setImageResource(com.ralvolin.moov.R.drawable.ico_lyricsnap_menu);
            }else{
                loadImage(data.getImage());
            }

            rxClick(itemView).subscribe(aVoid -> {
                if (mCallback != null) mCallback.onMenuItemClick(data,position);
            });
        } else if (object instanceof Profile) {
            final Profile data = (Profile) object;
            mTextView.setText(data.getTitle());
            loadImage(data.getImage());

            rxClick(itemView).subscribe(aVoid -> {
                if (mCallback != null) mCallback.onMenuItemClick(data,position);
            });
        }
    }

    /**
     * A null or empty URL sets the LightGrey colour directly; otherwise Picasso loads the URL
     * centre-cropped to the view's size, with the same colour as placeholder.
     */
    private void loadImage(String url) {
        if (TextUtils.isEmpty(url)) {
            mImageView.setImageResource(com.ralvolin.moov.R.color.LightGrey);
        } else {
            Picasso()
                    .load(url)
                    .placeholder(com.ralvolin.moov.R.color.LightGrey)
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(mImageView);
        }
    }
}
