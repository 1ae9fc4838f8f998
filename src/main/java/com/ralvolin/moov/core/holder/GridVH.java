/*
 * Binds one grid cell to a content item, a profile or a collection. A type string picks the
 * layout, and the layout decides whether images use the Circular or CropTop transform. bind first
 * resets the two text rows, then dispatches on the model's class to one of three bind methods, and
 * applies the theme last. Each bind method fills the titles, badges and image, and sends a tap on
 * the cell to the callback's grid click with the item's reference type, value and image. Only
 * collections wire the quick-play button to start playback.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ralvolin.moov.R;
import com.ralvolin.moov.audio.utils.MediaIDHelper;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.model.CollectionVM;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.core.view.general.GridItemView;
import com.ralvolin.moov.core.view.transformation.Circular;
import com.ralvolin.moov.core.view.transformation.CropTop;

public class GridVH extends BaseVH {

    /**
     * Assigned in bindViews from the container id; bind and updatePlayStatus both read it.
     */
    private GridItemView mGridItemView;
    /**
     * Defaults to dark. It is changed only through Theme and applied at the end of each bind, so a
     * change shows on the next binding.
     */
    private boolean isDarkTheme = true;
    /**
     * True only for the two artist layouts. It selects circular images with the artist placeholder
     * instead of CropTop images with the album placeholder.
     */
    private final boolean isArtist;

    @NonNull
    private final GridCallback mCallback;

    /**
     * Package-private. This is the only way to get the group-artist layout, since getLayoutRes
     * never returns it.
     */
    GridVH(@NonNull ViewGroup parent, @NonNull GridCallback callback, @LayoutRes int layout) {
        super(layout, parent);
        isArtist = layout == R.layout.view_holder_grid_artist
                || layout == R.layout.view_holder_grid_group_artist;
        mCallback = callback;
    }

    public GridVH(@NonNull ViewGroup parent, @NonNull GridCallback gridCallback, @NonNull String type) {
        this(parent, gridCallback, getLayoutRes(type));
    }

    /**
     * Maps a type code to a layout: "PAT" gives the artist layout, which then sets isArtist true;
     * "VDO" gives the video layout; any other code falls back to the plain grid layout. A null
     * type throws, as any switch on a String does.
     */
    @LayoutRes
    private static int getLayoutRes(@NonNull String type) {
        switch (type) {
            case "VDO":
                return R.layout.view_holder_grid_video;
            case "PAT":
                return R.layout.view_holder_grid_artist;
            default:
                return R.layout.view_holder_grid;
        }
    }

    @Override
    protected void bindViews() {
        mGridItemView = itemView.findViewById(R.id.view_holder_grid_container);
    }

    /**
     * Fluent setter returning this so it can be chained after construction. The value is only
     * stored here and takes effect when bind next runs.
     */
    public GridVH Theme(boolean isDarkTheme) {
        this.isDarkTheme = isDarkTheme;
        return this;
    }

    @Override
    public void bind(int position, Object model) {

        // A profile with hidden title hides these; every other binding shows them again.
        if (mGridItemView.mText1 != null)
            mGridItemView.mText1.setVisibility(View.VISIBLE);
        if (mGridItemView.mText2 != null)
            mGridItemView.mText2.setVisibility(View.VISIBLE);

        // A model of any other class leaves the previous item's titles, image and click handler in
        // place.
        if (model instanceof ContentVM)
            bindContent(mGridItemView, (ContentVM) model, mCallback);
        else if (model instanceof ProfileVM)
            bindProfile(mGridItemView, (ProfileVM) model, mCallback);
        else if (model instanceof CollectionVM)
            bindCollection(mGridItemView, (CollectionVM) model, mCallback);

        // Runs after every branch, including when the model matches none of the three types.
        mGridItemView.setTheme(isDarkTheme);
    }

    /**
     * Content cells always hide quick play. The explicit and lossless badges follow the item's
     * flags and are null-checked because not every layout has them.
     */
    void bindContent(@NonNull GridItemView grid, @NonNull ContentVM vm, @NonNull GridCallback cb) {

        Content content = vm.getContent();

        grid.setTitle(content.getTitle());
        grid.setSubtitle(Text.subtitle(content));

        // TextUtils.isEmpty is also true for null, so a missing URL shows the album placeholder
        // without starting a load.
        if (TextUtils.isEmpty(content.getImage())) {
            grid.mImage.setImageResource(R.drawable.placeholder_album_dark);
        } else {
            // Picasso's centerCrop needs fit or a resize to know the target size, so the two go
            // together. The shared tag lets requests be paused or cancelled as a group.
            Picasso().load(content.getImage())
                    .placeholder(R.drawable.placeholder_album_dark)
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(grid.mImage);
        }

        if (grid.mExplicit != null)
            grid.mExplicit.setVisibility(content.isExplicit() ? View.VISIBLE : View.GONE);

        if (grid.mLossless != null)
            grid.mLossless.setVisibility(content.isLossless() ? View.VISIBLE : View.GONE);

        grid.hideQuickPlay();

        // Null is passed for the shared view and transition name, so this holder requests no
        // shared-element transition.
        click(grid, v -> cb.onGridClick(content.getRefType(), content.getRefValue(), null, null, content.getImage()));
    }

    void bindProfile(@NonNull GridItemView grid, @NonNull ProfileVM vm, @NonNull GridCallback cb) {

        Profile profile = vm.getProfile();

        // GONE removes the rows from the layout rather than emptying them; the next bind's reset
        // makes them visible again.
        if (vm.isHideTitle()) {
            grid.mText1.setVisibility(View.GONE);
            if (grid.mText2 != null)
                grid.mText2.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(profile.getTitle())) {
            // An untitled profile gets empty strings for both rows, so a recycled cell does not
            // keep the previous item's text.
            grid.setTitle("");
            grid.setSubtitle("");
        } else {
            grid.setTitle(profile.getTitle());
            grid.setSubtitle(profile.getSubtitle());
        }

        // Profiles never show the explicit or lossless badges.
        if (grid.mExplicit != null)
            grid.mExplicit.setVisibility(View.GONE);

        if (grid.mLossless != null)
            grid.mLossless.setVisibility(View.GONE);

        // Artist layouts load a circular image over the artist placeholder; all others use CropTop
        // over the album placeholder.
        if (isArtist) {
            if (TextUtils.isEmpty(profile.getImage())) {
                grid.mImage.setImageResource(R.drawable.placeholder_artist_dark);
            } else {
                Picasso().load(profile.getImage())
                        .transform(new Circular())
                        .placeholder(R.drawable.placeholder_artist_dark)
                        .tag("PICASSO_TAG")
                        .into(grid.mImage);
            }
        } else {
            if (TextUtils.isEmpty(profile.getImage())) {
                grid.mImage.setImageResource(R.drawable.placeholder_album_dark);
            } else {
                Picasso().load(profile.getImage())
                        .placeholder(R.drawable.placeholder_album_dark)
                        .transform(new CropTop())
                        .tag("PICASSO_TAG")
                        .into(grid.mImage);
            }
        }

        // Unlike content, a profile hides quick play only when the layout has the button.
        if (grid.getQuickPlay() != null)
            grid.hideQuickPlay();

        click(grid, v -> cb.onGridClick(profile.getRefType(), profile.getRefValue(), null, null, profile.getImage()));
    }

    /**
     * Collections follow the same rules as profiles for titles, badges and images. They are the
     * only model whose quick-play button starts playback.
     */
    void bindCollection(@NonNull GridItemView grid, @NonNull CollectionVM vm, @NonNull GridCallback cb) {

        if (TextUtils.isEmpty(vm.getTitle())) {
            grid.setTitle("");
            grid.setSubtitle("");
        } else {
            grid.setTitle(vm.getTitle());
            grid.setSubtitle(vm.getSubtitle());
        }

        if (grid.mExplicit != null)
            grid.mExplicit.setVisibility(View.GONE);

        if (grid.mLossless != null)
            grid.mLossless.setVisibility(View.GONE);

        if (isArtist) {
            if (TextUtils.isEmpty(vm.getImage())) {
                grid.mImage.setImageResource(R.drawable.placeholder_artist_dark);
            } else {
                Picasso().load(vm.getImage())
                        .transform(new Circular())
                        .placeholder(R.drawable.placeholder_artist_dark)
                        .tag("PICASSO_TAG")
                        .into(grid.mImage);
            }
        } else {
            if (TextUtils.isEmpty(vm.getImage())) {
                grid.mImage.setImageResource(R.drawable.placeholder_album_dark);
            } else {
                Picasso().load(vm.getImage())
                        .placeholder(R.drawable.placeholder_album_dark)
                        .transform(new CropTop())
                        .tag("PICASSO_TAG")
                        .into(grid.mImage);
            }
        }

        // The quick-play button builds a media ID from the collection's reference type and value
        // and passes it to onPlay. This is separate from the cell tap, which goes to onGridClick.
        if (grid.getQuickPlay() != null)
            click(grid.getQuickPlay(), v -> cb.onPlay(MediaIDHelper.INSTANCE.createMediaIDFromQuickPlay(vm.getRefType(), vm.getRefValue())));

        click(grid, v -> cb.onGridClick(vm.getRefType(), vm.getRefValue(), null, null, vm.getImage()));
    }

    /**
     * Only layouts with a quick-play button show play state; for others the call does nothing.
     */
    @Override
    public void updatePlayStatus(boolean isPlaying) {
        if(mGridItemView.getQuickPlay() != null)
            mGridItemView.setIsPlaying(isPlaying);
    }

}
