/*
 * Shared error-code strings; interface fields are implicitly public static final constants.
 */
package com.ralvolin.moov.data;

public interface IException {

    //Error's defined
    String NO_NETWORK_CONNECTION = "Network.Error.NoNetworkConnection";
    /**
     * Codes are dotted, with a source prefix such as Network or DataBase.
     */
    String FAIL_RESULT_CODE = "Network.Error.FailResultCode";
    String INVALID_HTTP_STATUS_CODE = "APIClient.Error.InvalidHTTPStatusCode";
    String DB_NO_RESULT = "DataBase.Error.NoResult";
    String IS_OFFLINE_MODE = "Network.Error.IsOfflineMode";
    String UNKNOWN_ERROR = "Error.Unknown";
    String PLAYLIST_NOT_FOUND = "Error.PlaylistNotFound";
    String PLAYLIST_BLOCKED = "Error.PlaylistBlocked";
}
