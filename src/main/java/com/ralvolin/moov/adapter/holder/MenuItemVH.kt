/*
 * Binds one row of the navigation menu. A VM is built from an optional Menu.Data and holds the
 * view type, label, icon URL, reference target and a selected flag; bindVM then turns it into
 * text, an image and highlight colours.
 */
package com.ralvolin.moov.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.network.api.menu.model.Menu

class MenuItemVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_menu_item, parent) {
	private val imageView: ImageView by bindView(this, R.id.view_holder_menu_item_image)
	private val textView: TextView by bindView(this, R.id.view_holder_menu_item_text)
	private val selectedView: View by bindView(this, R.id.view_holder_menu_item_selector)

	fun bindVM(vm: VM) {
		// Only view type 901 takes its label and icon from the VM. Types 902 and 903 use fixed
		// string and drawable resources, and any other type leaves the text and image as they
		// were.
		when (vm.viewType) {
			901 -> {
				textView.text = vm.text
				if (vm.icon.isEmpty()) {
					// INVISIBLE rather than GONE keeps the icon's space in the layout.
					imageView.visibility = View.INVISIBLE
				} else {
					imageView.visibility = View.VISIBLE
					picasso.load(vm.icon)
							.centerCrop()
							.fit()
							.tag("PICASSO_TAG")
							.into(imageView)
				}
			}
			902 -> {
				textView.setText(R.string.menu_search)
				imageView.setImageResource(R.drawable.ico_menu_search)
			}
			903 -> {
				textView.setText(R.string.menu_my_collections)
				imageView.setImageResource(R.drawable.ico_menu_collection)
			}
		}

		// The target flag controls three things together. With true, the icon and text are Green
		// and the selector is visible; with false, they are DarkGrey and the selector is GONE.
		TintUtils.tint(imageView, if (vm.target) R.color.Green else R.color.DarkGrey)
		textView.setTextColor(ContextCompat.getColor(context, if (vm.target) R.color.Green else R.color.DarkGrey))
		selectedView.visibility = if (vm.target) View.VISIBLE else View.GONE
	}

	data class VM(
			val type: Int,
			val menuData: Menu.Data?
	) : BaseVM() {
		var text = ""
		var icon = ""
		var target: Boolean = false
		set(value) { field = value }

		/**
		 * refType and refValue first take the menu's own target. A menu with children then
		 * overrides them with CHILD_MENU and its own menuId.
		 */
		init {
			viewType = type
			menuData?.let {
				refType = it.refType
				refValue = it.refValue
				text = it.name
				// A null image becomes an empty string, which bindVM treats as having no icon.
				icon = it.image ?: ""
				// menus with children point at the child menu instead of their own target
				if (it.childMenu.isNotEmpty()) {
					refType = "CHILD_MENU"
					refValue = it.menuId
				}
			}
		}

		override fun isSame(vm: BaseVM) = false
	}
}
