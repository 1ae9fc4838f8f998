/*
 * Base class for dialog fragments that host a MaterialDialog. Subclasses build the dialog in
 * onCreateDialog and pass it through callback so the preShow and dismiss hooks fire. Once the
 * activity is created, they receive the dialog's custom view in onCustomViewCreated. Callers
 * assign the four callback properties before showing. showWithCheck consults check first, and show
 * removes any dialog fragment already under TAG before showing this one.
 */
package com.ralvolin.moov.activities.running.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.customview.getCustomView
import com.ralvolin.moov.R
import hk.norrezo.core.common.base.setting.LanguageManager

abstract class IDialogFragment : DialogFragment() {

    val languageManager: LanguageManager by lazy { LanguageManager() }
    var positiveCallback: ((MaterialDialog) -> Unit)? = null
    var negativeCallback: ((MaterialDialog) -> Unit)? = null
    var preShow: ((MaterialDialog) -> Unit)? = null
    var dismiss: ((MaterialDialog) -> Unit)? = null

    /**
     * Returns the same dialog so a subclass can return it straight from onCreateDialog. The
     * lambdas read the properties when the event fires, so hooks assigned after creation still
     * apply.
     */
    fun callback(dialog: MaterialDialog) = dialog
        .onPreShow { preShow?.invoke(it) }
        .onDismiss { dismiss?.invoke(it) }

    /**
     * The fragment replaces the dialog's dismiss listener with its own after the dialog is
     * created, so the dismiss hook runs from here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (dialog as? MaterialDialog)?.let { dismiss?.invoke(it) }
    }

    /**
     * Subclasses override this to block showing; showWithCheck calls show only when it returns
     * true.
     */
    open fun check(context: Context) = true

    /**
     * Hides the title area and gives the dialog, and its buttons area when present, rounded
     * backgrounds. It changes and returns the same instance, so it can be chained.
     */
    fun customBackground(dialog: MaterialDialog): MaterialDialog {
        dialog.view.apply {
            setBackgroundResource(R.drawable.bg_rounded_dialog)
            titleLayout.visibility = View.GONE
            buttonsLayout?.setBackgroundResource(R.drawable.bg_rounded_dialog_bottom)
        }
        return dialog
    }

    @Deprecated("DeprecatedIsStillUsed")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            (dialog as? MaterialDialog)?.getCustomView()?.let(this::onCustomViewCreated)
        } catch (_: Exception) {
        }
    }

    open fun onCustomViewCreated(customView: View) = Unit

    fun show(manager: FragmentManager?) {
        // Posting runs the transaction later on the main thread, so show can be called from any
        // thread. A null manager makes the posted task do nothing.
        Handler(Looper.getMainLooper()).post {
            if (manager != null) {
                try {
                    // Dismiss a dialog already shown under the same tag before showing this one
                    (manager.findFragmentByTag(TAG) as? DialogFragment)?.dismiss()
                    showNow(manager, TAG)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun showWithCheck(context: Context, manager: FragmentManager?) {
        if (check(context)) show(manager)
    }

    companion object {
        const val TAG = "DialogFragment"
    }
}
