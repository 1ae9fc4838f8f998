/*
 * Provides a debug screen that toggles a landing-page preview flag and opens sample dialogs and
 * screens for manual checking. After injection in onActivityCreated, the switch starts from an
 * injected Boolean provider. Each toggle writes the LANDING_PREVIEW preference and recomputes the
 * landing API URL shown in a text view, and tapping that text opens the URL with ACTION_VIEW.
 * getAPI reads the provider on every call instead of the switch state. Each click handler opens
 * one dialog or starts the update screen in forced or optional mode.
 */
package com.ralvolin.moov.debug;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.util.SimpleArrayMap;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.R;
import com.ralvolin.moov.activity.ads.update.UpdateActivity;
import com.ralvolin.moov.core.network.API;
import com.ralvolin.moov.core.utils.DialogUtils;
import com.ralvolin.moov.dagger.component.DaggerDebugComponent;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.fragment.dialog.PermissionDeniedDialog;
import com.ralvolin.moov.fragment.dialog.PermissionNeverAskDialog;
import com.ralvolin.moov.fragment.dialog.PermissionRationaleDialog;
import com.ralvolin.moov.fragment.rating.RatingDialog;
import com.ralvolin.moov.fragment.therapy.TherapyRatingDialog;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

public class DebugUIFragment extends BaseFragment {

    public static DebugUIFragment newInstance() {
        return new DebugUIFragment();
    }

    View mView;

    /**
     * A Provider rather than a plain Boolean, so each get() can return the current value instead
     * of one fixed at injection time.
     */
    @Inject
    @Named("debug_landing_preview")
    Provider<Boolean> mIsLandingPreview;
    @Inject
    @Named("debug_config")
    SharedPreferences mSharedPreferences;
    @Inject
    App mApp;
    @Inject
    API mApi;
    @Inject
    AppHolder mAppHolder;

    @BindView(R.id.fragment_debug_landing_preview)
    SwitchCompat mPreview;

    @BindView(R.id.fragment_debug_landing_api)
    TextView mAPI;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The views were bound in onCreateView, which runs before this, so mPreview and mAPI are
        // already set. Injection must come before the reads of mIsLandingPreview below.
        super.onActivityCreated(savedInstanceState);

        DaggerDebugComponent.builder()
                .appComponent(App.AppComponent())
                .build()
                .inject(this);

        mPreview.setChecked(mIsLandingPreview.get());
        // The listener is attached after setChecked, so setting the initial state triggers no
        // write and no snackbar.
        mPreview.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the getAPI call that follows can already see the new value if the
            // provider reads these preferences.
            mSharedPreferences.edit().putBoolean("LANDING_PREVIEW", isChecked).apply();
            mAPI.setText(getAPI());
            Snackbar.make(
                    mView,
                    isChecked ? "Switch To Preview Mode" : "Switch To Normal Mode",
                    Snackbar.LENGTH_SHORT
            ).show();

        });

        mAPI.setText(getAPI());
        mAPI.setOnClickListener(v -> {
            // Any failure, such as no activity that can handle the URL or an empty URL from
            // getAPI, is printed and ignored.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getAPI()));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_debug_ui, container, false);
        bindButterKnife(ButterKnife.bind(this, mView));
        return mView;
    }

    /**
     * Builds the landing-list URL from fixed query parameters, adding preview=true when the flag
     * is on. If URL building throws, it returns the initial empty string.
     */
    private String getAPI() {
        String url = "";

        try {

            SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
            params.put("checksum", "");
            params.put("deviceType", "phones3");
            params.put("ver", "2");

            // With the flag off the preview key is left out entirely rather than set to false.
            if (mIsLandingPreview.get())
                params.put("preview", "true");

            url = mApi.URL("moov/api/landing/landingList", params);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    @OnClick(R.id.fragment_debug_ui_confirm)
    public void showConfirm() {
        showDialog(DialogUtils.createConfirmDialog(getContext(), "Title", "Message", DialogUtils.NONE, null, false));
    }

    @OnClick(R.id.fragment_debug_ui_add_playlist)
    public void showAddToPlaylist() {
        showAddPlaylistDialog(null, null, null);
    }

    @OnClick(R.id.fragment_debug_ui_therapy_rating)
    public void showTherapyRating() {
        TherapyRatingDialog.newInstance()
                .show(getFragmentManager());
    }

    @OnClick(R.id.fragment_debug_ui_permission_deny_intro)
    public void showPermissionIntro() {
        // The empty click listener means pressing a dialog button triggers no further action from
        // this fragment.
        new PermissionDeniedDialog(getActivity(), (dialog, which) -> {
        }).show();
    }

    @OnClick(R.id.fragment_debug_ui_permission_startup)
    public void showPermissionStartUp() {
        new PermissionRationaleDialog(getActivity(), (dialog, which) -> {
        }).show();
    }

    @OnClick(R.id.fragment_debug_ui_permission_deny)
    public void showPermissionDeny() {
        new PermissionNeverAskDialog(getActivity()).show();
    }

    @OnClick(R.id.fragment_debug_ui_update_force)
    public void showForceUpdate() {
        // The boolean picks the update mode: true here for the forced button, false below for the
        // optional one.
        UpdateActivity.start(getContext(), true);
    }

    @OnClick(R.id.fragment_debug_ui_update_optional)
    public void showOptionalUpdate() {
        UpdateActivity.start(getContext(), false);
    }

    @OnClick(R.id.fragment_debug_ui_rating2)
    public void showRating() {
        new RatingDialog(getActivity()).build().show();
    }
}
