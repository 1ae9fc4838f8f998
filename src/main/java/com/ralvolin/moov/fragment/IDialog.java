/*
 * Declares the dialog operations a fragment host offers: editing a playlist by id, adding content
 * to a playlist, and showing any prepared MaterialDialog builder. Both playlist callbacks are
 * nullable and receive a Boolean.
 */
package com.ralvolin.moov.fragment;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import rx.functions.Action1;

public interface IDialog {

    void showEditPlaylistDialog(@NonNull String playlistId, @Nullable String title, @Nullable String description, @Nullable String url, @Nullable Action1<Boolean> onEditPlaylistDialogCallback);

    void showAddPlaylistDialog(String contentID, String contentType, @Nullable Action1<Boolean> onAddPlaylistDialogCallback);

    void showDialog(@NonNull final MaterialDialog.Builder builder);
}
