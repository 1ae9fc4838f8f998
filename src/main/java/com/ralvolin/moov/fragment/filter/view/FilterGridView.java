/*
 * A circular filter button that inflates popup_filter_grid into itself and binds its background,
 * icon and label. It fills the icon and label from the FilterView styleable attributes and lets
 * callers switch to a highlighted look. Both constructors run initView, so the views are bound
 * before highlight can be called.
 */
package com.ralvolin.moov.fragment.filter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;

public class FilterGridView extends FrameLayout implements FilterView {

    @BindView(R.id.popup_filter_grid_background)
    ImageView mBackground;
    @BindView(R.id.popup_filter_grid_image)
    ImageView mImageView;
    @BindView(R.id.popup_filter_grid_text)
    TextView mTextView;

    public FilterGridView(@NonNull Context context) {
        this(context, null);
    }

    public FilterGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Inflating with attachToRoot true must come before ButterKnife.bind, because the bound
        // ids only exist once the layout is inside this view.
        LayoutInflater.from(context).inflate(R.layout.popup_filter_grid, this, true);
        ButterKnife.bind(this, this);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.FilterView, 0, 0);
        try {
            // A missing attribute yields resource id 0. An exception here is printed and skips the
            // remaining setup, while the finally block still recycles the TypedArray.
            mImageView.setImageResource(a.getResourceId(R.styleable.FilterView_image, 0));
            mTextView.setText(a.getResourceId(R.styleable.FilterView_text, 0));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
    }

    @Override
    public void highlight(boolean enable) {
        // Enabled shows the pressed circle background and green text; disabled restores the plain
        // circle and dark grey text.
        mBackground.setBackgroundResource(enable ?
                R.drawable.bg_circle_button_pressed :
                R.drawable.bg_circle_button);
        mTextView.setTextColor(ContextCompat.getColor(getContext(), enable ?
                R.color.Green :
                R.color.DarkGrey));
    }
}
