/*
 * Carries an error code and two message strings, engErr and chiErr, through plain getters and
 * setters.
 */
package com.ralvolin.moov.core.models;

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
     * Puts ", " after each of the three fields, including the last one, and prints null fields as
     * "null". Code "E1" with no messages gives "E1, null, null, ".
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();

        result.append(this.errorCode).append(", ");
        result.append(this.engErr).append(", ");
        result.append(this.chiErr).append(", ");

        return result.toString();
    }
}
