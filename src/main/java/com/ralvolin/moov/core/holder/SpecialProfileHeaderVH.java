/*
 * Fills a profile header with a title and an optional subtitle, finding its views by id in
 * `bindViews` and hiding the shuffle button container on every bind.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.model.ProfileHeaderVM;

public class SpecialProfileHeaderVH extends BaseVH {

    private TextView mTitle;
    private TextView mSubtitle;
    private FrameLayout mShuffleContainer;

    public SpecialProfileHeaderVH(@NonNull ViewGroup parent) {
        super(R.layout.view_holder_special_profile_header, parent);
    }

    @Override
    protected void bindViews() {
        mTitle = (TextView) itemView.findViewById(R.id.view_holder_profile_header_title);
        mSubtitle = (TextView) itemView.findViewById(R.id.view_holder_profile_header_subtitle);
        mShuffleContainer = (FrameLayout) itemView.findViewById(R.id.view_holder_profile_header_button_container);
    }

    @Override
    public void bind(int position, Object... object) {
        // Only the first argument is used; an empty array throws `ArrayIndexOutOfBoundsException`.
        bind(position, object[0]);
    }

    @Override
    public void bind(int position, Object object) {
        try {
            final ProfileHeaderVM header = (ProfileHeaderVM) object;
            mTitle.setText(header.getTitle());
            mSubtitle.setText(header.getSubtitle());
            // A null or empty subtitle collapses the subtitle view with `GONE`.
            mSubtitle.setVisibility(TextUtils.isEmpty(header.getSubtitle()) ? View.GONE : View.VISIBLE);
            // The shuffle container is hidden whatever the header model holds.
            mShuffleContainer.setVisibility(View.GONE);
        } catch (Exception e) {
            // A non-`ProfileHeaderVM` object or a missing view raises an exception that is only
            // printed, so the row may keep what it showed before.
            ThrowableExtension.printStackTrace(e);
        }
    }
}
