/*
 * Shows a confirmation or notice dialog whose title, message and buttons are described by a Setup.
 * The companion's create writes a Setup into the fragment arguments under the KEY_ARGS_ keys.
 * onCreate passes those arguments to ConfirmDialogViewModel, which fills in defaults, and
 * onCreateDialog then builds a MaterialDialog from the model's fields. onCreate must run before
 * onCreateDialog, because model is lateinit and is only assigned there. The named preset functions
 * return ready-made Setups for particular messages.
 */
package hk.norrezo.dialog.general

import android.app.Dialog
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import hk.norrezo.core.model.Res
import hk.norrezo.dialog.IDialogFragment
import hk.norrezo.dialog.R

/**
 * Confirm dialog
 */
class ConfirmDialog : IDialogFragment() {
	private lateinit var model: ConfirmDialogViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		model = ViewModelProvider(this).get(ConfirmDialogViewModel::class.java)
		// init runs on every onCreate, so a recreated fragment reads the same arguments again
		// rather than keeping values changed at runtime.
		model.init(arguments)
	}

	@Suppress("DEPRECATION")
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// The back press can cancel the dialog, but a tap outside it cannot.
		val dialog = MaterialDialog(requireContext())
			.cancelable(true)
			.cancelOnTouchOutside(false)
			.callback()

		// For the title and the message, a string resource wins over plain text. When both are
		// null that part is left out; for example, checkoutGenericError(null) yields a dialog with
		// no message.
		model.title?.let { title ->
			if (title.res != null) {
				dialog.title(title.res)
			} else if (title.text != null) {
				dialog.title(text = title.text)
			}
		}

		model.content?.let { content ->
			if (content.res != null) {
				if (model.htmlContent) {
					// The resource is first resolved with getString and then parsed as HTML in
					// legacy mode, so markup in the string is rendered as styled text.
					dialog.message(text = HtmlCompat.fromHtml(getString(content.res!!), HtmlCompat.FROM_HTML_MODE_LEGACY))
				} else {
					dialog.message(res = content.res)
				}
			} else if (content.text != null) {
				if (model.htmlContent) {
					dialog.message(text = HtmlCompat.fromHtml(content.text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
				} else {
					dialog.message(text = content.text)
				}
			}
		}

		// Only a count of exactly 2 adds the negative button; any other value, including the
		// default 1, shows only the positive one. Because the view model supplies default labels,
		// finishRun() (count 2, no texts) still gets confirm and cancel buttons.
		when (model.buttonCount) {
			2 -> {
				model.positiveText?.let {
					when {
						// Inside the click lambda, it is the lambda's own parameter, which shadows
						// the Res; the callback is skipped when it is null.
						it.res != null -> dialog.positiveButton(it.res) { positiveCallback?.invoke(it) }
						it.text != null -> dialog.positiveButton(text = it.text) { positiveCallback?.invoke(it) }
					}
				}
				model.negativeText?.let {
					when {
						it.res != null -> dialog.negativeButton(it.res) { negativeCallback?.invoke(it) }
						it.text != null -> dialog.negativeButton(text = it.text) { negativeCallback?.invoke(it) }
					}
				}
			}
			else -> {
				model.positiveText?.let {
					when {
						it.res != null -> dialog.positiveButton(it.res) { positiveCallback?.invoke(it) }
						it.text != null -> dialog.positiveButton(text = it.text) { positiveCallback?.invoke(it) }
					}
				}
			}
		}
		return dialog
	}

	/**
	 * Describes one dialog. Null fields are left out of the arguments, so the view model applies
	 * its defaults to them.
	 */
	data class Setup(
		val title: Res? = null,
		val content: Res? = null,
		val positiveText: Res? = null,
		val negativeText: Res? = null,
		val buttonCount: Int = 1,
		val htmlContent: Boolean = false,
	)

	/**
	 * ConfirmDialogViewModel.init reads the values back under these same keys.
	 */
	companion object {
		const val KEY_ARGS_TITLE = "KEY_ARGS_TITLE"
		const val KEY_ARGS_CONTENT = "KEY_ARGS_CONTENT"
		const val KEY_ARGS_POSITIVE = "KEY_ARGS_POSITIVE"
		const val KEY_ARGS_NEGATIVE = "KEY_ARGS_NEGATIVE"
		const val KEY_ARGS_BUTTON_COUNT = "KEY_ARGS_BUTTON_COUNT"
		const val KEY_ARGS_HTML_CONTENT = "KEY_ARGS_HTML_CONTENT"

		/**
		 * Creates the dialog with the given setup stored in its arguments.
		 */
		fun create(setup: Setup): ConfirmDialog {
			val fragment = ConfirmDialog()
			val args = Bundle()
			// The button count and the HTML flag are always written, while null Res fields are
			// skipped rather than stored as null.
			args.putInt(KEY_ARGS_BUTTON_COUNT, setup.buttonCount)
			setup.title?.let { args.putParcelable(KEY_ARGS_TITLE, it) }
			setup.content?.let { args.putParcelable(KEY_ARGS_CONTENT, it) }
			setup.positiveText?.let { args.putParcelable(KEY_ARGS_POSITIVE, it) }
			setup.negativeText?.let { args.putParcelable(KEY_ARGS_NEGATIVE, it) }
			args.putBoolean(KEY_ARGS_HTML_CONTENT, setup.htmlContent)
			fragment.arguments = args
			return fragment
		}

		@Suppress("FunctionName")
		fun reDownload() = Setup(
			title = Res(R.string.dialog_confirm_re_download_title),
			content = Res(R.string.dialog_confirm_re_download_message),
			positiveText = Res(R.string.dialog_confirm_re_download_positive),
			negativeText = Res(R.string.dialog_confirm_re_download_negative),
			buttonCount = 2,
		)

		@Suppress("FunctionName")
		fun checkoutGenericError(message: String?) = Setup(
			content = Res(text = message),
		)

		@Suppress("FunctionName")
		fun email(message: String?) = Setup(
			title = Res(R.string.dialog_confirm_email_title),
			content = Res(text = message),
			negativeText = Res(R.string.dialog_confirm_email_negative),
			buttonCount = 2,
			htmlContent = true,
		)

		@Suppress("FunctionName")
		fun apiFail() = Setup(
			content = Res(R.string.dialog_api_fail_message),
		)

		@Suppress("FunctionName")
		fun deleteDownload() = Setup(
			content = Res(R.string.dialog_delete_download_message),
			positiveText = Res(R.string.dialog_delete_download_positive),
			buttonCount = 2,
		)

		@Suppress("FunctionName")
		fun finishRun() = Setup(
			title = Res(R.string.dialog_finish_run_title),
			content = Res(R.string.dialog_finish_run_message),
			buttonCount = 2,
		)

		@Suppress("FunctionName")
		fun changeStorage() = Setup(
			title = Res(R.string.dialog_change_storage_title),
			content = Res(R.string.dialog_change_storage_message),
			buttonCount = 2,
		)

		/**
		 * When message is null, no content is shown, and the dialog has only the delete button and
		 * the default cancel button.
		 */
		@Suppress("FunctionName")
		fun delete(message: Res?) = Setup(
			content = message,
			positiveText = Res(R.string.dialog_delete),
			buttonCount = 2,
		)

		/**
		 * With the default count of 1, the only button is the default confirm button.
		 */
		@Suppress("FunctionName")
		fun iabError(message: Res?) = Setup(
			title = Res(R.string.dialog_payment_fail_dialog_title),
			content = message
		)

		@Suppress("FunctionName")
		fun fileBroken() = Setup(
			content = Res(R.string.dialog_file_broken_message),
			positiveText = Res(R.string.dialog_file_broken_positive),
			buttonCount = 2,
		)

		@Suppress("FunctionName")
		fun playlistNameLimit() = Setup(
			content = Res(R.string.dialog_playlist_name_limit_message)
		)

		@Suppress("FunctionName")
		fun playlistDescriptionLimit() = Setup(
			content = Res(R.string.dialog_playlist_desc_limit_message)
		)

		@Suppress("FunctionName")
		fun emailAlreadyUsed() = Setup(
			content = Res(R.string.dialog_email_already_used)
		)

		@Suppress("FunctionName")
		fun emailInvalid() = Setup(
			content = Res(R.string.dialog_email_invalid)
		)

		@Suppress("FunctionName")
		fun loginEmailRequired() = Setup(
			content = Res(R.string.dialog_login_email_required)
		)

		@Suppress("FunctionName")
		fun sensitivePlaylist() = Setup(
			title = Res(R.string.dialog_sensitive_playlist_title),
			content = Res(R.string.dialog_sensitive_playlist_message)
		)

		@Suppress("FunctionName")
		fun sensitiveNickName() = Setup(
			title = Res(R.string.dialog_sensitive_nickname_title),
			content = Res(R.string.dialog_sensitive_nickname_message)
		)

		@Suppress("FunctionName")
		fun onlineRequired() = Setup(
			content = Res(R.string.dialog_online_required_message)
		)

		/**
		 * The login/sign-up action is paired with the default cancel label as the negative button.
		 */
		@Suppress("FunctionName")
		fun guestLimit(message: String?) = Setup(
			title = Res(R.string.dialog_guest_limit_title),
			content = Res(text = message),
			positiveText = Res(R.string.dialog_login_signup),
			buttonCount = 2,
		)
	}
}
