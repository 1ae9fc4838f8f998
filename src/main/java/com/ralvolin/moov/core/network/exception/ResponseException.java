/*
 * Base for network response failures that expose a server result code and message alongside the
 * usual exception message.
 */
package com.ralvolin.moov.core.network.exception;

public abstract class ResponseException extends Exception {

    public ResponseException() {
    }

    public ResponseException(String detailMessage) {
        super(detailMessage);
    }

    public abstract String getResultCode();

    public abstract String getResultMessage();

}
