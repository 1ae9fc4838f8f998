/*
 * A row-style filter entry that inflates popup_filter_list into itself and binds an icon and a
 * label. It fills both from the FilterView styleable attributes and tints both green or dark grey
 * when highlighted. Both constructors run initView, so the bound views exist before highlight is
 * called.
 */
package com.ralvolin.moov.fragment.filter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;

public class FilterListView extends LinearLayout implements FilterView {

    @BindView(R.id.popup_filter_list_image)
    ImageView mImageView;
    @BindView(R.id.popup_filter_list_text)
    TextView mTextView;

    public FilterListView(@NonNull Context context) {
        this(context, null);
    }

    public FilterListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.popup_filter_list, this, true);
        // Binding must follow the inflate with attachToRoot true, otherwise the ids are not yet
        // children of this layout.
        ButterKnife.bind(this, this);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.FilterView, 0, 0);
        try {
            // Missing attributes give resource id 0. An exception here is printed and skips the
            // rest, and finally still recycles the TypedArray.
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
        // Unlike the grid variant, the icon is tinted with a ColorStateList through
        // ImageViewCompat, so the image and the text take the same colour.
        ColorStateList csl = AppCompatResources.getColorStateList(getContext(), enable ?
                R.color.Green :
                R.color.DarkGrey);
        ImageViewCompat.setImageTintList(mImageView, csl);
        mTextView.setTextColor(ContextCompat.getColor(getContext(), enable ?
                R.color.Green :
                R.color.DarkGrey));
    }
}
