/*
 * Base fragment for paged grids: it configures a RecyclerView with a grid whose column count
 * follows isTablet, per-type span sizes, and padding and divider decorations, and it owns the
 * adapter a subclass supplies. onPause copies the adapter's items into mList. onActivityCreated
 * then builds a new adapter through provideAdapter, refills it from that list and hands it to
 * setAdapter, so items survive view recreation. onDestroyView drops the adapter, which is why the
 * helpers check it for null.
 */
package com.ralvolin.moov.fragment.paging;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.holder.ProgressVH;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.callback.PlayAction;
import com.ralvolin.moov.fragment.FragmentHelper;
import com.ralvolin.moov.fragment.GridSupport;
import com.ralvolin.moov.fragment.MDDividerItemDecoration;
import com.ralvolin.moov.fragment.PaddingItemDecoration;
import com.ralvolin.moov.fragment.mvp.MVPFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class IPagingFragment<T extends BaseAdapter> extends MVPFragment implements GridSupport {

    protected @Nullable
    T mAdapter;
    // Only provideGridLayoutManager assigns this, and the padding decoration reads item view types
    // through it, so it stays null until that method runs.
    private GridLayoutManager mLayoutManager;
    private List mList;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAdapter = provideAdapter();
        mAdapter.setItems(mList);
        setAdapter(mAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null) mList = mAdapter.getItems();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAdapter = null;
    }

    protected void addOnScrollListener(@NonNull RecyclerView recyclerView, @NonNull ProgressVH.OnNextPageListener nextPageListener) {
        // Does nothing before onActivityCreated has created the adapter or after onDestroyView has
        // cleared it.
        if (mAdapter != null) mAdapter.addPagingListener(recyclerView, nextPageListener);
    }

    protected abstract T provideAdapter();

    protected abstract void setAdapter(@Nullable T adapter);

    // The grid layout manager is created before the padding decoration, which also stores it in
    // mLayoutManager for that decoration to use. The item animator is removed entirely.
    protected void initRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(provideGridLayoutManager());
        recyclerView.addItemDecoration(getPaddingItemDecoration());
        recyclerView.addItemDecoration(provideDividerItemDecoration());
        recyclerView.setItemAnimator(null);
    }

    @Override
    public int getSpanCount() {
        return isTablet() ? 4 : 2;
    }

    //normal no padding
    @Override
    public int getPaddingInDp() {
        return 0;
    }

    @Override
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter == null) return -1;
                int type = mAdapter.getItemViewType(position);
                // View types 7, 8, 9, 10 and 16 fill one column. Every other type spans the whole
                // row, so a type-15 card takes all four columns on a tablet and both columns on a
                // phone.
                switch (type) {
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 16:
                        return 1;
                    default:
                        return getSpanCount();
                }
            }
        };
    }

    @Override
    public RecyclerView.ItemDecoration getPaddingItemDecoration() {
        return new PaddingItemDecoration(getContext(), this) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                try {
                    // Only view types 7, 10 and 15 get padding from PaddingItemDecoration, and
                    // other types get no offsets from this decoration. Any exception, for example
                    // from mLayoutManager still being null, is printed and skips the padding.
                    int type = mLayoutManager.getItemViewType(view);
                    switch (type) {
                        case 7:
                        case 10:
                        case 15:
                            super.getItemOffsets(outRect, view, parent, state);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @NonNull
    protected MDDividerItemDecoration provideDividerItemDecoration() {
        List<Integer> whiteList = new ArrayList<>();
        whiteList.add(1);
        whiteList.add(2);
        whiteList.add(6);
        whiteList.add(5);
        return new MDDividerItemDecoration(getContext(), R.drawable.line_divider_md).whiteList(whiteList);
    }

    @NonNull
    protected GridLayoutManager provideGridLayoutManager() {
        mLayoutManager = new GridLayoutManager(getContext(), getSpanCount());
        mLayoutManager.setSpanSizeLookup(getSpanSizeLookup());
        return mLayoutManager;
    }

    protected GridCallback provideGridCallback() {
        return new GridCallback() {
            @Override
            public void onGridClick(String refType, String refValue, @Nullable View view, @Nullable String transitionName, @Nullable String image) {
                // ADO and VDO references do nothing on tap. Any other refType is mapped by
                // FragmentHelper with an empty third argument and false, then opened through
                // toFragment, with the tapped view, transitionName and image passed along.
                switch (refType) {
                    case "ADO":
                    case "VDO":
                        break;
                    default:
                        toFragment(FragmentHelper.INSTANCE.map(refType, refValue, "", false), false,view, transitionName, image);
                }
            }

            @Override
            public void onGridQuickPlay(String refType, String refValue) {
                // Quick play sends a PlayAction with action 4 and fetchContents enabled for the
                // referenced profile.
                play(new PlayAction().action(4).fetchContents(true).profile(refType, refValue));
            }
        };
    }

}
