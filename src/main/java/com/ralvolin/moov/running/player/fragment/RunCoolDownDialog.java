/*
 * Builds the cool-down confirmation as a plain AlertDialog around the dialog_runcooldown layout.
 * Both buttons are bound with ButterKnife and send their clicks to this dialog's inherited click
 * handling. Back and outside touches cannot dismiss the dialog, so one of the two buttons must be
 * used. Once the layout is observed, the window width is set to 300 dp converted to pixels.
 */
package com.ralvolin.moov.running.player.fragment;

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

public class RunCoolDownDialog extends ConfirmDialog {
    public static final int CLICK_DURATION = 500;

    @BindView(R.id.btnOK)
    View mBtnConfirm;
    @BindView(R.id.btnCancel)
    AppCompatButton mBtnCancel;

    private AlertDialog mDialog;

    public static RunCoolDownDialog newInstance() {
        Bundle arguments = new Bundle();

        final RunCoolDownDialog fragment = new RunCoolDownDialog();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_runcooldown, null);

        // Binding has to come before the listeners are set below, because it is what fills
        // mBtnConfirm and mBtnCancel.
        ButterKnife.bind(this, view);

        mDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();

        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);

        LayoutUtil.addViewObserver(view, v -> updateDialogWindowWidth(LayoutUtil.convertDp2Pixel(getContext(), 300.0F)));

        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);

        return mDialog;
    }
}
