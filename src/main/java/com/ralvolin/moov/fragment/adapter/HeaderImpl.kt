/*
 * Lets a host create and bind the header row, which LibraryAdapter builds for view type 503 and
 * binds for any BaseHeaderVH holder.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.ViewGroup

import com.ralvolin.moov.adapter.BaseHeaderVH
import com.ralvolin.moov.adapter.model.BaseVM

interface HeaderImpl {
    fun createHeader(parent: ViewGroup): BaseHeaderVH

    fun onBindHeader(holder: BaseHeaderVH, vm: BaseVM, position: Int)
}
