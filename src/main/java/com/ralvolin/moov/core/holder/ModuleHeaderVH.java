/*
 * Draws the header row above a module. It picks one of three layouts from the module type and
 * fills it from one of three header models. Views are found by id in `bindViews`, so any view a
 * layout lacks stays null; the icon and count are null-checked for that reason. Depending on the
 * model, the all-button or the whole row reports taps through `Callback` with either the `Module`
 * or a tag. Any exception while binding is caught and only printed, which can leave the row partly
 * filled.
 */
package com.ralvolin.moov.core.holder;

import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.model.CollectionModuleHeaderVM;
import com.ralvolin.moov.core.holder.model.ProfileModuleHeaderVM;
import com.ralvolin.moov.core.running.holder.model.RunResultModuleHeaderVM;

public final class ModuleHeaderVH extends BaseVH {

    /**
     * One overload receives the full `Module` for profile headers; the other receives a tag string
     * for collection and run headers.
     */
    public interface Callback {
        void onAllClick(@Nullable String tag);
        void onAllClick(@NonNull com.ralvolin.moov.base.model.Module module);
    }

    /**
     * Null when the chosen layout has no icon view.
     */
    @Nullable private ImageView mIcon;
    private TextView mTitle;
    /**
     * Null when the chosen layout has no count view.
     */
    @Nullable private TextView mCount;
    private View mButton;

    @NonNull private final Callback mCallback;

    /**
     * Type 514 picks the run header, 500 and 513 the plain header, and any other value the icon
     * header; for example, 200 yields `view_holder_module_header_icon`.
     */
    @LayoutRes
    private static int getLayoutRes(int moduleType) {
        switch (moduleType) {
            case 514:
                return R.layout.view_holder_run_module_header;
            case 500:
            case 513:
                return R.layout.view_holder_module_header;
            default:
                return R.layout.view_holder_module_header_icon;
        }
    }

    public ModuleHeaderVH(@NonNull ViewGroup parent, int moduleType, @NonNull Callback callback) {
        super(getLayoutRes(moduleType), parent);
        mCallback = callback;
    }

    @Override
    protected void bindViews() {
        mIcon = (ImageView) itemView.findViewById(R.id.view_holder_module_header_icon);
        mTitle = (TextView) itemView.findViewById(R.id.view_holder_module_header_title);
        mCount = (TextView) itemView.findViewById(R.id.view_holder_module_header_count);
        mButton = itemView.findViewById(R.id.view_holder_module_header_button);
    }

    @Override
    public void bind(int position, Object... object) {
        // Only the first argument is used; an empty array throws.
        bind(position, object[0]);
    }

    @Override
    public void bind(int position, Object object) {
        try {
            if (object instanceof ProfileModuleHeaderVM) {
                final com.ralvolin.moov.base.model.Module data = ((ProfileModuleHeaderVM) object).getModule();
                final boolean isShowMore = data.isShowMore();

                mTitle.setText(data.getName());

                // `INVISIBLE` keeps the button's space in the layout when show-more is off.
                mButton.setVisibility(isShowMore ? View.VISIBLE : View.INVISIBLE);

                click(mButton, aVoid ->{
                    mCallback.onAllClick(data);
                });

            } else if (object instanceof CollectionModuleHeaderVM) {
                final CollectionModuleHeaderVM data = (CollectionModuleHeaderVM) object;

                // Icon
                if (mIcon != null) {
                    mIcon.setImageResource(data.getIconRes());
                    Drawable d = mIcon.getDrawable();
                    // The icon is tinted with the White colour resolved from the holder's context,
                    // then set back on the view.
                    DrawableCompat.setTint(d, ContextCompat.getColor(getContext(), R.color.White));
                    mIcon.setImageDrawable(d);
                }

                mTitle.setText(data.getTextRes());

                if (mCount != null) mCount.setText(String.valueOf(data.getCount()));

                // Collection headers make the whole row clickable, not just the button.
                click(itemView, aVoid -> mCallback.onAllClick(data.getTag()));

            } else if (object instanceof RunResultModuleHeaderVM) {
                final RunResultModuleHeaderVM data = (RunResultModuleHeaderVM) object;

                mTitle.setText(data.getTextRes());

                if (mCount != null) mCount.setText(String.valueOf(data.getCount()));

                mButton.setVisibility(data.isShowAllButton() ? View.VISIBLE : View.INVISIBLE);

                click(mButton, aVoid -> mCallback.onAllClick(data.getTag()));
            }
        } catch (Exception e) {
            // Exceptions, such as a `NullPointerException` from a layout without a title or button
            // view, are printed and not rethrown.
            ThrowableExtension.printStackTrace(e);
        }
    }
}
