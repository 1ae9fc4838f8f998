/*
 * Receives the view holder whose drag has just begun.
 */
package com.ralvolin.moov.fragment;

import androidx.recyclerview.widget.RecyclerView;

public interface OnDragListener {
    void onStartDrag(RecyclerView.ViewHolder target);
}
