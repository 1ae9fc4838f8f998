/*
 * Shows a formatted download count, with an optional description line underneath.
 */
package com.ralvolin.moov.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes

import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView

import java.text.DecimalFormat

class DownloadCounterVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_download_item_download_counter, parent) {

    private val descriptionView: TextView by bindView(this, R.id.description)
    private val totalView: TextView by bindView(this, R.id.total)

    fun bindVM(vm: VM) {
        // Groups the digits, so a count of 1234567 is shown as 1,234,567, using the locale's
        // grouping separator.
        val format = DecimalFormat("#,###,###")
        totalView.text = format.format(vm.count)

        // -1 is the default messageRes and means there is no message, so the description view is
        // hidden rather than left showing old text.
        if (vm.messageRes == -1) {
            descriptionView.visibility = View.GONE
        } else {
            descriptionView.visibility = View.VISIBLE
            descriptionView.setText(vm.messageRes)
        }
    }

    data class VM(
            val count: Int,
            @StringRes val messageRes: Int = -1
    ) : BaseVM() {

        init {
            viewType = ViewType.DOWNLOAD_ITEM_DOWNLOAD_COUNTER
        }

        /**
         * Uses data-class equality, so count and messageRes must both match; a VM(5) and a VM(6)
         * are not the same item.
         */
        override fun isSame(vm: BaseVM) = this == vm
    }
}
