/*
 * Holds the ErrorInfo that a pull parser subclass records, and resetParser clears it.
 */
package com.ralvolin.moov.core.parser.xml;

import com.ralvolin.moov.core.models.ErrorInfo;

public class BasePullParser {

    protected ErrorInfo err;

    public ErrorInfo getErr() {
        return err;
    }

    public void resetParser() {
        this.err = null;
    }

}
