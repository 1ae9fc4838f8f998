/*
 * Shows one play-history record as multi-line debug text, built from a VM that wraps a
 * ProductHistory plus an optional Content the caller may set.
 */
package com.ralvolin.moov.fragment.viewholder

import android.view.ViewGroup
import android.widget.TextView
import butterknife.R
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.database.model.ProductHistory
import com.ralvolin.moov.network.model.Content

class DebugHistoryVH(parent: ViewGroup) : BaseVH(com.ralvolin.moov.R.layout.view_holder_debug_history, parent) {

    private val titleView: TextView by bindView(R.id.title)

    fun bindVM(vm: VM) {
        // Each field sits on its own line. A null content prints name=unknown, and playDate is
        // appended as-is.
        val title = StringBuilder()
            .append("id=").append(vm.productHistory.product.id).append(", ").append("\n")
            .append("name=").append(vm.content?.title ?: "unknown").append(", ").append("\n")
            .append("profile=").append(vm.productHistory.profile.id).append(", ").append("\n")
            .append("date=").append(vm.productHistory.playDate)
        titleView.text = title.toString()

    }


    /**
     * Holds the history row plus optional content for the title, using view type 30001.
     */
    class VM (val productHistory: ProductHistory) : BaseVM() {
        var content: Content? = null
        init {
            viewType = 30001
        }
    }
}
