/*
 * A reset button strip that inflates view_filter_reset into this layout, binds its button and
 * forwards throttled clicks to a listener the caller supplies.
 */
package com.ralvolin.moov.fragment.filter.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.ralvolin.moov.R;

import java.util.concurrent.TimeUnit;

public class FilterResetView extends LinearLayout {

    @BindView(R.id.view_filter_reset_button)
    AppCompatButton mButton;

    public FilterResetView(Context context) {
        this(context, null);
    }

    public FilterResetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_filter_reset, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Does nothing for null. throttleFirst passes the first click and drops further ones for 500
     * ms. For example, taps at 0, 200 and 600 ms reach the listener at 0 and 600.
     */
    public void setListener(@Nullable View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            RxView.clicks(mButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> onClickListener.onClick(mButton));
        }
    }
}
