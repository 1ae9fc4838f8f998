/*
 * Adapter for one collection list. It wraps the caller's items with extra rows chosen by the tag
 * and by the filter-reset flag, and builds a view holder for each row type. Model types become
 * view types. 1 and 2 are audio and video list rows, 7 and 10 are grid rows, 3001 is the shuffle
 * header and 668 and 667 are footers. 304 and 3003 are empty-state rows, and 3002 is the
 * filter-reset row.
 */
package com.ralvolin.moov.fragment.collections.child;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.CollectionsModuleFooterVH;
import com.ralvolin.moov.core.holder.MDGridArtistVH;
import com.ralvolin.moov.core.holder.MDGridProfileVH;
import com.ralvolin.moov.core.holder.MDListAudioVH;
import com.ralvolin.moov.core.holder.MDListVideoVH;
import com.ralvolin.moov.core.holder.SimpleVH;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.holder.model.ModuleFooterVM;
import com.ralvolin.moov.core.holder.model.SimpleVM;
import com.ralvolin.moov.fragment.filter.ResetFilterVH;
import com.ralvolin.moov.music.MediaSessionAdapter;

import java.util.ArrayList;
import java.util.List;

class CollectionChildAdapter extends MediaSessionAdapter<BaseVM> {

    private final CollectionChildHeaderVH.Callback mHeaderCallback;
    private final ResetFilterVH.Callback mFilterCallback;
    private final ListCallback mListCallback;
    private final GridCallback mGridCallback;
    @NonNull
    private final String mTag;
    /**
     * Read only inside addHeaderFooter, so changing it affects the next addAll and leaves rows
     * already in the list unchanged.
     */
    private boolean mIsShowFilterResetView = false;

    CollectionChildAdapter(@NonNull final Context context,
                           @NonNull final String tag,
                           final CollectionChildHeaderVH.Callback headerCallback,
                           final ResetFilterVH.Callback filterCallback,
                           final ListCallback listCallback,
                           final GridCallback gridCallback) {
        super(context, true);

        setLoading(false);

        // Turns on animation for every tag except the two starred tags; for those two the base
        // adapter's default is left as it is.
        if (!"STARRED_SONGS".equals(tag) && !"STARRED_VIDEO".equals(tag))
            setEnableAnimation(true);

        mTag = tag;

        mHeaderCallback = headerCallback;
        mFilterCallback = filterCallback;
        mListCallback = listCallback;
        mGridCallback = gridCallback;
    }


    @Override
    public BaseVH onCreateViewHolder(final Context context,
                                     final ViewGroup parent,
                                     final int viewType) {
        // View types 304 and 3003 share the same empty layout. An unknown view type returns null.
        switch (viewType) {
            case 1:
                return new MDListAudioVH(parent, mListCallback).hideStar().overlay();
            case 2:
                return new MDListVideoVH(parent, mListCallback).hideStar().overlay();
            case 7:
                return new MDGridProfileVH(parent, mGridCallback);
            case 10:
                return new MDGridArtistVH(parent, mGridCallback);
            case 668:
                return new CollectionsModuleFooterVH(parent).overlay();
            case 667:
                return new SimpleVH(R.layout.view_holder_collection_section_footer, parent);
            case 304:
            case 3003:
                return new SimpleVH(R.layout.view_holder_collection_filter_empty, parent);
            case 3001:
                return new CollectionChildHeaderVH(parent, mHeaderCallback);
            case 3002:
                return new ResetFilterVH(parent, mFilterCallback, false);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final BaseVH holder, final int position, final int viewType) {
        // Only the module footer (668) and the filter-reset row (3002) are bound here. Other rows
        // are bound elsewhere or need no binding. Any exception from bind is printed and
        // swallowed, so a bad row does not crash the list.
        switch (viewType) {
            case 668:
                try {
                    holder.bind(position, getItem(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3002:
                try {
                    // The reset row is always bound with the constant 1 instead of a model.
                    holder.bind(position, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            default:
                break;
        }
    }

    @Override
    public void addAll(List<BaseVM> models) {
        if (null != models)
            super.addAll(addHeaderFooter(models));
    }

    /**
     * Returns a new list and never changes the one passed in. Null input gives an empty list.
     * Example: tag STARRED_SONGS, three items, reset flag on gives header 3001, the three items,
     * ModuleFooterVM(3, 0) and 3002, six rows in all. With no items and the flag on you get 3003
     * then 3002. With the flag off you get only 304. Other tags get no header or footer.
     */
    public List<BaseVM> addHeaderFooter(List<BaseVM> models) {
        List<BaseVM> newModels = new ArrayList<>();

        if (models != null) {
            if (models.size() == 0) {
                if (mIsShowFilterResetView) {
                    newModels.add(new SimpleVM.Builder(3003).build());
                } else {
                    newModels.add(new SimpleVM.Builder(304).build());
                }
            } else {
                if (mTag.equals("STARRED_SONGS")) {
                    newModels.add(new SimpleVM.Builder(3001).build());
                }

                newModels.addAll(models);

                switch (mTag) {
                    case "STARRED_SONGS":
                        // The footer is given the caller's item count, so the added header row is
                        // not counted.
                        newModels.add(new ModuleFooterVM(models.size(), 0));
                        break;
                    case "STARRED_VIDEO":
                        newModels.add(new SimpleVM.Builder(667).build());
                        break;
                }
            }

            if (mIsShowFilterResetView) {
                newModels.add(new SimpleVM.Builder(3002).build());
            }
        }

        return newModels;
    }

    /**
     * Does not rebuild the list; call it before addAll for the change to appear.
     */
    public void setShowFilterResetView(boolean show) {
        mIsShowFilterResetView = show;
    }

    @Override
    protected void onBindHeader(BaseVH holder, int position) {
        // Headers are bound with the constant 0 rather than a model.
        holder.bind(position, 0);
    }
}
