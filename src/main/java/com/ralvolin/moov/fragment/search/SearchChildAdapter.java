/*
 * RecyclerView adapter for one search result tab. onCreateViewHolder maps each integer view type
 * to a holder class, passing SearchCallback to the click-driven holders and ListCallback to the
 * audio, lyric and video holders. onBindViewHolder then picks what each holder is bound with,
 * using the keyword and tab index that setData stored. Audio, lyric and video rows also subscribe
 * to bookmark state, once for the current value and once for later events. Those subscriptions go
 * into the holder's composite, which is itself added to the adapter's composite.
 */
package com.ralvolin.moov.fragment.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.fragment.search.holder.SearchAlbumVH;
import com.ralvolin.moov.fragment.search.holder.SearchArtistVH;
import com.ralvolin.moov.fragment.search.holder.SearchAudioVH;
import com.ralvolin.moov.fragment.search.holder.SearchErrorVH;
import com.ralvolin.moov.fragment.search.holder.SearchHitArtistGroupVH;
import com.ralvolin.moov.fragment.search.holder.SearchLyricVH;
import com.ralvolin.moov.fragment.search.holder.SearchPlaylistVH;
import com.ralvolin.moov.fragment.search.holder.SearchSectionVH;
import com.ralvolin.moov.fragment.search.holder.SearchShowAllVH;
import com.ralvolin.moov.fragment.search.holder.SearchVideoVH;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;

public class SearchChildAdapter extends BaseAdapter<BaseVM> {

    @NonNull
    private final SearchCallback mCallback;

    @NonNull
    private final ListCallback mListCallback;

    /**
     * Set only through setData, which must run before rows bind; otherwise keyword-aware holders
     * get null and the tab index stays 0.
     */
    private String mKeyword;
    private int mTabIndex;

    SearchChildAdapter(@NonNull Context context, @NonNull SearchCallback mCallback, @NonNull ListCallback listCallback) {
        super(context);
        this.mCallback = mCallback;
        this.mListCallback = listCallback;
    }

    @Override
    public BaseVH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 302:
                return new SearchHitArtistGroupVH(parent, mCallback);

            case 310:
                return new SearchArtistVH(parent, mCallback);

            case 311:
                return new SearchAlbumVH(parent, mCallback);

            case 312:
                return new SearchAudioVH(parent, mListCallback);

            case 313:
                return new SearchLyricVH(parent, mListCallback);

            case 315:
                return new SearchPlaylistVH(parent, mCallback);

            case 303:
                return new SearchShowAllVH(parent, mCallback);

            case 307:
                return new SearchSectionVH(parent, R.layout.view_holder_search_section_2);

            case 314:
                return new SearchVideoVH(parent, mListCallback);

            case 305:
            case 306:
                return new SearchErrorVH(parent);

            // An unknown type is only logged, and null is returned to the base adapter.
            default:
                L.e("Invalid ViewType -> " + viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position, int viewType) {
        // Types 315, 310 and 311 get the keyword along with the item. Types 305 and 306 get the
        // tab index and keyword in place of an item. Any other type, such as 302 or 307, gets just
        // position and item.
        switch (viewType) {
            case 315:
            case 310:
            case 311:
                holder.bind(position, getItem(position), mKeyword);
                break;

            case 312:
            case 313:
            case 314:
                onBindSearchContentViewHolder(holder, position);
                break;

            case 305:
            case 306:
                holder.bind(position, mTabIndex, mKeyword);
                break;

            default:
                holder.bind(position, getItem(position));
        }
    }

    public void setData(String keyword, int tabIndex) {
        mKeyword = keyword;
        mTabIndex = tabIndex;
    }

    /**
     * Binds the row first, then fetches its bookmark state on a new thread and delivers it on the
     * main thread. The refType and refValue pair identifies the item for both this lookup and the
     * event filter below.
     */
    private void onBindSearchContentViewHolder(BaseVH viewHolder, int position) {
        BaseVM viewModel = getItem(position);
        viewHolder.bind(position, viewModel, mKeyword);

        String id = viewModel.getRefValue();

        viewHolder.mCompositeSubscription.add(
                BookmarkManager().isBookmarked(viewModel.getRefType(), id)
                        .compose(RxUtils.runFromNewThreadToMain())
                        .subscribe(new SimpleSubscriber<Boolean>() {
                            @Override
                            public void onNext(Boolean isBookmarked) {
                                viewHolder.updateBookmark(isBookmarked);
                            }
                        })
        );

        // listen for bookmark event
        viewHolder.mCompositeSubscription.add(
                BookmarkManager().event().subscribe(event -> {
                    // if correct then update ui
                    if (event.isSame(viewModel.getRefType(), viewModel.getRefValue())) {
                        // An action code of 0 maps to bookmarked, and any other code maps to not
                        // bookmarked.
                        viewHolder.updateBookmark(event.getAction() == 0);
                    }
                })
        );

        // The holder's composite is nested in the adapter's composite, so the adapter's
        // subscription handling also reaches both bookmark subscriptions of every bound row.
        mCompositeSubscription.add(viewHolder.mCompositeSubscription);
    }
}
