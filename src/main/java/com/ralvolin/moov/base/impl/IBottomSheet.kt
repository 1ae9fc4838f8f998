/*
 * Implemented by hosts that show a given bottom sheet fragment and dismiss the current one.
 */
package com.ralvolin.moov.base.impl

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface IBottomSheet {
    fun showBottomSheet(bottomSheetDialogFragment: BottomSheetDialogFragment)

    fun dismissBottomSheet()
}
