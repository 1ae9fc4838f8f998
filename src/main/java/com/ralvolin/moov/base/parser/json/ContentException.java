/*
 * A JsonParseException carrying a fixed "Content Not Available" message.
 */
package com.ralvolin.moov.base.parser.json;

import com.google.gson.JsonParseException;

public class ContentException extends JsonParseException {
    public ContentException() {
        super("Content Not Available");
    }
}
