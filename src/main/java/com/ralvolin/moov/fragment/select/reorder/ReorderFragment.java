/*
 * A screen that shows one collection's items in a draggable list and saves their new order.
 * newInstance stores the tag and an optional image URL in the arguments, and onAttach injects
 * dependencies and reads the tag back. providePresenter passes the tag and the base class's mImage
 * to ReorderPresenter, which loads the items, calls showResult and drives the palette callbacks
 * that paint the background. onCreateView joins the adapter to an ItemTouchHelper so that rows can
 * start drags, and the done menu item sends the adapter's current order to the presenter's save.
 */
package com.ralvolin.moov.fragment.select.reorder;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.base.utils.GradientBackground;
import com.ralvolin.moov.base.utils.PaletteExtractor;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.ItemTouchHelperCallback;
import com.ralvolin.moov.fragment.MDDividerItemDecoration;
import com.ralvolin.moov.fragment.mvp.AbsPresenter;
import com.ralvolin.moov.fragment.select.ISelectFragment;
import com.ralvolin.moov.fragment.select.SelectContract;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.android.support.AndroidSupportInjection;

import hk.norrezo.therapy.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReorderFragment extends ISelectFragment implements SelectContract.ReorderView {

    /**
     * The three views are bound by ButterKnife in onCreateView, and the unbinder is handed to the
     * base class through bindButterKnife.
     */
    @BindView(R.id.background)
    ImageView mBackgroundView;
    @BindView(com.ralvolin.moov.audio.R.id.toolbar)
    ToolbarView mToolbarView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    MediaContentProvider mMediaContentProvider;

    @Inject
    ReorderPresenter mPresenter;

    private String mTag;
    private ReorderAdapter mAdapter;

    /**
     * The image key is written only when the URL is non-empty, so an empty URL leaves it absent
     * from the arguments.
     */
    public static ReorderFragment newInstance(String tag, String imageUrl) {
        ReorderFragment fragment = new ReorderFragment();
        Bundle args = new Bundle();
        args.putString("KEY_ARGS_TAG", tag);
        if (!TextUtils.isEmpty(imageUrl)) {
            args.putString("KEY_ARGS_IMAGE", imageUrl);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Injection runs before super.onAttach, so mPresenter and mMediaContentProvider are
        // already set when the base class attach logic runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(activity);
        try {
            // If there are no arguments, the exception is printed and mTag stays null.
            mTag = getArguments().getString("KEY_ARGS_TAG");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ralvolin.moov.R.layout.fragment_reorder, container, false);
        final Unbinder unbinder = ButterKnife.bind(this, view);
        bindButterKnife(unbinder);

        mToolbarView.setTitle(com.ralvolin.moov.R.string.my_collection_reorder);
        mToolbarView.inflateMenu(com.ralvolin.moov.R.menu.menu_done);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<Integer> list = new ArrayList<>();
        // 217 is the view type the presenter assigns to every loaded row.
        list.add(217);
        mRecyclerView.addItemDecoration(new MDDividerItemDecoration(getContext(), com.ralvolin.moov.R.drawable.line_divider_md).whiteList(list));

        mAdapter = new ReorderAdapter(getContext(), mMediaContentProvider);
        // The callback gets the adapter, so drag moves reach ReorderAdapter.onItemMove.
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(mAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecyclerView);
        // The listener is set before setAdapter, so every ReorderVH is created with
        // helper::startDrag and can begin a drag itself.
        mAdapter.setListener(helper::startDrag);
        mRecyclerView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The toolbar listeners are set here, after onCreateView has bound mToolbarView.
        mToolbarView.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPress();
            }
        });

        mToolbarView.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (mPresenter != null && mAdapter != null) {
                    // Sends the items in their current dragged order; the presenter closes the
                    // screen only after the save succeeds.
                    mPresenter.save(mAdapter.getItems());
                }
                // Returning false reports the click as not handled.
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached from the RecyclerView before the base view teardown.
        mRecyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected AbsPresenter providePresenter() {
        // Called with mTag as read in onAttach.
        mPresenter.setup(mTag, mImage);
        return mPresenter;
    }

    @Override
    public void showResult(List<BaseVM> items) {
        // Replaces the adapter's contents with a fresh copy of the loaded items; nothing happens
        // before onCreateView has created the adapter.
        if (mAdapter != null) {
            mAdapter.clear();
            List<BaseVM> list = new ArrayList<>();
            list.addAll(items);
            mAdapter.addAll(list);
        }
    }

    //region PaletteExtractor.Callback

    @Override
    public void onPaletteLoaded(PaletteExtractor.PaletteColor color, boolean animated) {
        try {
            // Paints a gradient from the palette's dark muted colour; any exception is printed and
            // the background is left as it was.
            mBackgroundView.setBackground(GradientBackground.createDrawable(color.getDarkMutedColor()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaletteFailed() {
        // Used when no palette could be extracted from the image.
        mBackgroundView.setImageResource(com.ralvolin.moov.R.drawable.img_collection_bg);
    }

    //endregion
}
