/*
 * Contract for adapters whose rows can be dragged to new positions.
 */
package com.ralvolin.moov.fragment;

public interface DragAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void setListener(OnDragListener onDragListener);
}
