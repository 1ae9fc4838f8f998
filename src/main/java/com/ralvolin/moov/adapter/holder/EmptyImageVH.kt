/*
 * Shows a single image for an empty-state row: bindVM loads VM.imagePath through Picasso, centered
 * inside and fitted to the ImageView, and VM fixes its view type to the empty image.
 */
package com.ralvolin.moov.adapter.holder

import android.view.ViewGroup
import android.widget.ImageView
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView

class EmptyImageVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_empty_image, parent) {

    private val imageView by bindView<ImageView>(this, R.id.image)

    fun bindVM(vm: VM) {
        // An empty path skips loading and leaves whatever drawable the ImageView already holds.
        if (vm.imagePath.isNotEmpty()) {
            picasso.load(vm.imagePath).centerInside().fit().into(imageView)
        }
    }

    data class VM(
        val imagePath: String
    ) : BaseVM() {

        init {
            // empty image view type
            viewType = ViewType.EMPTY_IMAGE
        }
    }
}
