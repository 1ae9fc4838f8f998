/*
 * Builds the cheer-up intro dialog as an AlertDialog from the dialog_runcheerup layout. The OK and
 * cancel buttons are routed to the ConfirmDialog base class, which acts as their click listener.
 * The window width is then set to 300 dp in pixels. Callers attach a ConfirmDialog callback and
 * show the dialog to learn which button was pressed.
 */
package com.ralvolin.moov.running.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.utils.LayoutUtil;
import com.ralvolin.moov.view.ConfirmDialog;

public class RunCheerUpDialog extends ConfirmDialog {

    public static final int CLICK_DURATION = 500;

    @BindView(R.id.btnOK)
    View mBtnConfirm;
    @BindView(R.id.btnCancel)
    AppCompatButton mBtnCancel;

    private AlertDialog mDialog;

    public static RunCheerUpDialog newInstance() {
        Bundle args = new Bundle();
        RunCheerUpDialog fragment = new RunCheerUpDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_runcheerup, null);
        // Binding must come before the setOnClickListener calls below, because mBtnConfirm and
        // mBtnCancel are null until then.
        ButterKnife.bind(this, view);

        mDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        // Neither an outside tap nor back closes the dialog, so it ends only through one of the
        // two buttons.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);

        // Converts 300 dp to pixels for the current density, for example 600 px at 2x density, and
        // applies it when LayoutUtil's observer reports the view.
        LayoutUtil.addViewObserver(view, view1 -> {
            int width = LayoutUtil.convertDp2Pixel(getContext(), 300.0F);
            updateDialogWindowWidth(width);
        });

        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);

        return mDialog;
    }

}
