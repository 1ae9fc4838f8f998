/*
 * Binds a module header row: it shows the module name and, when the module allows it, an "all"
 * link that reports the module to an optional callback.
 */
package com.ralvolin.moov.core.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Module
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.model.ProfileModuleHeaderVM

class MDModuleHeaderVH(parent: ViewGroup, private val callback: Callback?) : BaseVH(R.layout.view_holder_md_module_header, parent) {

    val titleView: TextView by bindView(R.id.title)
    val allView: View by bindView(R.id.all)

    override fun bind(position: Int, vararg objects: Any) {
        // Only the first object is used; it must be a ProfileModuleHeaderVM.
        bind(position, (objects[0]))
    }

    override fun bind(position: Int, obj: Any) {
        try {
            // Param
            val vm = obj as ProfileModuleHeaderVM
            val module = vm.module
            val showMore = module.isShowMore

            // Edit UI
            titleView.text = module.name
            // INVISIBLE rather than GONE keeps the link's space, so the title layout stays the
            // same either way.
            allView.visibility = if (showMore) View.VISIBLE else View.INVISIBLE

            // Event
            click(allView) {
                // When no callback was given, taps on the link do nothing.
                callback?.onAllClick(module)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface Callback {
        fun onAllClick(module: Module)
    }
}
