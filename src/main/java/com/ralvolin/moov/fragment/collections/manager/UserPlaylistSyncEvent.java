/*
 * Holds an old and a new playlist id; isSame compares a given id with the old one only.
 */
package com.ralvolin.moov.fragment.collections.manager;

import android.text.TextUtils;

public class UserPlaylistSyncEvent {
    private final String mOldPlaylistId;
    private final String mNewPlaylistId;

    public UserPlaylistSyncEvent(String oldPlaylistId, String newPlaylistId) {
        mOldPlaylistId = oldPlaylistId;
        mNewPlaylistId = newPlaylistId;
    }

    public boolean isSame(String otherId) {
        // Null or empty ids never match, even when both are empty. For example, an old id of "p1"
        // gives true for "p1" and false for "p2" or "".
        return !TextUtils.isEmpty(otherId) && !TextUtils.isEmpty(mOldPlaylistId) && otherId.equals(mOldPlaylistId);
    }

    public String getNewPlaylistId() {
        return mNewPlaylistId;
    }
}
