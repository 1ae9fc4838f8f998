/*
 * Shows a module footer row whose text is built from a ModuleFooterVM's item count and total
 * duration. Both bind overloads end in the single-object one, which fills the text only for a
 * ModuleFooterVM. Call overlay() before bind so the darker background is applied.
 */
package com.ralvolin.moov.core.holder;

import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.model.ModuleFooterVM;

public final class CollectionsModuleFooterVH extends BaseVH {
    /**
     * Set only by overlay(). Once set, every later bind paints the text background, and nothing
     * resets it.
     */
    private boolean mIsOverlay = false;
    @BindView(R.id.text)
    TextView mTextView;
    @BindView(R.id.black_line)
    View mBlackLineView;

    public CollectionsModuleFooterVH(ViewGroup parent) {
        super(R.layout.view_holder_collection_module_footer, parent);
        ButterKnife.bind(this, itemView);
    }

    public CollectionsModuleFooterVH overlay() {
        mIsOverlay = true;
        return this;
    }

    @Override
    public void bind(int position, Object... object) {
        // Only the first argument is used. An empty array throws ArrayIndexOutOfBoundsException
        // here.
        bind(position, object[0]);
    }

    @Override
    public void bind(int position, Object object) {
        if (object instanceof ModuleFooterVM) {
            ModuleFooterVM footer = (ModuleFooterVM) object;
            // Each part is appended only when its value is positive, so a count of 0 and a
            // duration of 0 leave the text blank.
            String message = "";
            if (footer.getCount() > 0) {
                message += String.format(getString(R.string.module_footer_total), String.valueOf(footer.getCount()));
            }
            if (footer.getDuration() > 0) {
                // formatElapsedTime takes seconds, so a duration of 3725 becomes "1:02:05".
                message += String.format(getString(R.string.module_footer_length), DateUtils.formatElapsedTime(footer.getDuration()));
            }
            mTextView.setText(message);
            mBlackLineView.setVisibility(View.VISIBLE);
        }
        // This runs even when the object is not a ModuleFooterVM.
        if (mIsOverlay) {
            mTextView.setBackgroundColor(getColor(R.color.Black40));
        }
    }
}
