/*
 * Objects that report an API string.
 */
package com.ralvolin.moov.base.model;

public interface ParseObject {
    public String getAPI();
}
