/*
 * Builds a Material dialog whose button count, title and message are all chosen from the style
 * string (one of the companion constants), and passes button presses on to optional callbacks.
 * Callers set style and the callbacks on the fragment. onCreateDialog then reads them, takes a
 * one- or two-button builder from DialogUtils, and adds the title and message resources in
 * separate guarded steps.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback

class ConfirmDialog : IDialogFragment() {
    /**
     * Compared against the companion constants in onCreateDialog; a value matching none of them
     * gets a one-button dialog with neither title nor message.
     */
    var style: String = ""
    /**
     * Read inside the click lambda at press time, so it may be assigned after onCreateDialog as
     * long as it is set before a button is pressed.
     */
    var positiveCallback: SingleButtonCallback? = null
    /**
     * Only fires for the six two-button styles, because the one-button builder sets no negative
     * text.
     */
    var negativeCallback: SingleButtonCallback? = null

    companion object {
        const val CHANGE_STORAGE = "CHANGE_STORAGE"
        const val SENSITIVE_PLAYLIST = "SENSITIVE_PLAYLIST"
        const val SENSITIVE_NICKNAME = "SENSITIVE_NICKNAME"
        const val ONLINE_REQUIRED = "ONLINE_REQUIRED"
        const val DELETE_ALL_SONG = "DELETE_ALL_SONG"
        const val LOGIN_EXPIRY = "LOGIN_EXPIRY"
        const val ACCOUNT_EXPIRY = "ACCOUNT_EXPIRY"
        /**
         * The stored value is "NAME_LIMIT" rather than the constant's own name (likewise for
         * ERROR_DESC_LIMIT), so callers must pass the constant and not a hand-written string.
         */
        const val ERROR_NAME_LIMIT = "NAME_LIMIT"
        const val ERROR_DESC_LIMIT = "DESC_LIMIT"
        const val REACTIVE_NAVIGATION_GUIDE = "REACTIVE_NAVIGATION_GUIDE"
        const val LOGIN_DIFFERENT_ACCOUNT = "LOGIN_DIFFERENT_ACCOUNT"
        const val CONFIRM_LOGOUT = "CONFIRM_LOGOUT"
        const val INVALID_SYSTEM_TIME = "INVALID_SYSTEM_TIME"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The six styles listed first ask the user to confirm or cancel; for example LOGIN_EXPIRY
        // falls to else and gets only the confirm button.
        val builder = when (style) {
            CHANGE_STORAGE,
            DELETE_ALL_SONG,
            REACTIVE_NAVIGATION_GUIDE,
            LOGIN_DIFFERENT_ACCOUNT,
            CONFIRM_LOGOUT,
            INVALID_SYSTEM_TIME -> DialogUtils.createTwoButtonDialog(context!!)
            else -> DialogUtils.createOneButtonDialog(context!!)
        }
        // Styles without a title or message simply leave it unset
        try {
            // Six styles carry a title; for LOGIN_EXPIRY the when throws before title() is called,
            // so the builder is left as it was.
            builder.title(
                when (style) {
                    CHANGE_STORAGE -> R.string.dialog_change_storage_title
                    SENSITIVE_PLAYLIST -> R.string.dialog_sensitive_playlist_title
                    DELETE_ALL_SONG -> R.string.dialog_delete_all_song_title
                    REACTIVE_NAVIGATION_GUIDE -> R.string.dialog_reactive_navigation_guide_title
                    LOGIN_DIFFERENT_ACCOUNT -> R.string.dialog_login_different_account_title
                    SENSITIVE_NICKNAME -> R.string.dialog_sensitive_nickname_title
                    else -> throw IllegalArgumentException("no title")
                }
            )
        } catch (ignore: Exception) {
        }
        try {
            // Every companion constant has a message here, so only a style outside the list
            // reaches the throw.
            builder.content(
                when (style) {
                    CHANGE_STORAGE -> R.string.dialog_change_storage_message
                    SENSITIVE_PLAYLIST -> R.string.dialog_sensitive_playlist_message
                    DELETE_ALL_SONG -> R.string.dialog_delete_all_song_message
                    LOGIN_EXPIRY -> R.string.dialog_login_expiry_message
                    ACCOUNT_EXPIRY -> R.string.dialog_account_expiry_message
                    ERROR_NAME_LIMIT -> R.string.dialog_playlist_name_limit_message
                    ERROR_DESC_LIMIT -> R.string.dialog_playlist_desc_limit_message
                    SENSITIVE_NICKNAME -> R.string.dialog_sensitive_nickname_message
                    REACTIVE_NAVIGATION_GUIDE -> R.string.dialog_reactive_navigation_guide_message
                    LOGIN_DIFFERENT_ACCOUNT -> R.string.dialog_login_different_account_message
                    ONLINE_REQUIRED -> R.string.dialog_online_required_message
                    CONFIRM_LOGOUT -> R.string.dialog_confirm_logout
                    INVALID_SYSTEM_TIME -> R.string.dialog_invalid_system_time
                    else -> throw IllegalArgumentException("no message")
                }
            )
        } catch (ignore: Exception) {
        }
        builder.onPositive { dialog, which ->
            positiveCallback?.onClick(dialog, which)
        }
        builder.onNegative { dialog, which ->
            negativeCallback?.onClick(dialog, which)
        }
        return builder.build()
    }
}
