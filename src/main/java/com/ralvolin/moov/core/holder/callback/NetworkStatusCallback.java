/*
 * A single-method interface through which callers ask whether offline mode is enabled.
 */
package com.ralvolin.moov.core.holder.callback;

public interface NetworkStatusCallback {

    boolean isOfflineModeEnabled();
}
