/*
 * A list-row filter entry for a popup. It inflates popup_filter_list and reads its icon and label
 * from the same FilterView attributes as the grid version. Having no circle background, it shows
 * highlight by recolouring both the icon and the label.
 */
package com.ralvolin.moov.filter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.ralvolin.moov.filter.R;

public class FilterListView extends LinearLayout implements FilterView {

    private ImageView mImageView;
    private TextView mTextView;

    public FilterListView(Context context) {
        this(context, null);
    }

    public FilterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.popup_filter_list, this, true);
        mImageView = findViewById(R.id.popup_filter_list_image);
        mTextView = findViewById(R.id.popup_filter_list_text);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,R.styleable.FilterView, 0, 0);
        try {
            mImageView.setImageResource(a.getResourceId(R.styleable.FilterView_filter_icon,0));
            // With no filter_text set, setText(0) throws Resources.NotFoundException, and the
            // catch only logs it, which leaves the label blank.
            mTextView.setText(a.getResourceId(R.styleable.FilterView_filter_text,0));
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            a.recycle();
        }

    }

    @Override
    public void highlight(boolean highlight) {
        // The same colour resource is applied twice, as a ColorStateList tint on the icon and as a
        // resolved int on the text, so icon and label always switch together between green and
        // dark grey.
        ColorStateList colorStateList = AppCompatResources.getColorStateList(getContext(), highlight ? R.color.Green : R.color.DarkGrey);
        ImageViewCompat.setImageTintList(mImageView, colorStateList);
        mTextView.setTextColor(ContextCompat.getColor(getContext(), highlight ? R.color.Green : R.color.DarkGrey));
    }
}
