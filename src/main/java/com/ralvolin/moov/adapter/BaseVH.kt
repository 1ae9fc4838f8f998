/*
 * Base RecyclerView view holder that can inflate its layout from a resource. It gives access to
 * the item's context and the shared Picasso instance. It also builds "first - second" subtitle
 * text.
 */
package com.ralvolin.moov.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

abstract class BaseVH(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Inflates with attachToRoot false, because RecyclerView attaches item views itself.
     */
    constructor(@LayoutRes resId: Int, parent: ViewGroup) : this(inflate(parent, resId))

    fun getContext(): Context = itemView.context
    fun getPicasso(): Picasso = Picasso.get()
    /**
     * The JvmName stops this property's getter from clashing on the JVM with the getContext()
     * function above; Java callers see context().
     */
    val context: Context @JvmName("context") get() = getContext()
    val picasso: Picasso @JvmName("picasso") get() = getPicasso()
    /**
     * The separator appears only when both parts are non-empty. For example, ("A","B") gives "A -
     * B", ("A","") gives "A", and (null,"B") gives "B".
     */
    fun subtitle(txt1: String?, txt2: String?): String {
        val builder = StringBuilder()

        if (txt1 != null) builder.append(txt1)
        if (!txt1.isNullOrEmpty() && !txt2.isNullOrEmpty()) builder.append(" - ")
        if (txt2 != null) builder.append(txt2)

        return builder.toString()
    }

    companion object {
        const val PICASSO_TAG = "PICASSO_TAG"

        fun inflate(parent: ViewGroup, resId: Int): View =
            LayoutInflater.from(parent.context).inflate(resId, parent, false)
    }
}
