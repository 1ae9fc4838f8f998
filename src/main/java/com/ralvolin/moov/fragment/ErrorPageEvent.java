package com.ralvolin.moov.fragment;

import android.support.annotation.IntDef;

/**
 * Event carrying the type of error page to show or dismiss.
 */

public final class ErrorPageEvent {
  //When offline no cache available
  public static final int OFFLINE_NO_CACHE = 0;
  /**
   * Values must stay distinct and listed in ErrorType so callers passing constants are checked.
   */
  public static final int SERVER_DOWN = 1;
  public static final int CONTENT_NOT_AVAILABLE = 2;
  public static final int NETWORK_UNSTABLE = 3;
  public static final int OFFLINE_DISABLE_NO_NETWORK = 4;
  //User dismiss error page
  public static final int DISMISS_ERROR_PAGE = 6;

  @IntDef({OFFLINE_NO_CACHE, SERVER_DOWN, CONTENT_NOT_AVAILABLE, NETWORK_UNSTABLE, OFFLINE_DISABLE_NO_NETWORK, DISMISS_ERROR_PAGE})
  @interface ErrorType {
  }

  private final int mErrorType;

  public ErrorPageEvent(@ErrorType int errorType) {
    mErrorType = errorType;
  }

  public int getErrorType() {
    return mErrorType;
  }
}
