/*
 * Grid row showing up to four items side by side, each in a GridItemView that can hold content, a
 * profile or a collection. bind hides every container, then fills them from the group's view
 * models. Each filled container gets background and text colors taken from its image's palette.
 * Play status is set per container by index, not for the whole row.
 */
package com.ralvolin.moov.core.holder;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.PaintDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.ralvolin.moov.R;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.core.holder.model.CollectionVM;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.holder.model.GridGroupVM;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.core.view.general.GridItemView;

public final class GridGroupVH extends GridVH {

    @NonNull
    private final GridCallback mCallback;

    private GridItemView mContainer1;
    private GridItemView mContainer2;
    private GridItemView mContainer3;
    /**
     * Null when the chosen layout has no fourth container; every use checks for null.
     */
    @Nullable
    private GridItemView mContainer4;

    public GridGroupVH(@NonNull final ViewGroup parent, @NonNull final GridCallback callback, int viewType) {
        // The view type picks the layout before the superclass inflates it.
        super(parent, callback, getLayoutRes(viewType));
        mCallback = callback;
    }

    @Override
    protected void bindViews() {
        mContainer1 = (GridItemView) itemView.findViewById(R.id.view_holder_grid_group_container_1);
        mContainer2 = (GridItemView) itemView.findViewById(R.id.view_holder_grid_group_container_2);
        mContainer3 = (GridItemView) itemView.findViewById(R.id.view_holder_grid_group_container_3);
        // findViewById returns null here when the layout has no fourth container id.
        mContainer4 = (GridItemView) itemView.findViewById(R.id.view_holder_grid_group_container_4);
    }

    @Override
    public void bind(int position, Object itemObject) {
        if (!(itemObject instanceof GridGroupVM)) {
            return;
        }
        GridGroupVM vm = (GridGroupVM) itemObject;
        // Hiding first keeps slots from a previous, larger group from staying visible; INVISIBLE
        // keeps their space in the row.
        mContainer1.setVisibility(View.INVISIBLE);
        mContainer2.setVisibility(View.INVISIBLE);
        mContainer3.setVisibility(View.INVISIBLE);
        if (mContainer4 != null)
            mContainer4.setVisibility(View.INVISIBLE);

        // Cases fall through without break, so a group of 3 binds containers 3, 2 and 1 in that
        // order. A size of 0 or more than 4 matches no case, leaving every container hidden.
        switch (vm.getViewModels().size()) {
            case 4:
                bindObject(mContainer4, vm.getViewModels(3), mCallback);
            case 3:
                bindObject(mContainer3, vm.getViewModels(2), mCallback);
            case 2:
                bindObject(mContainer2, vm.getViewModels(1), mCallback);
            case 1:
                bindObject(mContainer1, vm.getViewModels(0), mCallback);
                break;
        }

    }

    /**
     * A null container is skipped and a null model hides its container. Any other model is bound
     * by its type and colored from its image; a model of an unlisted type is not bound but is
     * still made visible.
     */
    private void bindObject(@Nullable GridItemView container, @Nullable BaseVM vm, @NonNull GridCallback callback) {
        if (container == null) {
            return;
        }
        if (vm == null) {
            container.setVisibility(View.INVISIBLE);
            return;
        }
        if (vm instanceof ContentVM) {
            ContentVM contentVM = (ContentVM) vm;
            bindContent(container, contentVM, callback);
            extractColor(container, contentVM.getContent().getImage());
        } else if (vm instanceof ProfileVM) {
            ProfileVM profileVM = (ProfileVM) vm;
            bindProfile(container, profileVM, callback);
            extractColor(container, profileVM.getProfile().getImage());
        } else if (vm instanceof CollectionVM) {
            CollectionVM collectionVM = (CollectionVM) vm;
            bindCollection(container, collectionVM, callback);
            extractColor(container, collectionVM.getImage());
        }
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void updatePlayStatus(boolean isPlaying) {
        //DO NOTHING
    }

    /**
     * Index 0 to 3 maps to containers 1 to 4. Any other index is ignored, as is index 3 when there
     * is no fourth container.
     */
    public void updatePlayStatus(int groupIndex, boolean isPlaying) {
        switch (groupIndex) {
            case 0:
                mContainer1.setIsPlaying(isPlaying);
                break;
            case 1:
                mContainer2.setIsPlaying(isPlaying);
                break;
            case 2:
                mContainer3.setIsPlaying(isPlaying);
                break;
            case 3:
                if (mContainer4 != null)
                    mContainer4.setIsPlaying(isPlaying);
                break;
        }
    }

    /**
     * Colors are applied later, in the extractor's callback. On success the background takes the
     * palette's dark muted color and the two text views take its title and subtitle colors; on
     * failure fixed dark grey and white colors are used. Each callback swallows its own
     * exceptions.
     */
    private void extractColor(GridItemView container, String url) {
        PaletteExtractor paletteExtractor = PaletteExtractor();
        paletteExtractor.setCallback(new PaletteExtractor.Callback() {
            @Override
            public void onPaletteLoaded(@NonNull PaletteExtractor.PaletteColor paletteColor, boolean fromCache) {
                try {
                    int accentTextColor = paletteColor.getDarkMutedColor();
                    try {
                        // The fade runs from the current background color over 1000 ms and works
                        // only when the background is a PaintDrawable. Any other background throws
                        // here, and the color is set directly instead.
                        int previousColor = ((PaintDrawable) container.getBackground()).getPaint().getColor();
                        ObjectAnimator anim = ObjectAnimator.ofObject(container,
                                "backgroundColor",
                                new ArgbEvaluator(),
                                previousColor,
                                accentTextColor);
                        anim.setDuration(1000);
                        anim.start();
                    } catch (Exception e) {
                        container.setBackgroundColor(accentTextColor);
                    }

                    container.setBackgroundColor(accentTextColor);

                    container.mText1.setTextColor(paletteColor.getTitleColor());
                    container.mText2.setTextColor(paletteColor.getSubTitleColor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPaletteFailed() {
                try {
                    container.setBackgroundColor(getColor(R.color.DarkGrey));
                    container.mText1.setTextColor(getColor(R.color.White));
                    container.mText2.setTextColor(getColor(R.color.White50));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        paletteExtractor.extract(url);
    }

    @LayoutRes
    private static int getLayoutRes(int viewType) {
        switch (viewType) {
            case 510:
                return R.layout.view_holder_grid_group_video;
            case 211:
                return R.layout.view_holder_grid_group_artist;
            default:
                return R.layout.view_holder_grid_group;
        }
    }
}
