package com.ralvolin.moov.fragment.viewholder

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.running.holder.model.RunCheerContentHeadVM

import jp.wasabeef.picasso.transformations.CropCircleTransformation

class KRunResultCheerContentHeadVH(
        parent: ViewGroup
) : BaseVH(
        R.layout.view_holder_run_result_cheer_content_head,
        parent
) {
    private val imageView: ImageView by bindView(R.id.view_holder_run_result_cheer_content_head_profile)
    private val nameView: TextView by bindView(R.id.view_holder_run_result_cheer_content_head_name)

    fun bindVM(vm: RunCheerContentHeadVM) {
        nameView.text = vm.name
        // The image is loaded only for a non-empty profile path, cropped to a circle and fitted to
        // the view. With no path, the picture is cleared.
        if (!TextUtils.isEmpty(vm.profileImage)) {
            picasso.load(vm.profileImage).transform(CropCircleTransformation())
                    .centerCrop()
                    .fit()
                    .into(imageView)
        } else {
            picasso.cancelRequest(imageView)
            imageView.setImageDrawable(null)
        }
    }
}
