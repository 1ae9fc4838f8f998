/*
 * Binds a banner row: it shows the view model's image, or a dark placeholder color when there is
 * none, and forwards taps to a grid callback.
 */
package com.ralvolin.moov.core.holder

import android.view.ViewGroup
import android.widget.ImageView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.callback.GridCallback
import com.ralvolin.moov.core.holder.model.BannerVM

class MDBannerVH(parent: ViewGroup) : BaseVH(com.ralvolin.moov.R.layout.view_holder_md_banner, parent) {
    val mImageView: ImageView by bindView(R.id.image)

    /**
     * Expects objects[0] to be a BannerVM and objects[1] a GridCallback; a wrong type or a missing
     * argument is caught and printed, and the view is left unchanged.
     */
    override fun bind(position: Int, vararg objects: Any) {
        try {
            val vm = objects[0] as BannerVM
            val callback = objects[1] as GridCallback

            // Load Image
            val image = vm.image
            if (image.isNullOrEmpty()) {
                mImageView.setImageResource(com.ralvolin.moov.R.color.placeholder_dark)
            } else {
                // Crops the loaded image to fill the view's measured size and shows the
                // placeholder color while it loads.
                val request = Picasso()
                        .load(vm.image)
                        .placeholder(com.ralvolin.moov.R.color.placeholder_dark)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                request.into(mImageView)
            }

            // Handle Click
            rxClick(itemView).subscribe { callback.onGridClick(vm.refType, vm.refValue, null, null, null) }

        } catch (e: Exception) {
            // The click passes refType and refValue and leaves the other three arguments null.
            e.printStackTrace()
        }
    }

}
