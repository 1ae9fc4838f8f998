/*
 * Shows a footer title in the cheer list of a run result. The constructor inflates the footer
 * layout and binds its text view, and bind copies the title from a RunCheerFooterVM.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.running.holder.model.RunCheerFooterVM;

public final class RunCheerFooterVH extends BaseVH {

    @BindView(R.id.run_result_cheer_footer_title)
    TextView mText;

    public RunCheerFooterVH(@NonNull ViewGroup parent) {
        super(R.layout.view_holder_run_result_cheer_footer, parent);
        ButterKnife.bind(this, itemView);
    }

    public void bind(int position, Object model) {
        try {
            // There is no instanceof check, so another model type makes the cast throw; the
            // exception is printed and the text stays as it was.
            RunCheerFooterVM vm = (RunCheerFooterVM) model;
            mText.setText(vm.getTitle());
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
}
