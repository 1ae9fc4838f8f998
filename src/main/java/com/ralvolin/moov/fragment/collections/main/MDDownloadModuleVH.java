package com.ralvolin.moov.fragment.collections.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;

/**
 * Download module row that shows a count and passes taps on the whole row to an optional click
 * listener, handing it the row view.
 */
class MDDownloadModuleVH extends BaseVH {

    @BindView(R.id.count)
    TextView mCountView;

    private final View.OnClickListener mOnClickListener;

    MDDownloadModuleVH(@NonNull ViewGroup parent, View.OnClickListener onClickListener) {
        super(R.layout.view_holder_md_download_module, parent);
        ButterKnife.bind(this, itemView);
        mOnClickListener = onClickListener;
    }

    @Override
    public void bind(int position, Object item) {
        // String.valueOf turns the item into text, so a null item shows "null" and an Integer 3
        // shows "3".
        mCountView.setText(String.valueOf(item));
        rxClick(itemView).subscribe(o -> {
            // The listener may be null; in that case taps are still received but do nothing.
            if (mOnClickListener != null) {
                mOnClickListener.onClick(itemView);
            }
        });
    }
}
