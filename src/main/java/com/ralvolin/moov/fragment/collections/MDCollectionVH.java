/*
 * Declares overlay and hideStar, each returning a value of type T.
 */
package com.ralvolin.moov.fragment.collections;

public interface MDCollectionVH<T> {

    T overlay();

    T hideStar();

}
