/*
 * Screen shown when there is no connection, offering a retry control and a go-online control whose
 * clicks are forwarded to a Callback.
 */
package com.ralvolin.moov.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;

public class NoConnectionView extends RelativeLayout {

    @BindView(R.id.view_no_connection_retry)
    TextView mRetry;
    @BindView(R.id.view_no_connection_offline)
    TextView mOffline;

    public NoConnectionView(Context context) {
        this(context, null);
    }

    public NoConnectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound only after inflation has finished and not in the layout editor preview.
        // The two fields stay null until then, so setListener must wait for it.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void setListener(final Callback callback) {
        if (callback != null) {
            mRetry.setOnClickListener(view -> callback.onRetryClick());
            mOffline.setOnClickListener(v -> callback.onForceOnlineClick());
        }
    }

    public View getOfflineBtnView() {
        return mOffline;
    }

    public interface Callback {
        void onRetryClick();
        void onForceOnlineClick();
    }
}
