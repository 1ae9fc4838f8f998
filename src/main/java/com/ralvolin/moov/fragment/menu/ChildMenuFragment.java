/*
 * Shows a titled list of child menu entries. newInstance turns the entries into a JSON string with
 * Gson and stores it in the argument bundle with the ref type, menu id and title.
 * onActivityCreated reads them back, sets up the toolbar, posts a MenuChangeEvent on the RxBus,
 * records the screen name and fills a MenuChildAdapter. Injection in onAttach and view binding in
 * onCreateView both come before onActivityCreated, so mRxBus, mToolbar and mRecyclerView are set
 * when it runs.
 */
package com.ralvolin.moov.fragment.menu;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.AnalyticsApp;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.core.holder.MenuChildItemVH;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.fragment.DividerItemDecoration;
import com.ralvolin.moov.network.api.menu.model.Menu;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public final class ChildMenuFragment extends BaseFragment {
    private static final String KEY_ARGS_TITLE = "KEY_ARGS_TITLE";
    private static final String KEY_ARGS_REF_TYPE = "KEY_ARGS_REF_TYPE";
    private static final String KEY_MENU_ID = "KEY_MENU_ID";
    private static final String KEY_ARGS_CHILD_MENU = "KEY_ARGS_CHILD_MENU";

    @Inject
    RxBus mRxBus;

    @BindView(R.id.fragment_toolbar)
    ToolbarView mToolbar;
    @BindView(R.id.fragment_menu_child_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * The TypeToken keeps the element type, so fromJson in onActivityCreated can rebuild a List of
     * Menu.Data from the string. If anything here throws, the fragment is returned without
     * arguments; reading them later then throws inside onActivityCreated's try block.
     */
    public static ChildMenuFragment newInstance(@Nullable String refType, @NonNull String menuId, @NonNull String title, @NonNull List<Menu.Data> data) {
        ChildMenuFragment fragment = new ChildMenuFragment();

        try {
            String jsonString = new Gson().toJson(data, new TypeToken<List<Menu.Data>>() {}.getType());

            Bundle args = new Bundle();

            args.putString(KEY_ARGS_REF_TYPE, refType);
            args.putString(KEY_MENU_ID, menuId);
            args.putString(KEY_ARGS_TITLE, title);
            args.putString(KEY_ARGS_CHILD_MENU, jsonString);

            fragment.setArguments(args);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so mRxBus is already set by the time the fragment
        // is attached.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_child, container, false);

        // ButterKnife fills mToolbar and mRecyclerView here, and its unbinder is passed to the
        // base class.
        bindButterKnife(ButterKnife.bind(this, view));

        // Consistent layout size
        mRecyclerView.setHasFixedSize(true);

        // Layout manager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Divider decoration
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), false));

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            Bundle args = getArguments();

            String title = args.getString(KEY_ARGS_TITLE);
            String refType = args.getString(KEY_ARGS_REF_TYPE);
            String menuId = args.getString(KEY_MENU_ID);

            // Toolbar

            mToolbar.setTitle(title);
            // A root fragment gets toolbar style 1; any other fragment gets style 0.
            mToolbar.setStyle(isRootFragment() ? 1 : 0);

            // A tap on the toolbar's navigation icon runs onBackPress.
            rxNavigationClicks(mToolbar).subscribe(o -> onBackPress());

            // Adapter

            MenuChildAdapter adapter = new MenuChildAdapter(new MenuChildItemVH.Callback() {
                @Override
                public void onMenuItemClick(Menu.Data data, int position) {
                    goToProfile(data.getRefType(), data.getRefValue(), data.getName(), false);
                }

                @Override
                public void onMenuItemClick(Profile profile, int position) {
                    goToProfile(profile);
                }
            });

            // Setup

            mRecyclerView.setAdapter(adapter);
            // The event carries this menu's ref type, with the menu id as its refValue.
            mRxBus.send(new MenuChangeEvent.Builder().refType(refType).refValue(menuId).build());
            if (title != null) {
                // The screen name is recorded only when there is a title, keyed by
                // getFragmentIndex.
                String fragmentName = getFragmentIndex();
                AnalyticsApp.Companion.getInstance().setScreenName(fragmentName, title);
            }

            String jsonString = args.getString(KEY_ARGS_CHILD_MENU);

            // With a missing JSON string, Gson returns null, so the adapter is never given data
            // and the list stays empty.
            List<Menu.Data> data = new Gson().fromJson(jsonString, new TypeToken<List<Menu.Data>>() {}.getType());
            if (data != null) {

                // To add my lyric snap
                if (!TextUtils.isEmpty(refType) && refType.equals("CLPM")) {
                    Menu.Data menuData = new Menu.Data();
                    menuData.setRefType("CLPM");
                    menuData.setMenuId(menuId);
                    menuData.setName(getString(R.string.menu_my_lyric_snap));
                    data.add(0, menuData);
                }

                // This runs after the insert, so every entry, the added one included, gets this
                // menu's id as its parent id.
                for (Menu.Data d : data) {
                    d.setParentMenuId(menuId);
                }

                adapter.setData(data);
            }
        }
        catch (Exception e) {
            // Any failure here, such as missing arguments or unreadable JSON, is printed, and the
            // fragment stays on screen with whatever setup had finished.
            e.printStackTrace();
        }
    }
}
