/*
 * View model for one content row: it holds the row's ids and the Content that arrives later,
 * exposes that content's title, album and artist through IContentFilter, decides whether two rows
 * match, and packs its reference into a Bundle.
 */
package com.ralvolin.moov.adapter.model

import android.os.Bundle
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.network.model.Content

/**
 * contentType and contentId are passed up as refType and refValue, which toBundle writes out.
 */
data class ContentVM(override var viewType: Int,
                     val contentType: String,
                     val contentId: String,
                     val index: Int,
                     val mediaId: String) : BaseVM(contentType, contentId), IContentFilter {

    var downloadStatus: Int = 0
    var downloadProgress: Int = 0
    /**
     * Stays null until update() is called, so the three getters and the offair flag fall back to
     * null and false until then.
     */
    var content: Content? = null
    var downloadQuality: Int = -1

    var databaseId: Int = -1

    override fun contentTitle(): String? {
        return content?.title
    }

    override fun albumName(): String? {
        return content?.albumTitle
    }

    override fun artistName(): String? {
        return content?.artistName
    }

    override fun update(content: Content?) {
        this.content = content
    }

    /**
     * The generated data-class equals uses only constructor properties, so this method adds the
     * loaded content's displayed fields to the comparison.
     */
    override fun isSame(vm: BaseVM): Boolean {
        if (vm !is ContentVM) return false
        if (viewType != vm.viewType) return false
        if (contentId != vm.contentId) return false

        // both sides need loaded content to be considered the same
        if (content == null || vm.content == null) return false
        if (content?.title != vm.content?.title) return false
        if (content?.albumTitle != vm.content?.albumTitle) return false
        if (content?.artistName != vm.content?.artistName) return false

        if (index != vm.index) return false
        if (mediaId != vm.mediaId) return false

        return true
    }

    fun toBundle() = Bundle().apply {
        putString("KEY_ARGS_REF_TYPE", refType)
        putString("KEY_ARGS_CONTENT_ID", refValue)
        // Bookmark is shown only for view types LIST_ITEM_VIDEO_NO_STAR and
        // LIST_ITEM_AUDIO_NO_STAR.
        putBoolean("KEY_ARGS_IS_SHOW_BOOKMARK", viewType == ViewType.LIST_ITEM_AUDIO_NO_STAR || viewType == ViewType.LIST_ITEM_VIDEO_NO_STAR)
        // Comparing with true turns a missing content into false rather than null.
        putBoolean("KEY_ARGS_OFFAIR", content?.isOffair == true)
    }

}
