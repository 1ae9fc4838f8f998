/*
 * Holds the clear-history row, inflating its layout for BaseVH and exposing the clear button,
 * which is found on first access.
 */
package com.ralvolin.moov.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes

import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.viewholder.core.BaseVH

class ClearHistoryVH(
    private val parent: ViewGroup,
    @LayoutRes
    private val id: Int = R.layout.item_clear_history,
    private val view: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
) : BaseVH(view) {

    /**
     * The button is a FrameLayout, not a Button; the click handling is set on it from outside this
     * class.
     */
    val button: FrameLayout by lazy { view.findViewById<FrameLayout>(R.id.button_clear_history) }
}
