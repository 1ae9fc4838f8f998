package com.ralvolin.moov.fragment.bottomsheet;

/**
 * Callback fired when a bottom sheet is dismissed.
 */
interface BottomSheetDismissListener {

    void onDismiss();
}
