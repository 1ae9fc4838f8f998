/*
 * PagerAdapter for the seven search result tabs, where each page is a RecyclerView backed by its
 * own SearchChildAdapter. instantiateItem inflates pages lazily and caches them in a SparseArray
 * keyed by tab position, until destroyItem drops them. setData pushes a SearchVM into the cached
 * pages: with the same keyword it appends the next slice of one tab's list, and with a new keyword
 * it reloads every cached page. Tabs after the first report paging through
 * SearchCallback.loadMore.
 */
package com.ralvolin.moov.fragment.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.fragment.DividerItemDecoration;
import com.ralvolin.moov.fragment.search.models.SearchVM;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public final class SearchPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final SearchCallback mCallback;
    private final ListCallback mListCallback;

    private String mKeyword;

    /**
     * Holds only the pages that are currently instantiated, so setData can reach only those.
     */
    private SparseArray<View> views;

    public SearchPagerAdapter(@NonNull Context context,
                              @NonNull SearchCallback callback,
                              @NonNull ListCallback listCallback) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mCallback = callback;
        mListCallback = listCallback;

        views = new SparseArray<>();
    }

    public void setData(String keyword, int tabIndex, SearchVM data) {
        try {
            Log.e("TAG", "setData -> " + mKeyword + "/" + keyword + "/" + tabIndex);

            // add more data
            if (data != null) {
                // The same keyword means a paging result for tabIndex. A first call, where
                // mKeyword is null, or a new keyword takes the reload path.
                if (mKeyword != null && mKeyword.equals(keyword)) {
                    // Pages are cached with their tab position as the key.
                    int id = tabIndex;

                    RecyclerView childRv = (RecyclerView) views
                            .get(id).findViewById(R.id.fragment_search_child_recycler_view);
                    SearchChildAdapter adapter = (SearchChildAdapter) childRv.getAdapter();

                    // The tab's list holds every row so far, so only the tail beyond what the
                    // adapter already has is added. With 20 rows shown and a list of 35, rows 20
                    // to 34 are appended.
                    int count = adapter.getCount();
                    List<BaseVM> list = data.getList(tabIndex);
                    if (list != null) {
                        adapter.addAll(list.subList(count, list.size()));
                        adapter.setLoading(false);
                    }

                // load new data
                } else {
                    // Each cached page is cleared and refilled from its own tab's list, with the
                    // loading state shown during the refill.
                    for (int i = 0; i < views.size(); i++) {
                        int id = views.keyAt(i);

                        RecyclerView childRv = (RecyclerView) views
                                .get(id).findViewById(R.id.fragment_search_child_recycler_view);
                        SearchChildAdapter adapter = (SearchChildAdapter) childRv.getAdapter();

                        adapter.setLoading(true);
                        adapter.clear();
                        // Uses the cache key, which is the tab position, as the tab index.
                        adapter.setData(keyword, id);

                        List<BaseVM> list = data.getList(id);
                        if (list != null) {
                            adapter.addAll(list);
                        }
                        adapter.setLoading(false);
                    }
                }
            }

            mKeyword = keyword;
            notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
            // Dropping the cache entry means a revisited page inflates a new view and adapter, so
            // rows loaded earlier are not kept.
            views.remove(position);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A cached view is reused with its adapter's rows. addView throws IllegalStateException
        // for a view that still has a parent.
        View v = views.get(position);

        if (v == null) {
            v = initView(container, position);
            views.put(position, v);
        } else {
            // 要先把這個view從舊的parent移除
            ViewGroup parentViewGroup = (ViewGroup) v.getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(v);
            }
        }
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public int getCount() {
        // Fixed at seven, matching the seven title resources in getPageTitle and the positions
        // used as tab indexes.
        return 7;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int[] intArray = new int[] {
                R.string.general_all,
                R.string.search_artist,
                R.string.search_song,
                R.string.search_playlist,
                R.string.search_album,
                R.string.search_lyrics,
                R.string.search_video
        };
        // Position must be in the range 0 to 6, or the array index throws.
        return mContext.getString(intArray[position]);
    }

    private View initView(ViewGroup container, int position) {
        View view = mInflater.inflate(R.layout.fragment_search_child, container, false);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fragment_search_child_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        SearchChildAdapter adapter = new SearchChildAdapter(mContext, mCallback, mListCallback);

        // Only these row types are passed to the divider decoration; the section, show-all, hit
        // artist group and error types are left out.
        List<Integer> whiteList = new ArrayList<>();
        whiteList.add(311);
        whiteList.add(310);
        whiteList.add(312);
        whiteList.add(313);
        whiteList.add(315);
        whiteList.add(314);

        recyclerView.addItemDecoration(
                new DividerItemDecoration(mContext, false).whiteList(whiteList));

        recyclerView.setAdapter(adapter);

        // Clearing first leaves this listener as the only scroll listener on the list.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads tagged with this string resume once scrolling stops and are paused in any
                // other scroll state.
                Picasso picasso = App.AppComponent().getPicasso();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    picasso.resumeTag("PICASSO_TAG");
                } else {
                    picasso.pauseTag("PICASSO_TAG");
                }
            }
        });

        // The first tab gets no paging listener; every other tab asks the callback for more with
        // its own position.
        if (position > 0) {
            adapter.addPagingListener(recyclerView, () -> mCallback.loadMore(position));
        }

        if (adapter.getCount() > 0) {
            adapter.setLoading(false);
        }

        return view;
    }

}
