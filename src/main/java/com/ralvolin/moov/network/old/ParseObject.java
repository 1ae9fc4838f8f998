/*
 * Anything that implements this supplies an API string through getAPI.
 */
package com.ralvolin.moov.network.old;

public interface ParseObject {
    String getAPI();
}
