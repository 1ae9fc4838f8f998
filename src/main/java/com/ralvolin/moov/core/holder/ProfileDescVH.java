/*
 * Shows a profile's description in a collapsible text view, coloured white on the dark theme and
 * black otherwise. The view is looked up in bindViews, and both bind forms end in the single-model
 * bind.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.model.ProfileDescVM;
import com.ralvolin.moov.core.view.CollapsibleTextView;

public final class ProfileDescVH extends BaseVH {
    private CollapsibleTextView mCollapsibleTextView;

    private final boolean mIsDarkTheme;

    public ProfileDescVH(@NonNull ViewGroup parent) {
        // Defaults to the light theme, which gives black text.
        this(parent, false);
    }

    public ProfileDescVH(@NonNull ViewGroup parent, boolean darkTheme) {
        super(R.layout.view_holder_profile_desc, parent);

        mIsDarkTheme = darkTheme;
    }

    @Override
    protected void bindViews() {
        mCollapsibleTextView = itemView.findViewById(R.id.profile_collapsible_textview);
    }

    @Override
    public void bind(int position, Object... args) {
        // args must hold at least one element; only the first is bound.
        bind(position, args[0]);
    }

    @Override
    public void bind(int position, Object model) {
        // A model that is null or not a ProfileDescVM throws inside the try and the exception is
        // printed, leaving the view unchanged.
        try {
            final ProfileDescVM desc = (ProfileDescVM) model;
            mCollapsibleTextView.setDesc(desc.getDescription(), TextView.BufferType.NORMAL);
            mCollapsibleTextView.setTextColor(getColor(mIsDarkTheme ? R.color.White : R.color.Black));
        } catch(Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

}
