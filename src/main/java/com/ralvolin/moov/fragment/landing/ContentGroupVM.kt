/*
 * Holds one landing section's display strings and its module rows. Because it is a data class,
 * equality compares only the four constructor strings, not the list or the reference fields.
 * isSame adds checks for list size, the first module's id and the first child's refValue before
 * deferring to BaseVM.
 */
package com.ralvolin.moov.fragment.landing

import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.network.model.Module

data class ContentGroupVM(
    val displayType: String,
    val title: String,
    val subtitle: String,
    val image: String
) : BaseVM() {

    override var viewType = -1
    var list = arrayListOf<ContentGroupItemVM>()

    val isHighLight
        get() = !image.isNullOrEmpty()

    val isShowMore
        get() = !refType.isNullOrEmpty() && !refValue.isNullOrEmpty()

    val firstModule: ContentGroupItemVM?
        get() = if (list.isNotEmpty()) list[0] else null

    override fun isSame(vm: BaseVM): Boolean {
        try {
            if (vm is ContentGroupVM) {
                if (this != vm) return false

                if (list.size == 0 && vm.list.size == 0) return true
                if (list.size != vm.list.size) return false

                if (list[0].module.moduleId != vm.list[0].module.moduleId) return false

                if (list[0].list.size == 0 && vm.list[0].list.size == 0) return true
                if (list[0].list.size != vm.list[0].list.size) return false

                if (list[0].list[0].refValue != vm.list[0].list[0].refValue) return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.isSame(vm)
    }

    fun addModule(modules: List<Module>?) {
        modules?.forEach { list.add(ContentGroupItemVM(it)) }
    }
}
