/*
 * Binds the drawer header shown to guests: fixed texts, a background image loaded with Picasso,
 * and a button that sends "LOGIN" to the caller's callback.
 */
package com.ralvolin.moov.adapter.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView

class MenuGuestHeaderVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_menu_header_guest, parent) {

    data class VM(val background: String) : BaseVM() {
        init {
            viewType = ViewType.MENU_NAVIGATION_HEADER_GUEST
        }

        /**
         * Equal when the background URLs match, the only field.
         */
        override fun isSame(vm: BaseVM): Boolean = vm == this
    }

    private val background: ImageView by bindView(R.id.background)
    private val text: TextView by bindView(R.id.text)
    private val headerButton: TextView by bindView(R.id.button)

    fun bindVM(vm: VM, onClick: (String) -> Unit) = with(vm) {
        // Name
        text.setText(R.string.menu_guest)
        headerButton.setText(R.string.menu_sign_up_login)

        // Background
        getPicasso().load(background).centerCrop().fit().into(this@MenuGuestHeaderVH.background)

        // Button
        headerButton.setOnClickListener { onClick.invoke("LOGIN") }
    }
}
