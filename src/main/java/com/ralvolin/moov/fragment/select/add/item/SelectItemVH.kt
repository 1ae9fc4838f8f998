/*
 * Renders one selectable content row for a multi-select list. updateContent fills the title,
 * subtitle, artwork and explicit and lossless badges from a Content. showLoading blanks the row to
 * a loading state. Both call setOffair first, so the enabled state and off-air overlay are reset
 * each time a recycled holder is filled.
 */
package com.ralvolin.moov.fragment.select.add.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.MultiSelectVH
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.network.model.Content

/**
 * Inflates view_holder_multi_select into the parent and implements MultiSelectVH over ContentVM.
 */
class SelectItemVH(parent: ViewGroup) : BaseVH(BaseVH.inflate(com.ralvolin.moov.R.layout.view_holder_multi_select, parent)),
        MultiSelectVH<ContentVM> {
    private val imageView: ImageView by bindView(R.id.image)
    private val titleView: TextView by bindView(butterknife.R.id.title)
    private val subTitleView: TextView by bindView(hk.norrezo.therapy.R.id.subtitle)
    private val explicitView: ImageView by bindView(hk.norrezo.therapy.R.id.explicit)
    private val losslessView: ImageView by bindView(hk.norrezo.therapy.R.id.lossless)
    private val offairMask: FrameLayout by bindView(com.ralvolin.moov.R.id.offair_mask)
    private val offairView: ImageView by bindView(com.ralvolin.moov.R.id.offair)

    /**
     * Unlike the other views this one is public, so code outside the holder can reach the check
     * indicator.
     */
    val checkView: ImageView by bindView(com.ralvolin.moov.R.id.check)

    /**
     * Delegates to adapterPosition, so the answer follows the holder's current place in the
     * adapter.
     */
    override fun getItemPosition(): Int = adapterPosition

    override fun bind(position: Int, vm: ContentVM, isChecked: Boolean) {
    }

    override fun updateContent(content: Content) {
        setOffair(content.isOffair)

        titleView.text = content.title
        subTitleView.text = Text.subtitle(content)

        // The image is made visible again because showLoading hides it. Without this step, a row
        // reused after a loading state would keep a blank image slot.
        imageView.visibility = View.VISIBLE
        // TextUtils.isEmpty treats both null and "" as empty, so rows without an image get the
        // local placeholder and no network request.
        if (TextUtils.isEmpty(content.image)) {
            imageView.setImageResource(com.ralvolin.moov.R.drawable.placeholder_audio_dark)
        } else {
            // The placeholder shows until the load finishes. fit with centerCrop scales the image
            // to the view bounds. The tag groups these requests so they can be paused or cancelled
            // together.
            Picasso().load(content.image)
                    .placeholder(com.ralvolin.moov.R.drawable.placeholder_audio_dark)
                    .centerCrop()
                    .fit()
                    .tag("PICASSO_TAG")
                    .into(imageView)
        }

        // INVISIBLE rather than GONE keeps the badge space reserved, so titles line up whether or
        // not a row has badges.
        explicitView.visibility = if (content.isExplicit) View.VISIBLE else View.INVISIBLE
        losslessView.visibility = if (content.isLossless) View.VISIBLE else View.INVISIBLE
    }

    override fun showLoading(initial: Boolean) {
        setOffair(false)

        // The first load (initial true) leaves the title empty, and later loads show the loading
        // string.
        titleView.text = if (initial) null else getString(com.ralvolin.moov.R.string.loading)
        subTitleView.text = null

        imageView.visibility = View.INVISIBLE
        explicitView.visibility = View.INVISIBLE
        losslessView.visibility = View.INVISIBLE
    }

    /**
     * Off-air disables the whole itemView and shows the mask and icon. Otherwise both are GONE and
     * take no layout space.
     */
    private fun setOffair(isOffair: Boolean) {
        if (isOffair) {
            itemView.isEnabled = false
            offairMask.visibility = View.VISIBLE
            offairView.visibility = View.VISIBLE
        } else {
            itemView.isEnabled = true
            offairMask.visibility = View.GONE
            offairView.visibility = View.GONE
        }
    }
}
