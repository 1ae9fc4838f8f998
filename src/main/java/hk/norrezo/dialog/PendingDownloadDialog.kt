/*
 * Offers a list of choices from a string array for pending downloads, shown in green and aligned
 * to the end. The tapped item's index and text are passed to listCallback.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

class PendingDownloadDialog : IDialogFragment()
{
    var listCallback: MaterialDialog.ListCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val dialog = MaterialDialog.Builder(context!!)
                .theme(Theme.LIGHT)
                .title(R.string.dialog_pending_download_title)
                .content(R.string.dialog_pending_download_message)
                .items(R.array.dialog_pending_download_array)
                .itemsColorRes(R.color.Green)
                .itemsGravity(GravityEnum.END)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .itemsCallback(MaterialDialog.ListCallback { dialog, view, index, sequence ->
                    listCallback?.onSelection(dialog, view, index, sequence)
                })
                .build()
        return dialog
    }
}
