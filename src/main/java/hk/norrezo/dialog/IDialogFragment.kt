/*
 * Base dialog fragment for MaterialDialog content. Hooks stored in preShow and dismiss reach a
 * dialog through callback(), and onDismiss also forwards to dismiss. show() posts to the main
 * thread, dismisses any fragment under the shared tag, then shows synchronously, and showWithCheck
 * gates that on check().
 */
package hk.norrezo.dialog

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
import hk.norrezo.core.common.base.setting.LanguageManager

/**
 *  wrapper of dialogfragment to support build with MaterialDialog
 */
abstract class IDialogFragment : DialogFragment() {

    /**
     * Created on first access only.
     */
    val languageManager : LanguageManager by lazy { LanguageManager() }

    var preShow: ((MaterialDialog) -> Unit)? = null
    var dismiss: ((MaterialDialog) -> Unit)? = null

    companion object {
        const val TAG = "DialogFragment"
    }

    /**
     * Lambdas read the hooks when the event fires, so hooks assigned after building the dialog
     * still run.
     */
    fun MaterialDialog.callback(): MaterialDialog {
        return this
            .onPreShow { preShow?.invoke(it) }
            .onDismiss { dismiss?.invoke(it) }
    }

    /**
     * The fragment replaces the dialog's dismiss listener with its own after the dialog is
     * created, so the dismiss hook runs from here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (dialog as? MaterialDialog)?.let { dismiss?.invoke(it) }
    }

    fun MaterialDialog.customBackground(): MaterialDialog {
        return this.apply {
            view.apply {
                setBackgroundResource(R.drawable.bg_rounded_dialog)
                titleLayout.visibility = View.GONE
                // When buttons exist they get the bottom-rounded background matching the rounded
                // body.
                buttonsLayout?.let {
                    it.setBackgroundResource(R.drawable.bg_rounded_dialog_bottom)
                }
            }
        }
    }


    @Deprecated("DeprecatedIsStillUsed")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Exceptions from the view lookup or from a subclass onCustomViewCreated are swallowed.
        try {
            (dialog as? MaterialDialog)?.getCustomView()?.let {
                onCustomViewCreated(it)
            }
        } catch (e: Exception) {
        }
    }

    open fun onCustomViewCreated(customView: View) {}
    /**
     * Only stored here; nothing in this class invokes them.
     */
    var negativeCallback : ((MaterialDialog) -> Unit)? = null
    var positiveCallback : ((MaterialDialog) -> Unit)? = null


    fun show(manager: FragmentManager?) {
        // Posting lets callers use any thread; a null manager makes this a no-op.
        Handler(Looper.getMainLooper()).post {
            if (manager != null) {
                try {
                    // replace any dialog already shown under the same tag
                    (manager.findFragmentByTag(TAG) as? DialogFragment)?.dismiss()
                    // showNow commits immediately, so a later show finds this fragment under TAG.
                    showNow(manager, TAG)
                } catch (e: Exception) {
                    // Failures are printed, not rethrown to the caller.
                    e.printStackTrace()
                }
            }
        }
    }


    fun showWithCheck(context: Context, manager: FragmentManager?) {
        if (check(context)) {
            show(manager)
        }
    }


    /**
     * Default allows showing; subclasses override to veto for a context.
     */
    open fun check(context: Context): Boolean {
        return true
    }

}
