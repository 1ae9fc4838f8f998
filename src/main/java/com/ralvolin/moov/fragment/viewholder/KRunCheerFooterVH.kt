/*
 * Shows a footer row: binding copies the view model's title into the single text view found by its
 * layout id.
 */
package com.ralvolin.moov.fragment.viewholder

import android.view.ViewGroup
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.running.holder.model.RunCheerFooterVM

class KRunCheerFooterVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_run_result_cheer_footer, parent) {
    private val textView: TextView by bindView(R.id.run_result_cheer_footer_title)

    /**
     * Each rebind only overwrites the text, so no title from an earlier binding of this holder
     * remains.
     */
    fun bindVM(vm: RunCheerFooterVM) {
        textView.text = vm.title
    }
}
