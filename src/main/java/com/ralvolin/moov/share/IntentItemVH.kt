/*
 * View holder for one intent-target row that inflates view_holder_intent_item and exposes its icon
 * and text views through bindView delegates.
 */
package com.ralvolin.moov.share

import android.view.ViewGroup
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import android.widget.ImageView

class IntentItemVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_intent_item, parent) {

    val imageView: ImageView by bindView(R.id.view_holder_intent_item_icon)
    val textView: TextView by bindView(R.id.view_holder_intent_item_text)

}
