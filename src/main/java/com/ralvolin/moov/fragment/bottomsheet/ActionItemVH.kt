/*
 * Binds one row of a bottom-sheet action list: it shows the action's icon and title, tints the
 * icon according to the action code, and on tap reports that code to the callback before asking
 * the dismiss listener to close the sheet. The host passes in both the callback and the listener
 * when it creates the holder.
 */
package com.ralvolin.moov.fragment.bottomsheet

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.common.utils.TintUtils
import com.ralvolin.moov.core.holder.BaseVH

class ActionItemVH(parent: ViewGroup, private val mCallback: Callback, private val mListener: BottomSheetDismissListener) : BaseVH(R.layout.view_holder_action_item, parent) {
    val mImageView: ImageView by bindView(R.id.image)
    val mTextView: TextView by bindView(R.id.text)

    @SuppressLint("SwitchIntDef")
    override fun bind(position: Int, viewModel: Any) {
        // A view model of any other type leaves the row exactly as it was last bound.
        if (viewModel is ActionItemVM) {
            mImageView.setImageResource(viewModel.imageRes)
            // Red tint for these actions, no tint for 27, green for everything else
            when (viewModel.action) {
                ActionItemVM.REMOVE_BOOKMARK_ALBUM, ActionItemVM.REMOVE_BOOKMARK, ActionItemVM.REMOVE_BOOKMARK_CONCERT, ActionItemVM.REMOVE_FOLLOW, ActionItemVM.REMOVE_FROM_PLAYLIST, ActionItemVM.DELETE, ActionItemVM.DELETE_PLAYLIST, ActionItemVM.DELETE_LYRIC -> TintUtils.tint(mImageView, R.color.Red)
                ActionItemVM.UN_DOWNLOAD -> {
                }
                else -> TintUtils.tint(mImageView, R.color.Green)
            }
            mTextView.setText(viewModel.titleRes)
            // The code is read once at bind time, so a tap reports the action this row was bound
            // with.
            val action = viewModel.action
            rxClick(itemView).subscribe {
                // The callback runs before dismissal, so it handles the action while the sheet is
                // still open.
                mCallback.onActionItemClick(action)
                mListener.onDismiss()
            }
        }
    }

    /**
     * The host implements this to receive the integer action code of the tapped row.
     */
    interface Callback {
        fun onActionItemClick(action: Int)
    }
}
