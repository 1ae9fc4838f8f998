package com.ralvolin.moov.core.models;

/**
 * Wraps one Content, and getContent returns null when it is unset.
 */
public final class ProductDetail extends Root {
    public Content content;

    public Content getContent() {
        return content;
    }
}
