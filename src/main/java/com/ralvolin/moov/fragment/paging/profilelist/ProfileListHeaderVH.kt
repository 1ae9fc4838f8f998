/*
 * Header view holder that inflates the profile-list header layout through BaseHeaderVH and exposes
 * the ImageView with id image via bindView.
 */
package com.ralvolin.moov.fragment.paging.profilelist

import android.view.ViewGroup
import android.widget.ImageView
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseHeaderVH
import com.ralvolin.moov.base.utils.bindView

class ProfileListHeaderVH(parent: ViewGroup) : BaseHeaderVH(com.ralvolin.moov.R.layout.view_holder_profile_list_header, parent) {
    val imageView by bindView<ImageView>(R.id.image)
}
