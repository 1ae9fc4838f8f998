/*
 * Holds one description string for display, with view type 505; the constructor expects a non-null
 * description, and there is no setter.
 */
package com.ralvolin.moov.core.holder.model;

import android.support.annotation.NonNull;

public final class ProfileDescVM extends BaseVM {

    private String mDescription;

    public ProfileDescVM(@NonNull String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public int getViewType() {
        return 505;
    }
}
