/*
 * Error row whose layout depends on the view type, with retry and offline-mode taps forwarded to a
 * Callback.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.ViewType;

/**
 * Error row with two layouts chosen by view type; only UNSTABLE_NETWORK has retry and offline
 * buttons.
 */
public final class ErrorVH extends BaseVH {

    @NonNull
    private final Callback mCallback;

    /**
     * Nullable because the binding looks it up with plain findViewById, so it stays null when the
     * inflated layout lacks this id.
     */
    @Nullable
    @BindView(R.id.view_holder_error_network_unstable_retry)
    View mRetry;

    /**
     * Null under the same condition as mRetry.
     */
    @Nullable
    @BindView(R.id.view_holder_error_network_unstable_offline)
    View mOffline;

    public ErrorVH(@NonNull ViewGroup parent, int viewType, @NonNull Callback callback) {
        // createView inflates the layout before the superclass is built, so the view type fixes
        // the layout for the life of the holder.
        super(createView(parent, viewType));
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object itemObject) {
        // UNSTABLE_NETWORK is the network-unstable view type
        if (getItemViewType() == ViewType.UNSTABLE_NETWORK) {
            if (mRetry != null)
                click(mRetry, v -> mCallback.onClickRetry());

            if (mOffline != null)
                click(mOffline, v -> mCallback.onClickOfflineMode());
        }
    }

    /**
     * Type UNSTABLE_NETWORK inflates the network-unstable layout; every other type gets the
     * content-available layout.
     */
    private static View createView(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.UNSTABLE_NETWORK:
                return inflate(R.layout.view_holder_error_network_unstable, parent);

            default:
                return inflate(R.layout.view_holder_error_content_available, parent);
        }
    }

    public interface Callback {

        void onClickRetry();

        void onClickOfflineMode();
    }
}
