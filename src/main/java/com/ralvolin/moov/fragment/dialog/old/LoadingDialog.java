/*
 * Builds a dialog in the DialogNoBorder style that shows the loading layout, for a DialogFragment
 * to host.
 */
package com.ralvolin.moov.fragment.dialog.old;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import com.ralvolin.moov.R;

public class LoadingDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = LayoutInflater.from(this.getActivity()).inflate(R.layout.loading, null);
        Dialog dialog = new Dialog(this.getActivity(), R.style.DialogNoBorder);
        dialog.setContentView(v);
        dialog.show();
        // A ColorDrawable of 0 is fully transparent, so the window draws no background of its own
        // behind the layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
