/*
 * Turns a Module into the view model for one landing row. It takes the module type and id as its
 * reference and builds child items from the module's contents first, then its profiles. The view
 * type is derived from the module's display type.
 */
package com.ralvolin.moov.fragment.landing

import android.text.TextUtils
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.network.model.Module

class ContentGroupItemVM(val module: Module) : BaseVM() {
    val displayType = module.displayType
    val title = module.name
    val toRefType = module.toRefType
    val toRefValue = module.toRefValue
    var list: List<ContentGroupChildItemVM>

    override var viewType: Int
        get() = when {
            // An empty display type gives 10000, and unrecognised types fall back to the banner
            // value 100.
            TextUtils.isEmpty(displayType) -> 10000
            else -> when (module.displayType) {
                "banner" -> 100
                "grid" -> 102
                "list", "chartList" -> 101
                "block" -> 103
                else -> 100
            }
        }
        set(value) {
            super.viewType = value
        }

    init {
        refType = module.moduleType
        refValue = module.moduleId

        val items = mutableListOf<ContentGroupChildItemVM>()
        module.contents?.forEach { items.add(ContentGroupChildItemVM(it)) }
        module.profiles?.forEach { items.add(ContentGroupChildItemVM(it)) }

        list = items
    }

    fun isSupportDirectRef() = !TextUtils.isEmpty(toRefType) && !TextUtils.isEmpty(toRefValue)
}
