/*
 * Holds the views of the menu footer row, bound by id from its layout. One group covers the
 * settings entry with its text and selection image. The other covers the online switch and its
 * label.
 */
package com.ralvolin.moov.fragment.menu

import android.support.v7.widget.SwitchCompat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH

class MenuFooterVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_menu_footer, parent) {

    val setting:View by bindView(R.id.view_holder_menu_footer_setting_container)
    val text:TextView by bindView(R.id.view_holder_menu_footer_setting_text)
    val selected:ImageView by bindView(R.id.view_holder_menu_footer_setting_selector)

    /**
     * This second group is separate from the settings container above.
     */
    val online: View by bindView(R.id.view_holder_menu_footer_online_container)
    val switch: SwitchCompat by bindView(R.id.view_holder_menu_footer_online_switch)
    val switchTextView: TextView by bindView(R.id.view_holder_menu_footer_switch_text)
}
