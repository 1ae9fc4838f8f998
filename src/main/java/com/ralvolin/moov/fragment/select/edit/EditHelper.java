/*
 * Chooses the edit screen's localized texts from the screen tag given at construction. Each text
 * method switches on that tag. PAB, PAT, PCO, STARRED_VIDEO and MY_PLAYLIST have their own
 * resources, and any other tag falls to the song wording. The count messages build "<size> <unit>"
 * from unit() and pass it into a shared template.
 */
package com.ralvolin.moov.fragment.select.edit;

import android.content.Context;
import android.support.annotation.StringRes;

import com.ralvolin.moov.R;

class EditHelper {

    private final Context mContext;
    private final String mTag;

    EditHelper(Context context, String tag) {
        // Keeps only the application context, so the helper never holds onto an activity.
        mContext = context.getApplicationContext();
        mTag = tag;
    }

    private String str(@StringRes int id) {
        return mContext.getString(id);
    }

    public String getTitle() {
        // The tag must not be null, because a switch on a null String throws NullPointerException.
        // Only PAB, PAT and PCO get specific titles; STARRED_VIDEO and MY_PLAYLIST share the
        // generic one with default.
        switch (mTag) {
            case "PAB": return str(R.string.menu_dialog_edit_album);
            case "PAT": return str(R.string.menu_dialog_edit_artist);
            case "PCO": return str(R.string.menu_dialog_edit_concert);
            case "STARRED_VIDEO": return str(R.string.menu_dialog_edit);
            case "MY_PLAYLIST": return str(R.string.menu_dialog_edit);
            default: return str(R.string.menu_dialog_edit);
        }
    }

    public String getTitle(String value) {
        switch (mTag) {
            // value is inserted with String.format, so each of these resources needs a matching
            // placeholder or the text comes out without it.
            case "PAB": return String.format(str(R.string.my_album_selected), value);
            case "PAT": return String.format(str(R.string.my_artist_selected), value);
            case "PCO": return String.format(str(R.string.my_concert_selected), value);
            case "STARRED_VIDEO": return String.format(str(R.string.my_video_selected), value);
            case "MY_PLAYLIST": return String.format(str(R.string.my_playlist_selected), value);
            default: return String.format(str(R.string.download_select_title_selected), value);
        }
    }

    public String getSingleConfirmMessage(String value) {
        switch (mTag) {
            case "PAB": return String.format(str(R.string.my_collection_remove_album), value);
            case "PAT": return String.format(str(R.string.my_collection_remove_artist), value);
            case "PCO": return String.format(str(R.string.my_collection_remove_concert), value);
            case "STARRED_VIDEO": return String.format(str(R.string.my_collection_remove_video), value);
            case "MY_PLAYLIST": return String.format(str(R.string.my_collection_remove_playlist), value);
            default: return String.format(str(R.string.my_collection_remove_song), value);
        }
    }

    public String getMultiConfirmMessage(int size) {
        // Size 3 becomes the single string argument "3 " followed by unit(), so the template takes
        // one string placeholder rather than a number.
        return String.format(str(R.string.my_collection_remove2), size + " " + unit());
    }

    public String getSingleResultMessage(String value) {
        // Single-item result messages use one template for every tag; only the multi-item version
        // varies, through unit().
        return String.format(str(R.string.my_collection_removed1), value);
    }

    public String getMultiResultMessage(int size) {
        return String.format(str(R.string.my_collection_removed2), size + " " + unit());
    }

    public String unit() {
        switch (mTag) {
            case "PAB": return str(R.string.collection_album_unit);
            case "PAT": return str(R.string.collection_artist_unit);
            case "PCO": return str(R.string.collection_concert_unit);
            case "STARRED_VIDEO": return str(R.string.collection_video_unit);
            case "MY_PLAYLIST": return str(R.string.collection_playlist_unit);
            default: return str(R.string.collection_song_unit);
        }
    }

}
