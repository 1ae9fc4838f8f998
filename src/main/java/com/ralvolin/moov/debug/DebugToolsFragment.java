/*
 * Shows a debug screen with a single action that clears a cached profile table held in a content
 * provider. onCreateView inflates the layout and hands the ButterKnife binding to the base class.
 * onActivityCreated, which runs later, performs dependency injection through a debug component.
 * The click handler runs the delete through RxUtils.runFromNewThreadToMain, ties the subscription
 * to the fragment's lifecycle, and shows a confirmation snackbar only when the delete reports
 * true.
 */
package com.ralvolin.moov.debug;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.dagger.component.DaggerDebugComponent;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.utils.SimpleSubscriber;

public class DebugToolsFragment extends BaseFragment {

    public static DebugToolsFragment newInstance() {
        return new DebugToolsFragment();
    }

    /**
     * Kept so the snackbar in the delete callback has a view to anchor to.
     */
    View mView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens after onCreateView has already run, so nothing injected may be used
        // while the view is being built.
        DaggerDebugComponent.builder()
                .appComponent(App.AppComponent())
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_debug_tools, container, false);
        // The Unbinder is passed to BaseFragment instead of being kept here.
        bindButterKnife(ButterKnife.bind(this, mView));

        return mView;
    }

    /* Database */
    @OnClick(R.id.fragment_debug_database_clear_json)
    public void clearCachedJson() {

        // The delete is sent to a fixed content URI for the PROFILE table, and both remaining
        // arguments are null.
        DataBase.delete(
                getContext(),
                Uri.parse("content://com.obmemex.moovnext.database.provider/PROFILE"),
                null, null)
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(bindToLifecycle())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The base subscriber sees every value first; a false result then leaves
                        // the screen unchanged.
                        super.onNext(aBoolean);

                        if (aBoolean) {

                            Snackbar.make(
                                    mView,
                                    "Cached Json Cleared",
                                    Snackbar.LENGTH_SHORT
                            ).show();

                        }
                    }
                });
    }
}
