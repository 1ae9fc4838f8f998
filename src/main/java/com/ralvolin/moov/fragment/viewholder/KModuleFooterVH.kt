/*
 * Builds a module footer's text from its item count and total duration, and applies a background
 * colour and bottom line when a custom colour is given.
 */
package com.ralvolin.moov.fragment.viewholder

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.ModuleFooterVM

class KModuleFooterVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_module_footer, parent) {

    private val textView: TextView by bindView(R.id.text)
    private val bottomLine: View by bindView(R.id.black_line)

    fun bindVM(vm: ModuleFooterVM, backgroundColor: Int) {
        var result = ""
        // Each part is added only for a positive value, so a zero count and duration leave the
        // text empty. For example, count 12 and duration 185 append the total string and then the
        // length string with "03:05".
        if (vm.count > 0) {
            val format = context.getString(R.string.module_footer_total)
            result += String.format(format, vm.count.toString())
        }
        if (vm.duration > 0) {
            val format = context.getString(R.string.module_footer_length)
            result += String.format(format, DateUtils.formatElapsedTime(vm.duration.toLong()))
        }
        textView.text = result
        // -1 means no custom background colour
        if (backgroundColor == -1) {
            bottomLine.visibility = View.GONE

        } else {
            bottomLine.visibility = View.VISIBLE
            textView.setBackgroundColor(backgroundColor)
        }
    }
}
