/*
 * Builds a configurable MaterialDialog confirmation from a Setup. create packs a Setup into the
 * fragment's argument Bundle. onCreate hands those arguments to ConfirmDialogViewModel, which
 * unpacks them and fills in default button labels. onCreateDialog then reads the view model to set
 * the title, message and buttons, and routes button clicks to positiveCallback and
 * negativeCallback. The model is set in onCreate and read in onCreateDialog, so that order is
 * required; the companion's other functions are preset Setups for particular messages.
 */
package com.ralvolin.moov.activities.running.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.R
import hk.norrezo.core.model.Res

class ConfirmDialog : IDialogFragment() {

    /**
     * Each Res may carry a resource id or a raw text. Null fields are left out of the Bundle, so
     * the view model's default labels apply to the buttons. A buttonCount of 2 shows both buttons,
     * and any other value shows only the positive one. htmlContent makes the message render as
     * HTML.
     */
    data class Setup(
        val title: Res? = null,
        val content: Res? = null,
        val positiveText: Res? = null,
        val negativeText: Res? = null,
        val buttonCount: Int = 1,
        val htmlContent: Boolean = false,
    )

    companion object {
        /**
         * These keys are read back under the same names by ConfirmDialogViewModel, so renaming one
         * side silently breaks the round trip.
         */
        const val KEY_ARGS_TITLE = "KEY_ARGS_TITLE"
        const val KEY_ARGS_CONTENT = "KEY_ARGS_CONTENT"
        const val KEY_ARGS_POSITIVE = "KEY_ARGS_POSITIVE"
        const val KEY_ARGS_NEGATIVE = "KEY_ARGS_NEGATIVE"
        const val KEY_ARGS_BUTTON_COUNT = "KEY_ARGS_BUTTON_COUNT"
        const val KEY_ARGS_HTML_CONTENT = "KEY_ARGS_HTML_CONTENT"

        /**
         * Button count and the HTML flag are always written, but the four Res values only when
         * non-null. An absent key reads back as null, and the view model then substitutes default
         * labels. For example, finishRun() writes title, content and count 2 with no button keys,
         * so its buttons show dialog_confirm and dialog_cancel.
         */
        fun create(setup: Setup): ConfirmDialog = ConfirmDialog().apply {
            arguments = Bundle().apply {
                putInt(KEY_ARGS_BUTTON_COUNT, setup.buttonCount)
                setup.title?.let {
                    putParcelable(KEY_ARGS_TITLE, it)
                }
                setup.content?.let {
                    putParcelable(KEY_ARGS_CONTENT, it)
                }
                setup.positiveText?.let {
                    putParcelable(KEY_ARGS_POSITIVE, it)
                }
                setup.negativeText?.let {
                    putParcelable(KEY_ARGS_NEGATIVE, it)
                }
                putBoolean(KEY_ARGS_HTML_CONTENT, setup.htmlContent)
            }
        }

        fun apiFail() = Setup(
            content = Res(R.string.dialog_api_fail_message)
        )

        fun onlineRequired() = Setup(
            content = Res(R.string.dialog_online_required_message)
        )

        fun emailAlreadyUsed() = Setup(
            content = Res(R.string.dialog_email_already_used)
        )

        fun emailInvalid() = Setup(
            content = Res(R.string.dialog_email_invalid)
        )

        fun loginEmailRequired() = Setup(
            content = Res(R.string.dialog_login_email_required)
        )

        fun sensitiveNickName() = Setup(
            title = Res(R.string.dialog_sensitive_nickname_title),
            content = Res(R.string.dialog_sensitive_nickname_message),
        )

        fun sensitivePlaylist() = Setup(
            title = Res(R.string.dialog_sensitive_playlist_title),
            content = Res(R.string.dialog_sensitive_playlist_message),
        )

        fun playlistNameLimit() = Setup(
            content = Res(R.string.dialog_playlist_name_limit_message)

        )

        fun playlistDescriptionLimit() = Setup(
            content = Res(R.string.dialog_playlist_desc_limit_message)
        )

        /**
         * The caller's string is rendered as HTML because htmlContent is true. The positive label
         * is left unset, so it falls back to the view model default, while the negative label is
         * overridden.
         */
        fun email(message: String?) = Setup(
            title = Res(R.string.dialog_confirm_email_title),
            content = Res(text = message),
            buttonCount = 2,
            negativeText = Res(R.string.dialog_confirm_email_negative),
            htmlContent = true,
        )

        fun deleteDownload() = Setup(
            content = Res(R.string.dialog_delete_download_message),
            buttonCount = 2,
            positiveText = Res(R.string.dialog_delete_download_positive)
        )

        fun finishRun() = Setup(
            title = Res(R.string.dialog_finish_run_title),
            content = Res(R.string.dialog_finish_run_message),
            buttonCount = 2,
        )

        /**
         * Unlike email, this raw message is shown as plain text because htmlContent keeps its
         * default of false.
         */
        fun guestLimit(message: String?) = Setup(
            title = Res(R.string.dialog_guest_limit_title),
            content = Res(text = message),
            buttonCount = 2,
            positiveText = Res(R.string.dialog_login_signup),
        )

        fun changeStorage() = Setup(
            title = Res(R.string.dialog_change_storage_title),
            content = Res(R.string.dialog_change_storage_message),
            buttonCount = 2,
        )

        fun fileBroken() = Setup(
            content = Res(R.string.dialog_file_broken_message),
            buttonCount = 2,
            positiveText = Res(R.string.dialog_file_broken_positive),
        )

        /**
         * A null message leaves content null, so the dialog shows no message, only the delete and
         * default cancel buttons.
         */
        fun delete(message: Res?) = Setup(
            content = message,
            buttonCount = 2,
            positiveText = Res(R.string.dialog_delete),
        )

        fun iabError(message: Res?): Setup = Setup(
            title = Res(R.string.dialog_payment_fail_dialog_title),
            content = message,
        )

        fun checkoutGenericError(message: String?) = Setup(
            content = Res(text = message)
        )

        fun reDownload() = Setup(
            title = Res(R.string.dialog_confirm_re_download_title),
            content = Res(R.string.dialog_confirm_re_download_message),
            buttonCount = 2,
            positiveText = Res(R.string.dialog_confirm_re_download_positive),
            negativeText = Res(R.string.dialog_confirm_re_download_negative),
        )
    }

    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment.
     */
    private lateinit var model: ConfirmDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(
            ConfirmDialogViewModel::class.java
        )
        // init runs on every onCreate and re-reads the same arguments, so the fields are always
        // rebuilt from the Bundle rather than kept from earlier state.
        model.init(arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press can dismiss the dialog, but taps outside it cannot. The builder passes
        // through callback first, and whatever that returns is the dialog that is configured and
        // returned.
        val dialog = callback(MaterialDialog(requireContext()).cancelable(true).cancelOnTouchOutside(false))
        dialog.apply {
            model.title?.let {
                when {
                    // res is checked before text, so a Res with both set shows the resource. If
                    // neither is set, no title is added.
                    it.res != null -> title(res = it.res)
                    it.text != null -> title(text = it.text)
                }
            }
            model.content?.let {
                when {
                    it.res != null -> {
                        // For HTML, the resource string is fetched with getString and parsed by
                        // HtmlCompat.fromHtml with flags 0 (legacy mode). Otherwise MaterialDialog
                        // shows the resource as-is.
                        if (model.htmlContent) {
                            message(text = HtmlCompat.fromHtml(getString(it.res!!), 0))
                        } else {
                            message(res = it.res)
                        }
                    }
                    it.text != null -> {
                        if (model.htmlContent) {
                            message(text = HtmlCompat.fromHtml(it.text ?: "", 0))
                        } else {
                            message(text = it.text)
                        }
                    }
                }
            }
            // Only a count of exactly 2 adds the negative button; 0, 1 or any other value shows
            // just the positive one. Because the view model always supplies a positive label, a
            // positive button appears unless that Res has neither res nor text.
            when (model.buttonCount) {
                2 -> {
                    model.positiveText?.let {
                        when {
                            // The click passes the MaterialDialog to positiveCallback. If
                            // positiveCallback is null, the click does nothing beyond the dialog's
                            // own handling.
                            it.res != null -> positiveButton(res = it.res) { callback ->
                                positiveCallback?.invoke(callback)
                            }
                            it.text != null -> positiveButton(text = it.text) { callback ->
                                positiveCallback?.invoke(callback)
                            }
                        }
                    }
                    model.negativeText?.let {
                        when {
                            // This mirrors the positive case, but forwards the click to
                            // negativeCallback instead.
                            it.res != null -> negativeButton(res = it.res) { callback ->
                                negativeCallback?.invoke(callback)
                            }
                            it.text != null -> negativeButton(text = it.text) { callback ->
                                negativeCallback?.invoke(callback)
                            }
                        }
                    }
                }
                else -> {
                    model.positiveText?.let {
                        when {
                            it.res != null -> positiveButton(res = it.res) { callback ->
                                positiveCallback?.invoke(callback)
                            }
                            it.text != null -> positiveButton(text = it.text) { callback ->
                                positiveCallback?.invoke(callback)
                            }
                        }
                    }
                }
            }
        }
        return dialog
    }

}
