/*
 * Result root exposing a public list of Content that has no initializer, so it stays null until
 * something assigns it.
 */
package com.ralvolin.moov.core.running.models;

import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.base.model.Root;

import java.util.List;

public class RunCheerSongs extends Root {

    public List<Content> contents;

    public List<Content> getContents() {
        return contents;
    }
}
