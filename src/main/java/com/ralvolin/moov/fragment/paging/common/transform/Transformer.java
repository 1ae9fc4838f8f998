package com.ralvolin.moov.fragment.paging.common.transform;

/**
 * Single mapping step from an input type to an output type.
 */
public abstract class Transformer<I,O> {
    public abstract O transform(I input);
}
