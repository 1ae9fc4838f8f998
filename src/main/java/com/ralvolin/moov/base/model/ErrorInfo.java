/*
 * Error response holding a code with English and Chinese messages.
 */
package com.ralvolin.moov.base.model;

public class ErrorInfo {
    private String errorCode;
    private String engErr;
    private String chiErr;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getEngErr() {
        return engErr;
    }

    public void setEngErr(String engErr) {
        this.engErr = engErr;
    }

    public String getChiErr() {
        return chiErr;
    }

    public void setChiErr(String chiErr) {
        this.chiErr = chiErr;
    }

    /**
     * Joins the three parts with ", " and a trailing separator, so a code "E1" with null messages
     * prints "E1, null, null, ".
     */
    @Override
    public String toString() {
        return errorCode + ", " + engErr + ", " + chiErr + ", ";
    }
}
