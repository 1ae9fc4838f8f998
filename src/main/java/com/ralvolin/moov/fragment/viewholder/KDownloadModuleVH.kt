/*
 * Row holder for the download module in a collection list, whose VM carries only a download count
 * under a fixed view type.
 */
package com.ralvolin.moov.fragment.viewholder

import android.view.ViewGroup
import android.widget.TextView

import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH

import hk.norrezo.therapy.R

class KDownloadModuleVH(parent: ViewGroup) : BaseVH(
    com.ralvolin.moov.R.layout.view_holder_md_download_module,
    parent
) {

    data class VM(val count: Int) : BaseVM() {
        init {
            viewType = ViewType.COLLECTION_DOWNLOAD_MODULE
        }

        /**
         * Two VMs of this class match only when their counts are equal, so a changed count marks
         * the row as different; any other VM type is left to BaseVM's comparison.
         */
        override fun isSame(vm: BaseVM): Boolean {
            if (vm !is VM) return super.isSame(vm)
            return count == vm.count
        }
    }

    /**
     * The count is shown in the layout's subtitle view.
     */
    val countView : TextView by bindView(R.id.subtitle)
}
