/*
 * Wraps a MaterialDialog builder set up for one of two playlist dialog types, and gives subclasses
 * fluent setters they can chain. The constructor builds the builder once from the type code. Later
 * calls to title or content only change that stored builder until show builds and displays the
 * dialog and keeps it in mDialog. The generic parameter T lets each setter return the subclass
 * type, so a chain keeps the subclass's own methods. The activity is held only weakly, so
 * getActivity can return null once the activity is gone.
 */
package com.ralvolin.moov.fragment.dialog;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.Builder;
import com.afollestad.materialdialogs.Theme;
import com.ralvolin.moov.R;

import java.lang.ref.WeakReference;

public abstract class BaseMaterialDialog<T extends BaseMaterialDialog> {

    /**
     * Type codes read by createBuilder. Any other value gives a builder with only the light theme
     * and ripple color, with no custom view or buttons.
     */
    public static final int CREATE_PLAYLIST = 13;
    public static final int EDIT_PLAYLIST = 1;

    protected MaterialDialog mDialog;
    protected int mType;
    protected Builder mBuilder;
    /**
     * A weak reference, so this object does not keep a finished activity reachable. Callers of
     * getActivity must allow for null.
     */
    protected WeakReference<Activity> mActivityWeakReference;

    public BaseMaterialDialog(final Activity activity, int type) {
        mType = type;
        mBuilder = createBuilder(activity, type);
        mActivityWeakReference = new WeakReference<>(activity);
    }

    public Builder getBuilder() {
        return mBuilder;
    }

    public MaterialDialog show() {
        mDialog = mBuilder.show();
        return mDialog;
    }

    public WeakReference<Activity> getActivityWeakReference() {
        return mActivityWeakReference;
    }

    public Activity getActivity() {
        return getActivityWeakReference().get();
    }

    public T title(final String title) {
        mBuilder.title(title);
        // Unchecked cast back to T. It holds only when a subclass names itself as T, as in
        // BaseMaterialDialog<CreatePlaylistDialog>.
        return (T) this;
    }

    public T title(final int titleRes) {
        mBuilder.title(titleRes);
        return (T) this;
    }

    public T content(final String content) {
        mBuilder.content(content);
        return (T) this;
    }

    public T content(final int contentRes) {
        mBuilder.content(contentRes);
        return (T) this;
    }

    /**
     * Both known types use the same playlist layout, cancel text and colors. They differ only in
     * the positive label: confirm when editing, create for a new playlist.
     */
    private Builder createBuilder(final Activity activity, int type) {
        Builder builder = new Builder(activity)
                .theme(Theme.LIGHT)
                .buttonRippleColorRes(R.color.DarkGrey);

        switch (type) {
            case EDIT_PLAYLIST:
                builder.customView(R.layout.dialog_create_playlist, false)
                        .positiveText(R.string.alert_confirm)
                        .negativeText(R.string.alert_cancel)
                        .positiveColorRes(R.color.Green)
                        .negativeColorRes(R.color.DarkGrey);
                break;
            case CREATE_PLAYLIST:
                builder.customView(R.layout.dialog_create_playlist, false)
                        .positiveText(R.string.my_playlist_create)
                        .negativeText(R.string.alert_cancel)
                        .positiveColorRes(R.color.Green)
                        .negativeColorRes(R.color.DarkGrey);
                break;
        }
        return builder;
    }
}
