/*
 * Returns preconfigured, unbuilt MaterialDialog builders so callers can add title, content and
 * callbacks before build().
 */
package hk.norrezo.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

object DialogUtils {

    /**
     * Green confirm button only; the dialog can be cancelled by a back press but not by touches
     * outside.
     */
    fun createOneButtonDialog(context: Context): MaterialDialog.Builder = MaterialDialog.Builder(context)
            .theme(Theme.LIGHT)
            .buttonRippleColorRes(R.color.DarkGrey)
            .positiveText(R.string.dialog_confirm)
            .positiveColorRes(R.color.Green)
            .cancelable(true)
            .canceledOnTouchOutside(false)

    /**
     * Same base as the one-button builder plus a grey cancel button; callers may still override
     * positiveText, as DeleteDownloadDialog does.
     */
    fun createTwoButtonDialog(context: Context): MaterialDialog.Builder = MaterialDialog.Builder(context)
            .theme(Theme.LIGHT)
            .buttonRippleColorRes(R.color.DarkGrey)
            .positiveText(R.string.dialog_confirm)
            .positiveColorRes(R.color.Green)
            .negativeText(R.string.dialog_cancel)
            .negativeColorRes(R.color.DarkGrey)
            .cancelable(true)
            .canceledOnTouchOutside(false)
}
