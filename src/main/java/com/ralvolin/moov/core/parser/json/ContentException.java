/*
 * Gson parse exception that always carries the message "Content Not Available".
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonParseException;

public class ContentException extends JsonParseException {
    public ContentException() {
        super("Content Not Available");
    }
}
