/*
 * Joins two playlist lists into one new list, with the first list's items before the second's.
 */
package com.ralvolin.moov.fragment.collections

import com.ralvolin.moov.core.holder.model.CollectionVM

import rx.functions.Func2

object PlaylistLiveDataMerge : Func2<List<CollectionVM>?, List<CollectionVM>?, ArrayList<CollectionVM>> {
    override fun call(t1: List<CollectionVM>?, t2: List<CollectionVM>?): ArrayList<CollectionVM> {
        val allPlaylist = ArrayList<CollectionVM>()
        // Both inputs must be non-null; `!!` throws on null.
        allPlaylist.addAll(t1!!)
        allPlaylist.addAll(t2!!)
        return allPlaylist
    }
}
