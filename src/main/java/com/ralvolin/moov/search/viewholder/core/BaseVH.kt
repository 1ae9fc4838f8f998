/*
 * Gives a RecyclerView holder a subscription group that reset() clears and replaces with a fresh
 * one; it stays null until reset() first runs.
 */
package com.ralvolin.moov.search.viewholder.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import rx.subscriptions.CompositeSubscription

open class BaseVH(view: View) : RecyclerView.ViewHolder(view) {

    var compositeSubscription: CompositeSubscription? = null
        private set

    fun reset() {
        compositeSubscription?.clear()
        compositeSubscription = null
        compositeSubscription = CompositeSubscription()
    }

}
