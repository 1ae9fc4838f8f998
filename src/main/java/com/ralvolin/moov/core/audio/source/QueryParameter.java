/*
 * Names of the uri query parameters that the data sources read.
 */
package com.ralvolin.moov.core.audio.source;

public final class QueryParameter {

    public final static String CONTENT_ID = "contentId";
    public final static String QUALITY = "quality";
    public final static String CONTENT_KEY = "contentKey";
    public final static String URL = "url";
}
