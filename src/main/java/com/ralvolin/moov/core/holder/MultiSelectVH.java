/*
 * A contract for rows that report their position and bind an item with editing on or off.
 */
package com.ralvolin.moov.core.holder;

public interface MultiSelectVH<T> {

    int getItemPosition();

    void bind(int position, T t, boolean enableEdit);
}
