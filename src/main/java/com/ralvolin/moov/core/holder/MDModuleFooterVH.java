/*
 * Shows a module's footer line, summarising its item count and total duration, with an optional
 * separator line and a dark overlay. `noBottomStep` and `overlay` are chained builder calls that
 * must come before `bind`.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.NonNull;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.model.ModuleFooterVM;
import com.ralvolin.moov.fragment.collections.MDCollectionVH;

public final class MDModuleFooterVH extends BaseVH implements MDCollectionVH<MDModuleFooterVH> {

    @BindView(R.id.black_line) View mBlackLineView;
    @BindView(R.id.text) TextView mTextView;

    private boolean mIsOverlay = false;
    private boolean mShowBottomStep = true;

    public MDModuleFooterVH(@NonNull ViewGroup parent) {
        super(R.layout.view_holder_md_module_footer, parent);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public MDModuleFooterVH overlay() {
        mIsOverlay = true;

        return this;
    }

    @Override public MDModuleFooterVH hideStar() {
        return this;
    }

    public MDModuleFooterVH noBottomStep() {
        mShowBottomStep = false;
        return this;
    }

    /**
     * Only the first argument is used; an empty array throws `ArrayIndexOutOfBoundsException`.
     */
    @Override
    public void bind(int position, Object... objects) {
        bind(position, objects[0]);
    }

    @Override
    public void bind(int position, Object object) {
        if (object instanceof ModuleFooterVM) {
            final ModuleFooterVM data = (ModuleFooterVM) object;
            // Each part is appended only when positive, so a zero count and zero duration give
            // empty text. For example, count 12 and duration 3725 seconds append the total string
            // filled with "12", then the length string filled with "1:02:05" from
            // `formatElapsedTime`.
            String title = "";
            if (data.getCount() > 0) {
                title = title + String.format(getString(R.string.module_footer_total), String.valueOf(data.getCount()));
            }

            if (data.getDuration() > 0) {
                title = title + String.format(getString(R.string.module_footer_length), DateUtils.formatElapsedTime(data.getDuration()));
            }

            mTextView.setText(title);

            // The separator follows `noBottomStep()` only when the data is a `ModuleFooterVM`.
            mBlackLineView.setVisibility(mShowBottomStep ? View.VISIBLE : View.GONE);
        }
        // The overlay tints only the text view, not the whole item.
        if (mIsOverlay) mTextView.setBackgroundColor(getColor(R.color.Black40));
    }
}
