/*
 * Shows a section count line built from a `SectionCountVM`'s number and label resource.
 */
package com.ralvolin.moov.core.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.model.SectionCountVM;

public final class SectionCountVH extends BaseVH {

    @BindView(R.id.view_holder_section_count_text) TextView mCount;

    public SectionCountVH(final ViewGroup parent) {
        super(R.layout.view_holder_section_count, parent);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int position, Object object) {
        try {
            // Any other object type throws `ClassCastException` here; the catch only prints it, so
            // the previous text stays.
            final SectionCountVM profile = (SectionCountVM) object;
            // For example, count 5 with a label resource that reads "items" gives "5 items".
            String msg = profile.getCount() + " " + getContext().getString(profile.getTextRes());
            mCount.setText(msg);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
}
