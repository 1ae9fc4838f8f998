/*
 * Plain public holder that pairs an image path string with a size string.
 */
package com.ralvolin.moov.core.models;

public class Image {

    public String path;
    public String size;
}
