/*
 * Shows a two-row bottom sheet for taking a photo or picking one from the gallery and reports the
 * choice to the hosting activity. CustomAdapter draws the fixed rows and emits each clicked
 * position on a PublishSubject. setupDialog subscribes, calls onTakePhotoClick for 0 or
 * onSelectGalleryClick for 1 on the activity when it implements PhotoSelectBottomSheetCallBack,
 * then dismisses. A BottomSheetBehavior callback also dismisses the sheet once it is dragged
 * hidden. Unlike the click handler, the layout and cast steps here are not wrapped in a try.
 */
package com.ralvolin.moov.fragment.bottomsheet

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvolin.moov.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.base.utils.bindView

import rx.subjects.PublishSubject

class PhotoSelectBottomSheet : BottomSheetDialogFragment() {

    private val titleView: TextView by bindView(butterknife.R.id.title)
    private val recyclerView: RecyclerView by bindView(com.ralvolin.moov.legacy.R.id.recyclerView)

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN)
                        dismiss()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val contentView = View.inflate(context, R.layout.bottom_sheet_title_only, null)
        dialog.setContentView(contentView)

        // Set after setContentView so the bound title view exists in the dialog's layout.
        titleView.setText(R.string.edit_profile_bottom_sheet_title)

        // setup adapter
        with(recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)

            val adapter = CustomAdapter()
            // Subscribing before the adapter is attached means no click can be emitted before a
            // subscriber is there; the error handler only prints.
            adapter.clickEvent.subscribe({ position ->
                try {
                    // If the activity does not implement the interface, nothing is called but the
                    // sheet still dismisses.
                    val sheetCallBack = activity as? PhotoSelectBottomSheetCallBack
                    sheetCallBack?.let {
                        when (position) {
                            1 -> {
                                sheetCallBack.onSelectGalleryClick()
                            }

                            0 ->
                                sheetCallBack.onTakePhotoClick()
                        }
                    }
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }, {
                it.printStackTrace()
            })
            this.adapter = adapter
        }

        // setup bottomsheet callback - if dragged down, dismiss
        val parent = contentView.parent as View
        // A failed cast here is not caught and would throw out of setupDialog.
        val params = (parent.layoutParams as CoordinatorLayout.LayoutParams)
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>)
            behavior.setBottomSheetCallback(bottomSheetCallback)
    }

    class CustomAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * A PublishSubject delivers only to current subscribers, so clicks before subscription
         * would be lost.
         */
        val clickEvent: PublishSubject<Int> = PublishSubject.create()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                ItemVH(parent)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? ItemVH)?.apply {
                // Both rows share the same green tint; only icon and text differ by position.
                TintUtils.tint(imageView, R.color.Green)
                when (position) {
                    0 -> {
                        imageView.setImageResource(R.drawable.ico_general_camera_s)
                        textView.setText(R.string.edit_profile_bottom_sheet_tp)
                    }
                    1 -> {
                        imageView.setImageResource(R.drawable.ico_general_photo_library_s)
                        textView.setText(R.string.edit_profile_bottom_sheet_sg)
                    }
                }

                // The listener captures the bind-time position, which holds because the two rows
                // never change.
                itemView.setOnClickListener {
                    clickEvent.onNext(position)
                }
            }
        }

        /**
         * Fixed at 2 to match the two cases in onBindViewHolder and in the click mapping.
         */
        override fun getItemCount(): Int = 2
    }

    /**
     * Row holder whose icon and label are looked up from the action-item layout.
     */
    class ItemVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_action_item, parent) {
        val imageView: ImageView by bindView(com.facebook.R.id.image)
        val textView: TextView by bindView(R.id.text)
    }

    /**
     * The hosting activity implements this; the sheet finds it by a safe cast on each click.
     */
    interface PhotoSelectBottomSheetCallBack {
        fun onTakePhotoClick()
        fun onSelectGalleryClick()
    }
}
