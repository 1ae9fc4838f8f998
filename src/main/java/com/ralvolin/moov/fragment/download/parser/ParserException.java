/*
 * Checked exception for parse failures, with an optional message and cause; being an IOException,
 * it fits existing I/O throws clauses.
 */
package com.ralvolin.moov.fragment.download.parser;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException() {
        super();
    }

    public ParserException(String msg) {
        super(msg);
    }

    public ParserException(Throwable cause) {
        super(cause);
    }

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
