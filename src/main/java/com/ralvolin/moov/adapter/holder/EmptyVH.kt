/*
 * Shows a string resource as an empty-state message and can recolour the row background. VM's
 * viewType defaults to 304 but can be overridden per instance.
 */
package com.ralvolin.moov.adapter.holder

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView

class EmptyVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_empty, parent) {

    private val textView by bindView<TextView>(this, R.id.text)

    fun bindVM(vm: VM, backgroundColor: Int) {
        textView.setText(vm.resId)

        // -1 keeps the layout's own background
        if (backgroundColor != -1) {
            // -1 is also the ARGB value of opaque white, so white cannot be applied through this
            // parameter.
            itemView.setBackgroundColor(backgroundColor)
        }
    }

    data class VM(
        @StringRes val resId: Int,
        override var viewType: Int = 304
    ) : BaseVM()
}
