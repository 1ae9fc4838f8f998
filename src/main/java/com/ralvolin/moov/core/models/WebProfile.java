/*
 * Public fields extending Root, read and written directly without accessors.
 */
package com.ralvolin.moov.core.models;

public final class WebProfile extends Root {

    // Object model
    public String   url;
    public String   refType;
    public String   refValue;
    public String[] chiTitle;
    public String[] engTitle;
}
