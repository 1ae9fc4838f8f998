/*
 * Holds a URL-shortening response: result code, server id, short URL and message, each with a
 * getter and setter. It does not extend Root, so isSuccess and checksum comparison are not
 * available on it.
 */
package com.ralvolin.moov.core.models;

public class ShortenUrl {

    private String resultCode;
    private String serverID;
    private String shortURL;
    private String resultMSG;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String val) {
        resultCode = val;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String val) {
        serverID = val;
    }

    public String getShortURL() {
        return shortURL;
    }

    public void setShortURL(String val) {
        shortURL = val;
    }

    public String getResultMSG() {
        return resultMSG;
    }

    public void setResultMSG(String val) {
        resultMSG = val;
    }
}
