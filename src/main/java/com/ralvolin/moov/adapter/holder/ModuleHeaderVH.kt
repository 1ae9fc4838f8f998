/*
 * Binds a module's section header. The title is the module name in the language that
 * LanguageConfig reports, and the "all" view shows only when the module's isShowMore is true.
 */
package com.ralvolin.moov.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.network.model.Module

class ModuleHeaderVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_module_header, parent) {
	val titleView by bindView<TextView>(this, R.id.title)
	val allView by bindView<View>(this, R.id.all)

	fun bindVM(vm: VM) {
		// A null module or name sets a null title, which TextView shows as empty.
		titleView.text = vm.module?.name?.value(LanguageConfig(itemView.context).lang())
		// A null module also hides the view; INVISIBLE keeps its space in the layout.
		allView.visibility = if (vm.module?.isShowMore == true) View.VISIBLE else View.INVISIBLE
	}

	data class VM(
			val module: Module?,
			override var viewType: Int = 513,
			val imagePath: String?,
			val profileType: String? = null,
			val profileId: String? = null
	) : BaseVM(){
		/**
		 * The profile type and id replace the inherited ref fields only when they are given.
		 */
		init {
			profileType?.let { refType = profileType }
			profileId?.let { refValue = profileId }
		}
	}
}
