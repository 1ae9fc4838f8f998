/*
 * Header row for a user's own playlist. The constructor inflates the layout and lets ButterKnife
 * bind the download button. bind shows that button only when the ProfileHeaderVM has contents, and
 * sends its clicks to a callback whose type is declared in OUserPlaylistHeaderVH.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.model.ProfileHeaderVM;

public class MyUserPlaylistHeaderVH extends BaseVH {

    private ProfileHeaderVM mProfileHeader;

    @BindView(R.id.download)
    View mDownloadButton;

    private final OUserPlaylistHeaderVH.Callback mCallback;

    MyUserPlaylistHeaderVH(@NonNull ViewGroup parent, OUserPlaylistHeaderVH.Callback callback) {
        super(R.layout.view_holder_user_playlist_header, parent);
        ButterKnife.bind(this, itemView);

        mCallback = callback;
    }

    @Override
    public void bind(int position, Object... objects) {
        // Only the first object is used, so an empty array throws ArrayIndexOutOfBoundsException.
        bind(position, objects[0]);
    }

    @Override
    public void bind(int position, Object object) {
        // Other object types skip the visibility update and leave the button as the previous bind
        // set it. They still get the click wiring below.
        if (object instanceof ProfileHeaderVM) {
            mProfileHeader = (ProfileHeaderVM) object;
            // The button is hidden for an empty header and shown otherwise, so a recycled holder
            // reflects the current header.
            if (mProfileHeader.getContents().size() == 0) {
                mDownloadButton.setVisibility(View.GONE);
            } else {
                mDownloadButton.setVisibility(View.VISIBLE);
            }
        }

        // Clicks reach the callback whatever object was bound.
        rxClick(mDownloadButton).subscribe(ignore -> mCallback.onDownloadClick());
    }
}
