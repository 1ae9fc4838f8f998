/*
 * Builds MaterialDialog builders: a shared one-button light-theme base, and an inactive-account
 * dialog whose text is the user's message in the current language or the client's default.
 */
package com.ralvolin.moov.core.utils

import android.content.Context
import android.text.TextUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.ralvolin.moov.App
import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.R

object DialogUtils {
    fun createAccountInactiveDialog(context: Context, appHolder: AppHolder): MaterialDialog.Builder {
        val user = App.User()
        val isEnglish = appHolder.isEnglish

        // A user whose message for the current language is empty also gets the client message,
        // even if the other language's message is set.
        val message = user?.run {
            if (isEnglish && !TextUtils.isEmpty(this.engMessage)) {
                this.engMessage
            } else if (!isEnglish && !TextUtils.isEmpty(this.chiMessage)) {
                this.chiMessage
            } else {
                appHolder.validateClient.getInactiveMessage(isEnglish)
            }
        } ?: appHolder.validateClient.getInactiveMessage(isEnglish)

        // Falls back to the client's inactive message when no user is present.
        return createOneButtonDialog(context)
                .content(message!!)
    }

    /**
     * Callers receive an unbuilt builder. The dialog can be cancelled with back but not by
     * touching outside it.
     */
    fun createOneButtonDialog(context: Context): MaterialDialog.Builder {
        return MaterialDialog.Builder(context).theme(Theme.LIGHT)
                .buttonRippleColorRes(R.color.DarkGrey)
                .positiveText(R.string.dialog_confirm)
                .positiveColorRes(R.color.Green)
                .cancelable(true)
                .canceledOnTouchOutside(false)
    }
}
