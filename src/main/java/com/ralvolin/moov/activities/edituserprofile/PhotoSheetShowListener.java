/*
 * When the dialog is shown, passes it straight to the static PhotoSelectBottomSheet.D; the
 * listener keeps no state.
 */
package com.ralvolin.moov.activities.edituserprofile;

import android.content.DialogInterface;

public final class PhotoSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        PhotoSelectBottomSheet.D(dialogInterface);
    }
}
