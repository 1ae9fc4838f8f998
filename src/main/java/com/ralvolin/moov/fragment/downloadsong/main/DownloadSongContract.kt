/*
 * Declares the View side the download-song presenter drives: results, the empty state, the sort
 * popup and scrolling to the top.
 */
package com.ralvolin.moov.fragment.downloadsong.main

import com.ralvolin.moov.adapter.model.BaseVM

class DownloadSongContract {
    interface View {
        fun showResult(list: List<BaseVM>)

        fun showEmpty(enable: Boolean)

        fun showFilterPopup(filterInfo: DownloadSongFilterInfo)

        fun setRecyclerViewItemScrollToTop()
    }
}
