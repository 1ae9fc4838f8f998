package com.ralvolin.moov.core.models;

import java.util.List;

/**
 * getContents returns the mContents list itself, or null when unset.
 */
public class ProductList extends Root {
    public List<Content> mContents;

    public List<Content> getContents() {
        return mContents;
    }
}
