/*
 * Defines string codes for the app's error kinds, grouped by the prefixes Network, App and Api.
 * Code compares against these constants instead of writing the literal text.
 */
package com.ralvolin.moov.network.model

object NetworkError {

    /**
     * Being const val, each value is copied into every use site at compile time, so changing one
     * needs the callers to be recompiled.
     */
    const val INVALID_TOKEN = "Network.Error.InvalidToken"
    const val FORCE_UPGRADE_REQUIRED = "App.Error.ForceUpgradeRequired"
    const val OPTIONAL_UPGRADE_REQUIRED = "App.Error.OptionalUpgradeRequired"
    const val INVALID_EXTERNAL_LOGIN_TOKEN = "Network.Error.InvalidExternalLoginToken"
    const val TIME_LIMIT = "Api.Error.TimeLimit"
    const val FAIL_RESULT_CODE = "Api.Error.FailResultCode"
    const val PLAYLIST_NOT_FOUND = "Api.Error.PlaylistNotFound"
    const val PLAYLIST_BLOCKED = "Api.Error.PlaylistBlocked"
    const val NO_NETWORK_CONNECTION = "Network.Error.NoNetworkConnection"
    const val CONNECTION_EXCEPTION = "Network.Error.ConnectionException"
    const val SERVICE_DOWN = "Network.Error.ServiceDown"
    const val IS_OFFLINE_MODE = "Network.Error.IsOfflineMode"
    const val INVALID_HTTP_STATUS_CODE = "Network.Error.InvalidHTTPStatusCode"
    const val DEVICE_MAPPING_LIMIT = "Network.Error.DeviceMappingLimit"
    const val INVALID_PARAMETER = "Network.Error.InvalidParameter"
    const val MISSING_PARAMETER = "Network.Error.MissingParameter"
    const val HTTPS_CONNECTION_REQUIRED = "Network.Error.HttpsConnectionRequired"
    const val GENERIC = "Network.Error.Generic"
}
