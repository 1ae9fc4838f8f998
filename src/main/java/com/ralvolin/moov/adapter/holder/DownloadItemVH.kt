/*
 * Binds one download entry in a list: bindVM chooses one of three layouts by vm.refType (starred
 * songs, UPL, or anything else) and fills the title, subtitle, artwork, star and auto-download
 * switch from the nested VM. VM passes its type and id to BaseVM, fixes its view type to the
 * download item, and compares rows by full data equality.
 */
package com.ralvolin.moov.adapter.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView

class DownloadItemVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_download_item, parent) {

    private val titleView by bindView<TextView>(this, R.id.view_holder_download_item_title)
    private val subTitleView by bindView<TextView>(this, R.id.view_holder_download_item_subtitle)
    private val imageView by bindView<ImageView>(this, R.id.view_holder_download_item_image)
    private val starView by bindView<View>(this, R.id.view_holder_download_item_star)
    private val statusView by bindView<ImageView>(this, R.id.view_holder_download_item_status)
    private val losslessView by bindView<ImageView>(this, R.id.view_holder_download_item_lossless)

    /**
     * Unlike the other views, this one is public so code outside the holder can reach the switch.
     * bindVM sets isChecked, which fires any attached OnCheckedChangeListener when the state
     * actually changes.
     */
    val switchView by bindView<SwitchCompat>(this, R.id.view_holder_download_item_switch)

    fun bindVM(vm: VM) {
        // Every branch resets each view's visibility and the switch, since a recycled holder may
        // still show values from another kind of row. INVISIBLE keeps a view's layout space, while
        // GONE removes it.
        when (vm.refType) {
            "STARRED_SONGS" -> {
                titleView.setText(R.string.download_star_song)
                subTitleView.text = context.getString(R.string.download_unit, vm.count)
                imageView.visibility = View.INVISIBLE
                starView.visibility = View.VISIBLE
                losslessView.visibility = View.GONE
                statusView.visibility = View.GONE
                switchView.isChecked = vm.autoDownloadEnable
            }
            "UPL" -> {
                titleView.text = vm.title
                // For count 0 only the my-creation text shows. For count 3 it becomes that text,
                // then " , ", then download_unit formatted with 3.
                subTitleView.text = if (vm.count == 0)
                    context.getString(R.string.download_my_creation)
                else
                    "${context.getString(R.string.download_my_creation)} , ${context.getString(R.string.download_unit, vm.count)}"
                imageView.visibility = View.VISIBLE
                starView.visibility = View.INVISIBLE
                // A null or empty image skips Picasso and sets the placeholder directly. The
                // PICASSO_TAG tag lets Picasso pause, resume or cancel these requests together.
                if (!TextUtils.isEmpty(vm.image)) {
                    picasso
                        .load(vm.image)
                        .placeholder(R.drawable.placeholder_album_dark)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(imageView)
                } else {
                    imageView.setImageResource(R.drawable.placeholder_album_dark)
                }
                losslessView.visibility = View.GONE
                statusView.visibility = View.GONE
                switchView.isChecked = vm.autoDownloadEnable
            }
            else -> {
                titleView.text = vm.title
                // A null or blank subtitle falls back to download_by with "MOOV", and otherwise
                // download_by gets vm.subtitle. In both cases a nonzero count appends the unit
                // text, so count 5 adds " , " plus download_unit of 5.
                subTitleView.text = if (vm.subtitle.isNullOrBlank()) {
                    val subtitle = context.getString(R.string.download_by, "MOOV")
                    if (vm.count != 0) "$subtitle , ${context.getString(R.string.download_unit, vm.count)}"
                    else subtitle
                } else {
                    val subtitle = context.getString(R.string.download_by, vm.subtitle)
                    if (vm.count != 0) "$subtitle , ${context.getString(R.string.download_unit, vm.count)}"
                    else subtitle
                }
                imageView.visibility = View.VISIBLE
                starView.visibility = View.INVISIBLE
                if (!TextUtils.isEmpty(vm.image)) {
                    picasso
                        .load(vm.image)
                        .placeholder(R.drawable.placeholder_album_dark)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(imageView)
                } else {
                    imageView.setImageResource(R.drawable.placeholder_album_dark)
                }
                losslessView.visibility = View.GONE
                statusView.visibility = View.GONE
                switchView.isChecked = vm.autoDownloadEnable
            }
        }
    }

    data class VM(
        val type: String,
        val id: String,
        val title: String?,
        val subtitle: String?,
        val image: String?,
        var count: Int = 0,
        val autoDownloadEnable: Boolean
    ) : BaseVM(type, id) {

        init {
            // download item view type
            viewType = ViewType.DOWNLOAD_ITEM
        }

        /**
         * Data-class equality compares every constructor property: type, id, title, subtitle,
         * image, count and autoDownloadEnable. A changed count or switch value therefore makes two
         * rows differ.
         */
        override fun isSame(vm: BaseVM): Boolean = this == vm
    }
}
