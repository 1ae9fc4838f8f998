/*
 * Binds the drawer's footer row: a settings entry that the model's target flag highlights, and an
 * offline-mode switch. Both rows send taps to the caller through one callback that takes a string
 * key.
 */
package com.ralvolin.moov.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView

class MenuFooterVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_menu_footer, parent) {

    data class VM(val offlineModeChecked: Boolean) : BaseVM() {
        init {
            // Distinct view type for the footer row; it must not collide with the header types
            // MENU_NAVIGATION_HEADER_GUEST and MENU_NAVIGATION_HEADER_FREE_TRAIL.
            viewType = ViewType.MENU_NAVIGATION_FOOTER
        }

        /**
         * Returns false for every model, including itself, so no earlier footer ever counts as the
         * same one.
         */
        override fun isSame(vm: BaseVM): Boolean {
            return false
        }

        /**
         * This is declared in the body, not the constructor, so the data class equals, hashCode
         * and copy ignore it. It defaults to false and must be set before bindVM.
         */
        var target = false
    }

    private val setting: View by bindView(R.id.view_holder_menu_footer_setting_container)
    private val text: TextView by bindView(R.id.view_holder_menu_footer_setting_text)
    private val selected: ImageView by bindView(R.id.view_holder_menu_footer_setting_selector)

    private val online: View by bindView(R.id.view_holder_menu_footer_online_container)
    private val switch: SwitchCompat by bindView(R.id.view_holder_menu_footer_online_switch)
    private val switchTextView: TextView by bindView(R.id.view_holder_menu_footer_switch_text)

    fun bindVM(vm: VM, onClick: (String) -> Unit) = with(vm) {
        text.setText(R.string.menu_setting)
        // When target is true the label turns Green and the selector shows. When it is false the
        // label is DarkGrey and the selector is GONE, so a recycled holder is reset.
        text.setTextColor(ContextCompat.getColor(context, if (target) R.color.Green else R.color.DarkGrey))
        selected.visibility = if (target) View.VISIBLE else View.GONE

        switch.isChecked = offlineModeChecked
        switchTextView.setText(if (offlineModeChecked) R.string.menu_switch_online else R.string.menu_switch_offline)

        // Each bind replaces both listeners, so only the latest onClick is called. The callback
        // must match on "SETTING" and "OFFLINE".
        setting.setOnClickListener { onClick.invoke("SETTING") }
        online.setOnClickListener { onClick.invoke("OFFLINE") }
    }
}
