/*
 * Dialog fragment that shows a title, a message and OK and Cancel buttons, and reports the choice
 * to a Callback. newInstance stores the texts in the arguments bundle, and onCreateDialog reads
 * them back into the inflated layout. onClick calls the callback and then dismisses.
 */
package com.ralvolin.moov.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.dialog.old.BaseDialog;

public class ConfirmDialog extends BaseDialog implements View.OnClickListener {
    public static final String MESSAGE = "key_message";
    public static final String TITLE = "key_title";

    private Callback mCallback;

    public static ConfirmDialog newInstance(String title, String message) {
        Bundle args = new Bundle();
        ConfirmDialog f = new ConfirmDialog();

        // Null texts are left out of the bundle, so getString later returns null for them.
        if (title != null) {
            args.putString(TITLE, title);
        }
        if (message != null) {
            args.putString(MESSAGE, message);
        }
        f.setArguments(args);

        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_message, null);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        TextView txtMessage = (TextView) view.findViewById(R.id.txtMessage);
        TextView btnCancel = (TextView) view.findViewById(R.id.btnCancel);
        TextView btnOK = (TextView) view.findViewById(R.id.btnOK);

        String title = getArguments().getString(TITLE);
        String message = getArguments().getString(MESSAGE);
        setText(txtTitle, title);
        setText(txtMessage, message);
        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Dialog dialog = builder.setView(view).create();
        // Touching outside cancels the dialog without calling either callback method, because only
        // onClick calls them.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    public void setCallback(Callback callback) {
        // The callback lives only in this field, not in the arguments, so each new instance must
        // be given one.
        mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                // Cancel reports before dismissing; with no callback set it only dismisses.
                if (mCallback != null) {
                    mCallback.onDialogClickCancel();
                }
                dismiss();
                break;
            case R.id.btnOK:
                // An exception thrown by the confirm callback is caught, and the dialog is still
                // dismissed.
                try {
                    if (mCallback != null) {
                        mCallback.onDialogClickConfirm();
                    }
                } catch (Exception e) {
                    dismiss();
                }
                dismiss();
                break;
        }
    }

    public interface Callback {
        void onDialogClickCancel();

        void onDialogClickConfirm();
    }
}
