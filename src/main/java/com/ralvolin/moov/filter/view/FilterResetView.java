/*
 * A row holding a single reset button inflated from view_filter_reset. Callers attach its click
 * handler through setListener.
 */
package com.ralvolin.moov.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.ralvolin.moov.filter.R;

public class FilterResetView extends LinearLayout {

    private AppCompatButton mButton;

    public FilterResetView(Context context) {
        this(context, null);
    }

    public FilterResetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_filter_reset, this, true);
        mButton = findViewById(R.id.view_filter_reset_button);
    }

    public void setListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, so a handler set earlier stays attached and cannot be
        // cleared through this method.
        if (onClickListener != null) {
            mButton.setOnClickListener(onClickListener);
        }
    }
}
