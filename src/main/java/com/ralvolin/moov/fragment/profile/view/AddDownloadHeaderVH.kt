/*
 * Header view holder for the add/download layout. It exposes the add and download views publicly.
 * enable switches the add label and icon between an addable look and an already-added look, and
 * bang plays a SmallBang effect on a given view.
 */
package com.ralvolin.moov.fragment.profile.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseHeaderVH
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.base.view.SmallBang

class AddDownloadHeaderVH(parent : ViewGroup) : BaseHeaderVH(R.layout.view_holder_add_download_header, parent) {
    val addButton: View by bindView(this, R.id.add)
    private val addText: TextView by bindView(this, R.id.add_text)
    private val addImage: ImageView by bindView(this, R.id.add_image)

    val downloadButton: View by bindView(this, R.id.download)

    private val smallBang: SmallBang by bindView(this, hk.norrezo.therapy.R.id.bang)

    /**
     * True shows the general_add text in White with a fully opaque icon. False shows the
     * general_added text in White50 with the icon at 0.5 alpha. The state is therefore shown by
     * text, color and alpha together.
     */
    fun enable(isEnabled: Boolean) {
        if (isEnabled) {
            addText.setText(R.string.general_add)
            addText.setTextColor(ContextCompat.getColor(context, R.color.White))
            addImage.alpha = 1f
        } else {
            addText.setText(R.string.general_added)
            addText.setTextColor(ContextCompat.getColor(context, R.color.White50))
            addImage.alpha = 0.5f
        }
    }

    /**
     * Any exception from the effect is printed and swallowed, so the caller carries on.
     */
    fun bang(view: View) {
        try {
            smallBang.bang(view)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
