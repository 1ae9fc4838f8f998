/*
 * View holder that inflates the random-play layout for the downloaded songs list.
 */
package com.ralvolin.moov.fragment.downloadsong.main

import android.view.ViewGroup
import com.ralvolin.moov.R
import com.ralvolin.moov.core.holder.BaseVH

class RandomPlayDownloadSongVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_random_play_download, parent)
