/*
 * Contract for view holders that can bind a ContentVM.
 */
package com.ralvolin.moov.fragment.viewholder

import com.ralvolin.moov.core.holder.model.ContentVM

interface IContentVH {

    fun bindContent(vm: ContentVM)

}
