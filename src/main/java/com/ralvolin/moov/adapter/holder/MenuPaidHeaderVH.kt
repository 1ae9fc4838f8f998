/*
 * Binds the member header of the navigation menu: name, membership type, a background image and a
 * round profile picture. The VM's view type is fixed to MENU_NAVIGATION_HEADER. isSame uses
 * data-class equality, so two headers with equal fields count as the same.
 */
package com.ralvolin.moov.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import com.squareup.picasso.NetworkPolicy

import jp.wasabeef.picasso.transformations.CropCircleTransformation

class MenuPaidHeaderVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_menu_header_paid, parent) {
	private val background: ImageView by bindView(this, R.id.background)
	private val image: ImageView by bindView(this, R.id.image)
	private val title: TextView by bindView(this, R.id.title)
	private val subtitle: TextView by bindView(this, R.id.subtitle)

	fun bindVM(vm: VM) {
		// With a null or empty name, the membership type moves into the title and the subtitle is
		// hidden. Otherwise the name is the title and the membership type is the subtitle.
		if (vm.name.isNullOrEmpty()) {
			title.text = vm.memberShipType
			subtitle.visibility = View.GONE
		} else {
			title.text = vm.name
			subtitle.text = vm.memberShipType
			subtitle.visibility = View.VISIBLE
		}

		picasso.load(vm.background).centerCrop().fit().into(background)

		// Without a profile URL, the placeholder drawable is set directly and nothing is loaded.
		if (vm.profilePic.isNullOrEmpty()) {
			image.setImageResource(vm.placeholder)
		} else {
			// The memory-cache entry is cleared and the disk cache skipped, so a changed picture
			// at the same URL is fetched again.
			picasso.invalidate(vm.profilePic)
			picasso.load(vm.profilePic)
					.placeholder(vm.placeholder)
					.transform(CropCircleTransformation())
					.networkPolicy(NetworkPolicy.NO_CACHE)
					.into(image)
		}
	}

	data class VM(
			val name: String?,
			val memberShipType: String,
			val profilePic: String?,
			val background: String
	) : BaseVM() {

		/**
		 * The same drawable serves as the loading placeholder and as the image when there is no
		 * picture.
		 */
		@get:DrawableRes
		val placeholder: Int
			get() = R.drawable.placeholder_artist_dark

		init {
			viewType = ViewType.MENU_NAVIGATION_HEADER
		}

		override fun isSame(vm: BaseVM) = vm == this
	}
}
