/*
 * Builds ContentVM instances from a Content, a Key or a ProductHistory entry. Only the Content
 * version stores the full object; the others set just refType and refValue, leaving content to its
 * placeholder.
 */
@file:JvmName("ContentVMKt")

package com.ralvolin.moov.core.holder.model

import hk.norrezo.core.model.Key
import com.ralvolin.moov.database.model.ProductHistory
import com.ralvolin.moov.network.model.Content

fun Content.toContentVM(viewType: Int): ContentVM {
    return ContentVM(viewType).also {
        it.content = this
    }
}

fun Key.toContentVM(viewType: Int): ContentVM {
    return ContentVM(viewType).also {
        it.refType = this.type
        it.refValue = this.id
    }
}

fun ProductHistory.toContentVM(viewType: Int): ContentVM {
    val product = this.product

    return ContentVM(viewType).also {
        it.refType = product.type
        it.refValue = product.id
    }
}
