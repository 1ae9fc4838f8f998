/*
 * Holds the guest menu header views: a background image, a text label and a button.
 */
package com.ralvolin.moov.fragment.menu

import android.view.ViewGroup
import android.widget.TextView
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import android.widget.ImageView

class MenuGuestHeaderVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_menu_header_guest, parent) {

    val background: ImageView by bindView(R.id.background)
    val text: TextView by bindView(R.id.text)
    /**
     * This id comes from com.facebook.R, while the layout and other ids come from the app's R.
     */
    val headerButton: TextView by bindView(com.facebook.R.id.button)
}
