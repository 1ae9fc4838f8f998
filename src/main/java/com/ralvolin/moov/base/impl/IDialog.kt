/*
 * Implemented by hosts that show playlist add and edit dialogs, each with an RxJava
 * Action1<Boolean> callback, or any MaterialDialog builder.
 */
package com.ralvolin.moov.base.impl

import com.afollestad.materialdialogs.MaterialDialog
import rx.functions.Action1

interface IDialog {
    fun showAddPlaylistDialog(serviceType: String?, contentId: String?, onAction: Action1<Boolean>)
    fun showDialog(builder: MaterialDialog.Builder)
    fun showEditPlaylistDialog(contentId: String?, name: String?, desc: String?, cover: String?, onAction: Action1<Boolean>)
}
