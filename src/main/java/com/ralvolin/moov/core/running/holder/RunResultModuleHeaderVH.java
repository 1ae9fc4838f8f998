/*
 * Binds a section-header view model to a list row whose layout is inflated by the BaseVH
 * constructor. bindViews looks up the title, the optional count label and the "all" button. bind
 * then fills them, but only when the item is a RunResultModuleHeaderVM; any other item leaves the
 * row untouched. A click on the button hands the view model's tag to the Callback given at
 * construction. An exception thrown while binding is printed and swallowed, which can leave the
 * row only partly filled.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.running.holder.model.RunResultModuleHeaderVM;

public final class RunResultModuleHeaderVH extends BaseVH {

    private View mButton;
    private TextView mTitle;
    /**
     * Null when the inflated layout has no count view, so bind skips the count.
     */
    @Nullable
    private TextView mCount;
    @NonNull
    private final Callback mCallback;

    public RunResultModuleHeaderVH(@NonNull ViewGroup parent, @NonNull Callback callback) {
        super(R.layout.view_holder_run_module_header, parent);
        mCallback = callback;
    }

    @Override
    protected void bindViews() {
        mTitle = (TextView) itemView.findViewById(R.id.view_holder_module_header_title);
        mCount = (TextView) itemView.findViewById(R.id.view_holder_module_header_count);
        mButton = itemView.findViewById(R.id.view_holder_module_header_button);
    }

    @Override
    public void bind(int position, Object... args) {
        // Only the first vararg is used; an empty args array throws here, outside the try block
        // below.
        bind(position, args[0]);
    }

    @Override
    public void bind(int position, Object item) {
        try {
            if (item instanceof RunResultModuleHeaderVM) {
                final RunResultModuleHeaderVM vm = (RunResultModuleHeaderVM) item;
                mTitle.setText(vm.getTextRes());
                if (mCount != null) {
                    mCount.setText(String.valueOf(vm.getCount()));
                }
                // INVISIBLE rather than GONE keeps the button's space in the layout, so the title
                // does not shift between rows.
                mButton.setVisibility(vm.isShowAllButton() ? View.VISIBLE : View.INVISIBLE);
                // The listener is attached even while the button is hidden, and the tag is read
                // from this row's view model at click time.
                click(mButton, v -> mCallback.onAllClick(vm.getTag()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface Callback {
        void onAllClick(String tag);
    }
}
