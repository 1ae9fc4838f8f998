/*
 * Shows a modal confirm dialog built from the dialog_runcheerup layout, with OK and Cancel buttons
 * whose clicks go to the click handling this ConfirmDialog subclass inherits. Neither the back key
 * nor a touch outside closes it. Its window width is set to 300dp once the content view reports
 * layout.
 */
package com.ralvolin.moov.fragment.setting.run;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.utils.LayoutUtil;
import com.ralvolin.moov.view.ConfirmDialog;

public class RunCheerUpDialog extends ConfirmDialog {

    public static final int CLICK_DURATION = 500;
    @BindView(R.id.btnOK)
    View mBtnConfirm;
    @BindView(R.id.btnCancel)
    AppCompatButton mBtnCancel;

    private AlertDialog mDialog;

    /**
     * An empty Bundle is still attached, so getArguments() on this fragment returns a non-null
     * value.
     */
    public static RunCheerUpDialog newInstance() {

        Bundle args = new Bundle();

        RunCheerUpDialog fragment = new RunCheerUpDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_runcheerup, null);

        // Binding must run before the click listeners are set below; otherwise mBtnConfirm and
        // mBtnCancel would still be null there.
        ButterKnife.bind(this, contentView);

        mDialog = new AlertDialog.Builder(getActivity())
                .setView(contentView)
                .create();
        // With both flags off, the dialog stays up until code closes it, such as the inherited
        // button handling.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);

        // The width is applied once the content has been laid out, converting 300dp with the
        // current context's density, e.g. 900 pixels at density 3.
        LayoutUtil.addViewObserver(contentView, view -> {

            int width = LayoutUtil.convertDp2Pixel(getContext(), 300);
            updateDialogWindowWidth(width);
        });

        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);

        return mDialog;
    }
}
