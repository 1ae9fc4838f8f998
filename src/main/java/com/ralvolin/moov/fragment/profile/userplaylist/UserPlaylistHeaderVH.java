/*
 * Header row for a user playlist that offers only a download button. The constructor inflates the
 * layout and binds the button with ButterKnife, and bind sends the button's clicks to the Callback
 * whatever object was passed.
 */
package com.ralvolin.moov.fragment.profile.userplaylist;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;

public class UserPlaylistHeaderVH extends BaseVH {

    @BindView(R.id.download)
    View mDownloadButton;

    private final Callback mCallback;

    UserPlaylistHeaderVH(@NonNull ViewGroup parent, Callback callback) {
        super(R.layout.view_holder_user_playlist_header, parent);
        ButterKnife.bind(this, itemView);

        mCallback = callback;
    }

    @Override
    public void bind(int position, Object... objects) {
        // Only the first object is used; an empty array throws.
        bind(position, objects[0]);
    }

    @Override
    public void bind(int position, Object object) {
        // The bound object is ignored; only the click is wired.
        rxClick(mDownloadButton).subscribe(ignore -> mCallback.onDownloadClick());
    }

    interface Callback {
        void onDownloadClick();
    }
}
