/*
 * Binds a ProfileVM into a list row with a title, a subtitle and a top-cropped image, with no
 * palette coloring. An empty image cancels any pending load for imageView and shows the album
 * placeholder.
 */
package com.ralvolin.moov.fragment.viewholder

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.core.view.transformation.CropTop

class KListProfileVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_md_list_profile, parent), IProfileVH {

    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val subtitleView: TextView = itemView.findViewById(R.id.subtitle)

    override fun bindProfile(vm: ProfileVM) {

        val profile = vm.profile
        // A blank title clears both lines, so a recycled row never shows the previous item's text
        // or a subtitle on its own.
        if (TextUtils.isEmpty(profile.title)) {
            titleView.text = ""
            subtitleView.text = ""
        } else {
            titleView.text = profile.title
            subtitleView.text = profile.subtitle
        }

        val image = profile.image
        if (TextUtils.isEmpty(image)) {
            // Cancelling stops a pending load for the previous item from replacing the
            // placeholder.
            Picasso().cancelRequest(imageView)
            imageView.setImageResource(R.drawable.placeholder_album_dark)
        } else {
            // The tag "PICASSO_TAG" matches the grid holders, so tag-wide pause or cancel reaches
            // these loads too.
            Picasso().load(image)
                .placeholder(R.drawable.placeholder_album_dark)
                .transform(CropTop())
                .tag("PICASSO_TAG")
                .into(imageView)
        }
    }
}
