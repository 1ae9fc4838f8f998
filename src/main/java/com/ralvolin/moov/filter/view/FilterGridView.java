/*
 * A grid-style filter button for a popup. It inflates popup_filter_grid into itself and fills its
 * icon and label from the FilterView attributes filter_icon and filter_text given in layout XML.
 * highlight then swaps the circular background drawable and the label colour.
 */
package com.ralvolin.moov.filter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvolin.moov.filter.R;

public class FilterGridView extends FrameLayout implements FilterView {

    private ImageView mBackground;
    private ImageView mImageView;
    private TextView mTextView;

    public FilterGridView(Context context) {
        this(context, null);
    }

    public FilterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.popup_filter_grid, this, true);
        mBackground = findViewById(R.id.popup_filter_grid_background);
        mImageView = findViewById(R.id.popup_filter_grid_image);
        mTextView = findViewById(R.id.popup_filter_grid_text);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FilterView, 0, 0);
        try {
            // A missing attribute yields resource id 0. setImageResource(0) just clears the image,
            // but setText(0) throws Resources.NotFoundException, which the catch logs, so the icon
            // is set while the label stays empty.
            mImageView.setImageResource(a.getResourceId(R.styleable.FilterView_filter_icon,0));
            mTextView.setText(a.getResourceId(R.styleable.FilterView_filter_text,0));
        } catch (Exception e){
            e.printStackTrace();
        }finally {
            // recycle sits in finally so the TypedArray goes back even when a setter throws, and
            // the array must not be read after this.
            a.recycle();
        }
    }

    @Override
    public void highlight(boolean highlight) {
        // true selects the pressed circle and green text, and false restores the plain circle and
        // dark grey text, so repeated calls are harmless.
        mBackground.setBackgroundResource(highlight ? R.drawable.bg_circle_button_pressed : R.drawable.bg_circle_button);
        mTextView.setTextColor(ContextCompat.getColor(getContext(), highlight ? R.color.Green : R.color.DarkGrey));
    }
}
