/*
 * One-method callback interface whose onDismiss takes no arguments and returns nothing.
 */
package com.ralvolin.moov.fragment.bottomsheet;

public interface BottomSheetDismissListener {

    void onDismiss();
}
