/*
 * Fills a list row with a title, subtitle and image taken from a ListProfileVH.VM, and can tint
 * the row's background. The VM wraps an existing BaseVM, passes on its refType and refValue, and
 * tags itself with LIST_ITEM_PROFILE so the adapter pairs it with this holder. bind writes both
 * texts and the image on every call, so a recycled row keeps neither from an earlier model.
 */
package com.ralvolin.moov.adapter.holder

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import jp.wasabeef.picasso.transformations.CropTransformation

class ListProfileVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_list_profile, parent) {

    private val imageView by bindView<ImageView>(R.id.image)
    private val titleView by bindView<TextView>(R.id.title)
    private val subtitleView by bindView<TextView>(R.id.subtitle)

    fun bind(vm: VM, backgroundColor: Int) {
        with(vm) {
            // An empty title blanks both lines, so a model with title "" and subtitle "Artist"
            // shows no text at all.
            if (TextUtils.isEmpty(title)) {
                titleView.text = ""
                subtitleView.text = ""
            } else {
                titleView.text = title
                subtitleView.text = subtitle
            }
        }

        with(imageView) {
            val placeholder = R.drawable.placeholder_album_dark
            if (TextUtils.isEmpty(vm.imagePath)) {
                setImageResource(placeholder)
            } else {
                picasso.load(vm.imagePath)
                    .placeholder(placeholder)
                    .transform(CropTransformation(1F, 0F, 1F, CropTransformation.GravityHorizontal.CENTER, CropTransformation.GravityVertical.TOP))
                    .tag("PICASSO_TAG")
                    .into(this)
            }
        }

        // -1 means no tint; the row then keeps whatever background it already had.
        if (backgroundColor != -1) {
            itemView.setBackgroundColor(backgroundColor)
        }
    }

    data class VM(
        val vm: BaseVM,
        val title: String = "",
        val subtitle: String = "",
        val imagePath: String = ""
    ) : BaseVM(vm.refType, vm.refValue) {
        init {
            // The adapter uses LIST_ITEM_PROFILE to pick this holder for the model.
            viewType = ViewType.LIST_ITEM_PROFILE
        }
    }

}
