/*
 * Shows a static menu banner whose text, arrow and clickability come from one of three fixed Style
 * objects. bind applies the style and either wires the row to the given itemClick callback or
 * disables it.
 */
package com.ralvolin.moov.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView

class MenuBannerVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_menu_banner, parent) {

    private val textView by bindView<TextView>(R.id.text)
    private val arrowView by bindView<ImageView>(R.id.arrow)

    fun bind(vm: VM, itemClick: () -> Unit) {
        with(vm.style) {
            textView.setText(textRes)
            arrowView.visibility = visibility
            // The else branch clears the listener because a recycled row may still carry one from
            // an earlier clickable style.
            if (clickable) {
                itemView.setOnClickListener { itemClick.invoke() }
                itemView.isEnabled = true
            } else {
                itemView.setOnClickListener(null)
                itemView.isEnabled = false
            }
        }
    }

    /**
     * Each style pairs a string resource with an arrow visibility and a click flag; in the three
     * objects the arrow is visible exactly when the banner is clickable.
     */
    sealed class Style(
        val textRes: Int,
        val visibility: Int,
        val clickable: Boolean
    ) {
        object ParentSuspend : Style(R.string.update_payment_method_account_suspend, View.VISIBLE, true)
        object ChildSuspend : Style(R.string.update_payment_method_child_account_suspend, View.GONE, false)
        object CreditCardExpired : Style(R.string.update_payment_method_credit_card_expired, View.VISIBLE, true)
    }

    data class VM(
        val style: Style
    ) : BaseVM() {

        init {
            // The adapter uses MENU_STATIC_BANNER to pick this holder for the model.
            viewType = ViewType.MENU_STATIC_BANNER
        }

        /**
         * Never matches another model, even a VM holding the same style.
         */
        override fun isSame(vm: BaseVM): Boolean = false
    }

}
