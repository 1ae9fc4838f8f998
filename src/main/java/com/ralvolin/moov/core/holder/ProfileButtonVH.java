/*
 * Binds a single button row from one of three model types. Run-start and spin-start models show
 * their logo and pass their `RunProgram` to `onRunButtonVHClick`. A plain `ButtonVM` hides the
 * logo and passes its module and reference fields to `onButtonVHClick`. The first matching
 * `instanceof` branch wins, and any exception during binding is printed rather than thrown.
 */
package com.ralvolin.moov.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.model.ButtonVM;
import com.ralvolin.moov.core.running.holder.model.RunStartButtonVM;
import com.ralvolin.moov.core.running.holder.model.SpinStartButtonVM;
import com.ralvolin.moov.core.running.models.RunProgram;

public final class ProfileButtonVH extends BaseVH {

    /**
     * Receives button taps, with either a run program or the reference fields of a plain button.
     */
    public interface Callback {
        void onButtonVHClick(String moduleType, String moduleId, String refType, String refId, String refValue);

        void onRunButtonVHClick(RunProgram program);
    }

    @BindView(R.id.view_holder_button_button) View mButton;
    @BindView(R.id.view_holder_button_title) TextView mText;
    @BindView(R.id.view_holder_button_logo) ImageView mLogo;

    private final Callback mCallback;

    public ProfileButtonVH(final ViewGroup parent, final Callback callback) {
        super(R.layout.view_holder_button, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object object) {
        try {
            if (object instanceof RunStartButtonVM) {
                final RunStartButtonVM profile = (RunStartButtonVM) object;
                mLogo.setImageResource(R.drawable.btn_general_running);
                mLogo.setVisibility(View.VISIBLE);
                // A null or empty title becomes "", so text left from a recycled row is always
                // replaced.
                mText.setText(TextUtils.isEmpty(profile.getTitle()) ? "" : profile.getTitle());
                click(mButton, aVoid -> mCallback.onRunButtonVHClick(profile.getProgram()));
            } else if (object instanceof SpinStartButtonVM) {
                final SpinStartButtonVM profile = (SpinStartButtonVM) object;
                mLogo.setImageResource(R.drawable.btn_general_spinning);
                mLogo.setVisibility(View.VISIBLE);
                mText.setText(TextUtils.isEmpty(profile.getTitle()) ? "" : profile.getTitle());
                click(mButton, aVoid -> mCallback.onRunButtonVHClick(profile.getProgram()));
            } else if (object instanceof ButtonVM) {
            final ButtonVM profile = (ButtonVM) object;
                // `GONE` removes the logo's space for plain buttons.
                mLogo.setVisibility(View.GONE);
                mText.setText(TextUtils.isEmpty(profile.getTitle()) ? "" : profile.getTitle());
                // Arguments are passed in this order: module type, module id, ref type, then the
                // target ref type and target ref value.
                click(mButton, aVoid -> mCallback.onButtonVHClick(profile.getModuleType(), profile.getModuleId(), profile.getRefType(), profile.getToRefType(), profile.getToRefValue()));
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed; objects of any other type leave the button as
            // it was.
            ThrowableExtension.printStackTrace(e);
        }
    }
}
