/*
 * Shows a module header row: a title from a string resource and a count rendered as decimal text,
 * so a count of 12 shows "12".
 */
package com.ralvolin.moov.fragment.viewholder

import android.view.ViewGroup
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.running.holder.model.RunResultModuleHeaderVM

class KRunResultModuleHeaderVH(parent: ViewGroup): BaseVH(R.layout.view_holder_run_module_header, parent) {

    private val titleView: TextView by bindView(R.id.view_holder_module_header_title)
    private val countView: TextView by bindView(R.id.view_holder_module_header_count)

    fun bindVM (vm: RunResultModuleHeaderVM) {
        titleView.setText(vm.textRes)
        countView.text = vm.count.toString()
    }
}
