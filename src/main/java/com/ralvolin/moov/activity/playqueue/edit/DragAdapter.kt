/*
 * Reorder callbacks that a drag gesture drives, plus registration of the drag-start listener.
 */
package com.ralvolin.moov.activity.playqueue.edit

import com.ralvolin.moov.fragment.OnDragListener

interface DragAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onMoveCompleted()

    fun setListener(listener: OnDragListener)
}
