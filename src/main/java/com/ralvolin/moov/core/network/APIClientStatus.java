/*
 * Groups string keys for API client error states as constants in the nested Error class, and
 * neither class holds state or behaviour. UNKNOWN_ERROR lacks the APIClient prefix the other keys
 * share.
 */
package com.ralvolin.moov.core.network;

public abstract class APIClientStatus {

  public abstract class Error {
    public static final String NO_NETWORK_CONNECTION = "APIClient.Error.NoNetworkConnection";

    public static final String INVALID_HTTP_STATUS_CODE = "APIClient.Error.InvalidHTTPStatusCode";
    public static final String IS_OFFLINE_MODE          = "APIClient.Error.IsOfflineMode";
    public static final String FAIL_RESULT_CODE         = "APIClient.Error.FailResultCode";
    public static final String UNKNOWN_ERROR            = "Error.Unknown";
  }
}
