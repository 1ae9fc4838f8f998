/*
 * Declares one contract for presenting a BottomSheetDialogFragment.
 */
package com.ralvolin.moov.fragment.bottomsheet

import android.support.design.widget.BottomSheetDialogFragment

interface IBottomSheet {
    fun showBottomSheet(dialogFragment: BottomSheetDialogFragment)
}
