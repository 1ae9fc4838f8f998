/*
 * Header view holder whose only exposed view is the download button of the download header layout,
 * bound by id through bindView.
 */
package com.ralvolin.moov.fragment.profile.view

import android.view.View
import android.view.ViewGroup

import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseHeaderVH
import com.ralvolin.moov.base.utils.bindView

class DownloadHeaderVH(parent : ViewGroup) : BaseHeaderVH(R.layout.view_holder_download_header, parent) {
    val downloadButton: View by bindView(this, R.id.download)
}
