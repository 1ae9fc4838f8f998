/*
 * Binds the shuffle button of a collections child header and exposes it publicly for outside code
 * to use.
 */
package com.ralvolin.moov.adapter.holder

import android.view.View
import android.view.ViewGroup

import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.base.utils.bindView

class CollectionChildHeader(parent: ViewGroup) : BaseVH(R.layout.view_holder_collections_child_header, parent) {

    val shuffleButton: View by bindView(this, R.id.shuffle_button)

}
