/*
 * Lets the user add one or more content ids to a playlist. start sends an optional title and image
 * plus the id array as extras. onCreate checks the ids and, on first creation only, either shows
 * SelectItemFragment to choose among several ids or, for a single id, goes straight to
 * SelectPlaylistFragment. When items are chosen, onItemSelected swaps in the playlist picker with
 * only those ids.
 */
package com.ralvolin.moov.fragment.select.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.select.add.item.SelectItemFragment;
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment;

import java.util.ArrayList;
import java.util.List;

public class AddActivity extends BaseActivity implements SelectItemFragment.Callback {

    public static void start(@NonNull Context context,
                             @Nullable String title,
                             @Nullable String image,
                             @Nullable List<String> contentIds) {
        try {
            // Only null stops the launch. An empty list still starts the activity, and onCreate
            // then finishes it because the array is empty.
            if (contentIds == null) {
                return;
            }

            Intent intent = new Intent(context, AddActivity.class);
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("KEY_ARGS_TITLE", title);
            }
            if (!TextUtils.isEmpty(image)) {
                intent.putExtra("KEY_ARGS_IMAGE", image);
            }
            String[] ids = contentIds.toArray(new String[contentIds.size()]);
            intent.putExtra("KEY_ARGS_CONTENTS", ids);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void start(@NonNull Context context, @NonNull String contentId) {
        try {
            // Wraps the one id in a list, so onCreate sees length 1 and opens the playlist picker
            // directly.
            List<String> contents = new ArrayList<>();
            contents.add(contentId);
            start(context, null, null, contents);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_add);

            Intent intent = getIntent();

            final String title = intent.getStringExtra("KEY_ARGS_TITLE");
            final String image = intent.getStringExtra("KEY_ARGS_IMAGE");
            final String[] mData = intent.getStringArrayExtra("KEY_ARGS_CONTENTS");
            if (mData == null || mData.length == 0) {
                throw new IllegalArgumentException("no contents");
            }

            // The validation above runs even on recreation, but fragment setup is skipped because
            // the fragment manager restores whichever fragment was showing.
            if (savedInstanceState != null) {
                return;
            }

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (mData.length > 1) {
                ft.replace(R.id.activity_add_playlist_container, SelectItemFragment.newInstance(title, image, mData));
            } else {
                ft.replace(R.id.activity_add_playlist_container, SelectPlaylistFragment.newInstance(title, image, mData));
            }
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole activity from either step instead of leaving it to the default
        // handling.
        finish();
    }

    @Override
    public void onItemSelected(String title, String image, List<String> mData) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace adds no back stack entry, so the item picker is discarded. The selected list is
        // converted to the array form that newInstance takes.
        ft.replace(R.id.activity_add_playlist_container, SelectPlaylistFragment.newInstance(title, image, mData.toArray(new String[mData.size()])));
        ft.commit();
    }

    @Override
    protected boolean isSupportInsetLayout() {
        return true;
    }
}
