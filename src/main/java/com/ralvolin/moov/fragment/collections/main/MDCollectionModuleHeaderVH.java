/*
 * Header row for one collection module. It reads a CollectionModuleHeaderVM, picks an icon and a
 * title from the model's ref type, shows the model's count, and reports taps on the button view
 * together with the model's tag. ButterKnife binds the views in the constructor, so bind can only
 * run once all four views have been found.
 */
package com.ralvolin.moov.fragment.collections.main;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.model.CollectionModuleHeaderVM;

public class MDCollectionModuleHeaderVH extends BaseVH {

    @BindView(com.ralvolin.moov.R.id.icon)
    ImageView mIconView;

    @BindView(R.id.title)
    TextView mTitleView;

    @BindView(com.ralvolin.moov.R.id.count)
    TextView mCountView;

    @BindView(R.id.button)
    View mButtonView;

    @NonNull
    private final Callback mCallback;

    /**
     * ButterKnife.bind runs before any bind call and throws if the layout lacks one of the four
     * required ids.
     */
    public MDCollectionModuleHeaderVH(@NonNull ViewGroup parent, @NonNull Callback callback) {
        super(com.ralvolin.moov.R.layout.view_holder_md_collection_module_header, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, @NonNull Object... args) {
        bind(position, args[0]);
    }

    @Override
    public void bind(int position, Object item) {
        // The cast throws ClassCastException if the item is of any other type.
        final CollectionModuleHeaderVM vm = (CollectionModuleHeaderVM) item;
        @DrawableRes int iconId;
        @StringRes int titleId;

        // A switch on a String calls hashCode, so a null ref type throws NullPointerException. For
        // example, "PCO" gives the concert icon and title, while an unknown value such as "XYZ"
        // falls to the default and shows the same album icon and title as "PAB".
        switch (vm.getRefType()) {
            case "PAT":
                iconId = com.ralvolin.moov.R.drawable.btn_general_artist_white_s;
                titleId = com.ralvolin.moov.R.string.my_collection_my_artist_title;
                break;

            case "PAB":
                iconId = com.ralvolin.moov.R.drawable.btn_general_album_white_s;
                titleId = com.ralvolin.moov.R.string.my_collection_my_album_title;
                break;

            case "PCO":
                iconId = com.ralvolin.moov.R.drawable.ico_collection_concert;
                titleId = com.ralvolin.moov.R.string.my_collection_my_concert_title;
                break;

            case "STARRED_SONGS":
                iconId = com.ralvolin.moov.R.drawable.ico_collection_song;
                titleId = com.ralvolin.moov.R.string.my_collection_starred_song_title;
                break;

            case "STARRED_VIDEO":
                iconId = com.ralvolin.moov.R.drawable.ico_collection_video;
                titleId = com.ralvolin.moov.R.string.my_collection_starred_video_title;
                break;

            case "MY_PLAYLIST":
                iconId = com.ralvolin.moov.R.drawable.ico_collection_playlist;
                titleId = com.ralvolin.moov.R.string.my_collection_my_playlist_title;
                break;

            default:
                iconId = com.ralvolin.moov.R.drawable.btn_general_album_white_s;
                titleId = com.ralvolin.moov.R.string.my_collection_my_album_title;
                break;
        }

        mIconView.setImageResource(iconId);
        mTitleView.setText(titleId);
        // The count is shown as plain decimal text; for example, 12 becomes "12".
        mCountView.setText(String.valueOf(vm.getCount()));

        // The tag is read when the tap arrives, from the model captured in this bind call.
        rxClick(mButtonView).subscribe(o -> mCallback.onAllClick(vm.getTag()));
    }

    /**
     * Receives the tag of the module whose button was tapped.
     */
    public interface Callback {
        void onAllClick(String tag);
    }
}
