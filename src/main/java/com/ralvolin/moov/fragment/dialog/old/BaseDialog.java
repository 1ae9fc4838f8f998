package com.ralvolin.moov.fragment.dialog.old;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the older dialogs (ConfirmDialog and its run dialogs, the sleep timer): a DialogFragment
 * with the helpers they share.
 */
public class BaseDialog extends DialogFragment {

    /**
     * Shows the text in the view, or hides the view when the text is null or empty.
     */
    protected void setText(TextView view, String text) {
        // TextUtils.isEmpty is true for null as well as for an empty string.
        if (TextUtils.isEmpty(text)) {
            // GONE rather than INVISIBLE, so the hidden view takes no space.
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            // Set again because an earlier empty text may have hidden this view.
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the width of the shown dialog's window in pixels; the height stays as it is. Does
     * nothing before the dialog has a window.
     */
    protected void updateDialogWindowWidth(int width) {
        // getDialog is null before the dialog is created or when the fragment shows no dialog.
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        // Reuses the window's current height so that only the width changes.
        window.setLayout(width, window.getAttributes().height);
    }
}
