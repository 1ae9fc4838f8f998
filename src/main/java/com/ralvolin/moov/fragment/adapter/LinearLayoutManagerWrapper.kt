package com.ralvolin.moov.fragment.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The lists' linear layout manager, without predictive item animations (the lists swap their
 * items wholesale, which predictive animations can't follow).
 */
class LinearLayoutManagerWrapper @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * With false, RecyclerView runs no predictive item animations for this list.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
