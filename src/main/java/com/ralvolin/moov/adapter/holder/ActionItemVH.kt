/*
 * Renders one action row with a label and an icon. Each row's VM holds an integer action code and
 * derives both resource ids from it. bindVM applies those ids and then tints the icon according to
 * the action, so delete actions show red, un-download keeps its own colour, and all other actions
 * show green.
 */
package com.ralvolin.moov.adapter.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.base.utils.bindView

class ActionItemVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_action_item, parent) {

    companion object {

        /**
         * Action codes that VM.action is compared against in bindVM, textRes and imageRes.
         */
        const val EDIT_PLAYLIST = 0x000E
        const val EDIT_PLAYLIST_DESC = 0x0014
        const val ADD_TO_PLAYLIST = 0x0005
        const val REORDER = 0x0019
        const val DELETE_PLAYLIST = 0x001C
        const val DELETE_LYRIC = 0x0020
        const val UN_DOWNLOAD = 0x001B
        const val SHARE = 0x000B
    }

    val imageView: ImageView by bindView(this, R.id.image)
    val textView: TextView by bindView(this, R.id.text)

    fun bindVM(vm: VM) {
        textView.setText(vm.textRes)
        imageView.setImageResource(vm.imageRes)

        // The tint is chosen from the action code alone, not from the resources looked up above.
        when (vm.action) {
            // the un-download icon keeps its own colour
            UN_DOWNLOAD -> {}
            DELETE_PLAYLIST, DELETE_LYRIC -> TintUtils.tint(imageView, R.color.Red)
            else -> TintUtils.tint(imageView, R.color.Green)
        }
    }

    data class VM(
            val action: Int
    ) : BaseVM() {

        /**
         * Every instance reports ACTION_ITEM, whatever its action code is.
         */
        init {
            viewType = ViewType.ACTION_ITEM
        }

        val textRes: Int
            /**
             * Actions not listed here map to -1, which is not a string resource id.
             */
            @StringRes get() = when (action) {
                EDIT_PLAYLIST -> R.string.bottom_sheet_action_edit_playlist
                EDIT_PLAYLIST_DESC -> R.string.bottom_sheet_action_edit_playlist_desc
                ADD_TO_PLAYLIST -> R.string.bottom_sheet_action_add_to_playlist
                SHARE -> R.string.bottom_sheet_action_share
                DELETE_PLAYLIST -> R.string.bottom_sheet_action_delete_playlist
                REORDER -> R.string.bottom_sheet_action_reorder
                UN_DOWNLOAD -> R.string.bottom_sheet_action_un_download
                DELETE_LYRIC -> R.string.menu_dialog_delete_lyricsnap
                else -> -1
            }

        /**
         * Like textRes, this returns -1 for any action code it does not list.
         */
        val imageRes: Int
            @DrawableRes get() = when (action) {
                EDIT_PLAYLIST -> R.drawable.ico_general_edit
                EDIT_PLAYLIST_DESC -> R.drawable.ico_general_edit_description
                ADD_TO_PLAYLIST -> R.drawable.ico_general_add
                SHARE -> R.drawable.ico_general_share
                DELETE_PLAYLIST -> R.drawable.ico_general_del
                REORDER -> R.drawable.ico_general_custom_wh_s
                UN_DOWNLOAD -> R.drawable.ico_general_del_dl
                else -> -1
            }

        /**
         * Two VMs count as the same item only when both are VMs with equal action codes, for
         * example VM(SHARE) and VM(SHARE).
         */
        override fun isSame(vm: BaseVM) = vm is VM && action == vm.action

    }
}
