/*
 * Button row whose logo depends on the adapter view type. init picks the icon for run and spin
 * buttons and hides it for profile buttons, and setText fills the title.
 */
package com.ralvolin.moov.fragment.viewholder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.base.utils.bindView

class KButtonVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_button, parent) {

    private val logoView: ImageView by bindView(R.id.view_holder_button_logo)
    val buttonView: View by bindView(R.id.view_holder_button_button)
    private val textView: TextView by bindView(R.id.view_holder_button_title)

    /**
     * Reads itemViewType, so call it only once the holder has its view type. Other types leave the
     * logo as inflated.
     */
    fun init() {
        when(itemViewType) {
            ViewType.RUN_BUTTON -> {
                logoView.setImageResource(R.drawable.btn_general_running)
                logoView.visibility = View.VISIBLE
            }
            ViewType.SPIN_BUTTON -> {
                logoView.setImageResource(R.drawable.btn_general_spinning)
                logoView.visibility = View.VISIBLE
            }
            ViewType.PROFILE_BUTTON -> {
                logoView.visibility = View.GONE
            }
        }
    }

    fun setText(text: String?) {
        // A null or empty text clears the title instead of showing "null".
        textView.text = if (TextUtils.isEmpty(text)) "" else text
    }
}
