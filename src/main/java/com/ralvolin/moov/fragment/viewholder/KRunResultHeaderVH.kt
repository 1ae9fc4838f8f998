/*
 * Fills the run-result header with the title, a finish date formatted with the item view's
 * context, and a badge image loaded through the picasso instance the holder has in scope.
 */
package com.ralvolin.moov.fragment.viewholder

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.running.holder.model.RunResultHeaderVM

class KRunResultHeaderVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_run_result_header, parent) {

    private val titleView: TextView by bindView(R.id.view_holder_run_result_header_title)
    private val finishDateView: TextView by bindView(R.id.view_holder_run_result_header_finish_date)
    private val badgeView: ImageView by bindView(R.id.view_holder_run_result_header_badge)

    fun bindVM (vm: RunResultHeaderVM) {
        titleView.text = vm.title
        finishDateView.text = vm.getFinishDateContent(itemView.context)

        // A null or empty badge URL skips the load, so a recycled holder keeps whatever badge it
        // showed before.
        if (!TextUtils.isEmpty(vm.badgeImage)) {
            picasso.load(vm.badgeImage)
                    .centerInside()
                    .fit()
                    .into(badgeView)
        }
    }
}
