/*
 * Builds the list of choices shown in the lyric-snap image picker and binds each one to a grid
 * cell. The list is filled once, in init, with up to two action entries followed by preset asset
 * image URLs. Each holder checks the item string against the CAMERA and GALLERY markers, then
 * loads the matching image and sets a click handler that calls one of the three Listener methods.
 * Only the cell whose position equals the stored selected position shows the tick.
 */
package com.ralvolin.moov.fragment.lyricsnap

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.R
import com.ralvolin.moov.databinding.ViewHolderGalleryItemBinding
import com.ralvolin.moov.fragment.adapter.BaseVH
import com.ralvolin.moov.utils.old.HardwareUtils

@StabilityInferred(parameters = 0)
class LyricsGalleryAdapter(context: Context?, private val mListener: Listener) :
    RecyclerView.Adapter<LyricsGalleryAdapter.ItemViewHolder>() {
    /**
     * Adapter row that shows the tick. A value that matches no row, such as -1, leaves every tick
     * hidden.
     */
    private var mSelectedPosition = 0

    private val mItems: MutableList<String> =
        ArrayList()

    override fun getItemCount() =
        try {
            mItems.size
        } catch (e: Exception) {
            0
        }

    override fun getItemViewType(position: Int) =
        -999

    /**
     * The whole list is rebound rather than two rows so that the tick on the previously selected
     * row is hidden as well.
     */
    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Arguments go to bind in this order: the item string, then the selected position.
        holder.bind(position, mItems[position], mSelectedPosition)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = ItemViewHolder(parent, mListener)

    @StabilityInferred(parameters = 0)
    class ItemViewHolder(parent: ViewGroup, private val mListener: Listener) :
        BaseVH(R.layout.view_holder_gallery_item, parent) {
        private val binding = ViewHolderGalleryItemBinding.bind(itemView)

        fun bind(
            position: Int,
            vararg objects: Any?,
        ) {
            // Arguments arrive untyped through bind, so the order here must match
            // onBindViewHolder: item string first, selected position second.
            val item = objects[0] as String
            val selectedPosition = objects[1] as Int
            // Binding sets the tick to either VISIBLE or GONE, so a recycled cell never keeps a
            // stale tick.
            binding.tick.visibility =
                if (selectedPosition == position) View.VISIBLE else View.GONE
            // The two action markers are checked before the else branch, which treats every other
            // item as a loadable image path.
            if (CAMERA == item) {
                binding.image.setBackgroundColor(
                    context.resources.getColor(
                        R.color.green_60C7BA,
                        null,
                    ),
                )
                picasso.load(R.drawable.btn_camera_white)
                    .centerInside()
                    .fit()
                    .placeholder(R.color.green_60C7BA)
                    .into(binding.image)
                itemView.setOnClickListener {
                    mListener.openCamera()
                }
            } else if (GALLERY == item) {
                binding.image.setBackgroundColor(
                    context.resources.getColor(
                        R.color.green_60C7BA,
                        null,
                    ),
                )
                picasso.load(R.drawable.btn_gallery_white)
                    .noFade()
                    .centerInside()
                    .fit()
                    .into(binding.image)
                itemView.setOnClickListener {
                    mListener.selectPhoto()
                }
            } else {
                // The item here is an asset URL built in init, and the click handler passes it on
                // together with its row.
                picasso.load(item)
                    .noFade()
                    .centerInside()
                    .fit()
                    .into(binding.image)
                itemView.setOnClickListener {
                    mListener.onPresetImageSelected(position, item)
                }
            }
        }
    }

    interface Listener {
        fun onPresetImageSelected(position: Int, path: String?)

        fun openCamera()

        fun selectPhoto()
    }

    companion object {
        private const val IMAGE_PRESET_COUNT = 33

        private const val IMAGE_PRESERT_COUNT_NEW = 8

        /**
         * Marker strings stored in mItems in place of a path. They are compared by value in bind.
         */
        private const val CAMERA = "CAMERA"

        private const val GALLERY = "GALLERY"

        private const val PREFIX = "file:///android_asset/lyricsnap_"

        private const val PREFIX_NEW = "file:///android_asset/lyricsnap_new_"

        private const val SUFFIX = ".jpg"
    }

    /**
     * With a camera, the list reads CAMERA, GALLERY, then eight new presets, then 33 older
     * presets, for 43 entries in all; without a camera there are 42, and each preset sits one row
     * higher.
     */
    init {
        val hasCamera: Boolean =
            HardwareUtils.isCameraAvailable(context)
        if (hasCamera) {
            mItems.add(CAMERA)
        }
        mItems.add(GALLERY)
        // New presets are numbered after the older ones: i from 0 to 7 gives lyricsnap_new_34.jpg
        // through lyricsnap_new_41.jpg, which come before lyricsnap_1.jpg through
        // lyricsnap_33.jpg.
        for (i in 0 until IMAGE_PRESERT_COUNT_NEW) {
            mItems.add(PREFIX_NEW + (i + IMAGE_PRESET_COUNT + 1) + SUFFIX)
        }
        for (i in 0 until IMAGE_PRESET_COUNT) {
            mItems.add(PREFIX + (i + 1) + SUFFIX)
        }
    }
}
