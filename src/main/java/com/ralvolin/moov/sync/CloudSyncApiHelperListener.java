/*
 * Callbacks through which CloudSyncApiHelper reports each request: messageId carries the parsed
 * result code and checksum the parsed checksum. error is CloudSync_API_HELPER_ERROR_NONE on
 * success or the exception text on failure, and on failure the other values may be null or left
 * over from an earlier reply.
 */
package com.ralvolin.moov.sync;

import com.ralvolin.moov.network.old.SyncDataByType;
import com.ralvolin.moov.network.old.UserPlaylist;

import java.util.List;

public interface CloudSyncApiHelperListener {
    public void CloudSyncDidGetSyncDataByType(String messageId, String checksum, List<SyncDataByType> data, String error);

    public void CloudSyncDidGetUserPlaylistDetails(String messageId, String checksum, UserPlaylist upl, String refId, String error);

    public void CloudSyncDidAddFavourite(String messageId, String checksum, SyncDataByType Data, List<String> RefIds, String error);

    public void CloudSyncDidRemoveFavourite(String messageId, String checksum, SyncDataByType Data, List<String> RefIds, String error);

    public void CloudSyncDidUpdateUserPlaylist(String messageId, String checksum, UserPlaylist upl, String refId, String error);

    public void CloudSyncDidDeleteUserPlaylist(String messageId, String checksum, String lastSyncDate, String refId, String error);
}
