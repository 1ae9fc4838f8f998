/*
 * Base for response errors that expose a server result code and message.
 */
package com.ralvolin.moov.network.exception;

public abstract class ResponseException extends Exception {

    public ResponseException() {
        super();
    }

    public ResponseException(String message) {
        super(message);
    }

    public abstract String getResultCode();

    public abstract String getResultMessage();
}
