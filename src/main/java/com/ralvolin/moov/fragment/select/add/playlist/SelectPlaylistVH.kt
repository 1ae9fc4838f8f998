/*
 * Binds one playlist row with its title, song count and cover art. Images load through a Picasso
 * instance that the caller passes to bindVM, not one held by the holder.
 */
package com.ralvolin.moov.fragment.select.add.playlist

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.CollectionVM
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropTransformation

class SelectPlaylistVH(parent: ViewGroup)
    : BaseVH(com.ralvolin.moov.R.layout.view_holder_list_playlist, parent) {
    private val imageView: ImageView by bindView(R.id.image)
    private val titleView: TextView by bindView(butterknife.R.id.title)
    private val totalView: TextView by bindView(com.ralvolin.moov.R.id.total)

    fun bindVM(picasso: Picasso, vm: CollectionVM) {
        titleView.text = vm.title
        // A count of 12 shows as "12 <song count label>".
        totalView.text = vm.count.toString() + " " + context.getString(com.ralvolin.moov.R.string.my_playlist_song_count)

        // A null or empty image shows the album placeholder without starting a request.
        if (TextUtils.isEmpty(vm.image)) {
            imageView.setImageResource(com.ralvolin.moov.R.drawable.placeholder_album_dark)
        } else {
            // The placeholder shows until the load finishes. CropTransformation, with gravity set
            // to centre horizontally and top vertically, crops the loaded image before it is
            // shown.
            picasso.load(vm.image)
                    .placeholder(com.ralvolin.moov.R.drawable.placeholder_album_dark)
                    .transform(CropTransformation(1f, 0f, 1f, CropTransformation.GravityHorizontal.CENTER, CropTransformation.GravityVertical.TOP))
                    .into(imageView)
        }
    }
}
