/*
 * Binds the drawer header for a trial member. It shows name and membership text, a background
 * loaded with Picasso, an optional banner that replaces the logo, and a round profile photo. The
 * VM's derived properties decide which views appear. Each if/else sets visibility in both arms, so
 * a recycled holder shows no stale state. Banner taps reach the caller as "UPGRADE".
 */
package com.ralvolin.moov.adapter.holder

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.LayoutUtil
import com.ralvolin.moov.base.utils.bindView
import com.squareup.picasso.NetworkPolicy

import jp.wasabeef.picasso.transformations.CropCircleTransformation

class MenuFreeTrailHeaderVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_menu_header_trial, parent) {

    data class VM(val name: String?,
                  val memberShipType: String,
                  val profilePic: String?,
                  val background: String,
                  val bannerImage: String?,
                  val bannerUrl: String?) : BaseVM() {
        init {
            viewType = ViewType.MENU_NAVIGATION_HEADER_FREE_TRAIL
        }

        /**
         * Data class equality compares all six constructor fields, so any changed field makes the
         * header differ.
         */
        override fun isSame(vm: BaseVM): Boolean = vm == this

        /**
         * The banner is enabled only when bannerImage is neither null nor "". For example,
         * bannerUrl alone does not enable it.
         */
        val enableBanner: Boolean get() = !bannerImage.isNullOrEmpty()
        val placeHolder: Int get() = R.drawable.placeholder_artist_dark
    }

    private val background: ImageView by bindView(R.id.background)
    private val image: ImageView by bindView(R.id.image)
    private val title: TextView by bindView(R.id.title)
    private val subtitle: TextView by bindView(R.id.subtitle)
    private val banner: ImageView by bindView(R.id.banner)
    private val logo: ImageView by bindView(R.id.logo)

    fun bindVM(vm: VM, onClick: (String) -> Unit) {
        // Name
        if (vm.name.isNullOrEmpty()) {
            title.text = vm.memberShipType
            subtitle.visibility = View.GONE
        } else {
            title.text = vm.name
            subtitle.text = vm.memberShipType
            subtitle.visibility = View.VISIBLE
        }

        // Background
        getPicasso().load(vm.background)
                .centerCrop().fit()
                .into(background)

        // Push the banner below the status bar
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // Reassigning layoutParams applies the new top margin, which equals the status bar
            // height. Below API 21 the margin is left as it is.
            val params = banner.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, LayoutUtil.getStatusBarHeight(context), 0, 0)
            banner.layoutParams = params
        }

        // Banner
        if (vm.enableBanner) {
            // The tag groups this request so Picasso can pause, resume or cancel it by tag.
            getPicasso().load(vm.bannerImage).centerInside().fit().tag("PICASSO_TAG").into(banner)
            logo.visibility = View.GONE
        } else {
            logo.visibility = View.VISIBLE
        }

        // Profile Photo
        if (vm.profilePic.isNullOrEmpty()) {
            image.setImageResource(vm.placeHolder)
        } else {
            // Removing the memory-cached copy and skipping the disk cache makes a changed picture
            // at the same URL load again on every bind.
            getPicasso().invalidate(vm.profilePic)
            getPicasso().load(vm.profilePic)
                    .placeholder(vm.placeHolder)
                    .transform(CropCircleTransformation())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(image)
        }

        // The banner sends "UPGRADE" even when enableBanner is false.
        banner.setOnClickListener {
            onClick.invoke("UPGRADE")
        }
    }
}
