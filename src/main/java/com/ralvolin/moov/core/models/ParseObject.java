/*
 * Interface whose implementers return an API string from getAPI().
 */
package com.ralvolin.moov.core.models;

public interface ParseObject {

    String getAPI();
}
