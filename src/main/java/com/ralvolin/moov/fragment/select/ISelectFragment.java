/*
 * Base class for MVP selection fragments. When the fragment is attached, it copies the content
 * IDs, title and image string from its argument bundle into protected fields for subclasses.
 */
package com.ralvolin.moov.fragment.select;

import android.app.Activity;
import android.os.Bundle;

import com.ralvolin.moov.fragment.mvp.AbsPresenter;
import com.ralvolin.moov.fragment.mvp.MVPFragment;

import java.util.Arrays;
import java.util.List;

public abstract class ISelectFragment<V, P extends AbsPresenter<V>> extends MVPFragment<V, P> {
    protected List<String> mIds;
    protected String mTitle;
    protected String mImage;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If there is no argument bundle, a later call throws and the exception is only printed,
        // so all three fields stay null.
        try {
            Bundle args = getArguments();

            String[] ids = args.getStringArray("KEY_ARGS_CONTENT_IDS");
            // If the ID array is absent, mIds keeps its previous value, null on first attach;
            // Arrays.asList returns a fixed-size list.
            if (ids != null) {
                mIds = Arrays.asList(ids);
            }

            mTitle = args.getString("KEY_ARGS_TITLE");
            mImage = args.getString("KEY_ARGS_IMAGE");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
