/*
 * Lets RecyclerView holders inflate their own item layout from a resource id into the parent, with
 * shortcuts to the item's context and Picasso.
 */
package com.ralvolin.moov.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

abstract class BaseVH(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the item view itself.
         */
        fun ViewGroup.inflate(resId: Int): View =
            LayoutInflater.from(context).inflate(resId, this, false)
    }

    val context: Context get() = itemView.context

    val picasso: Picasso get() = Picasso.get()

    constructor(resId: Int, parent: ViewGroup) : this(parent.inflate(resId))
}
