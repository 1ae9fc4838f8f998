/*
 * Footer row holding a single retry button that forwards taps to a Callback, with colors chosen
 * from a dark or light palette.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;

public final class BottomRetryVH extends BaseVH {

    @SuppressWarnings("NullableProblems")
    @NonNull
    private final Callback mCallback;

    @BindView(R.id.view_holder_bottom_retry_button)
    Button mRetry;

    private boolean mIsDarkTheme;

    public interface Callback {
        void onRetryClick();
    }

    public BottomRetryVH(@NonNull final ViewGroup parent, @NonNull final Callback callback) {
        // Defaults to the light palette.
        this(parent, callback, false);
    }

    public BottomRetryVH(@NonNull final ViewGroup parent, @NonNull final Callback callback, boolean isDarkTheme) {
        super(R.layout.view_holder_bottom_retry, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
        mIsDarkTheme = isDarkTheme;
    }

    @Override
    public void bind(int position, Object itemObject) {
        // Colors and the click handler are applied on every bind; any exception while doing so is
        // printed and swallowed, so binding never fails the list.
        try {
            mRetry.setTextColor(getColor(mIsDarkTheme ? R.color.White26 : R.color.LightGrey));
            mRetry.setBackgroundColor(getColor(mIsDarkTheme ? R.color.Black26 : R.color.WhiteF4));

            click(mRetry, v -> mCallback.onRetryClick());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
