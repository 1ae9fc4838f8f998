/*
 * Declares the contracts between profile presenters and views. A presenter is set up with a
 * profile id and an auto-play flag and is asked to load. A view receives a typed result together
 * with title, image, tutorial and error updates, and it also acts as a palette extraction
 * callback. Two playlist view variants fix the result to a list of `BaseVM` items and add author,
 * picture, filter, shuffle or bookmark updates.
 */
package com.ralvolin.moov.fragment.profile

import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.fragment.filter.FilterInfo

interface ProfileContract {
    interface Presenter {
        fun setup(profileId: String, autoPlay: Boolean)
        fun load()
    }

    interface PlaylistPresenter : Presenter {
        fun onShuffle()
        fun onMoreClick()
        fun onBookmarkClick()
        fun onDownloadClick()
        fun autoPlay()
    }

    interface View<T> : PaletteExtractor.Callback {
        fun showResult(result: T)
        fun showMore(expand: Boolean)
        fun showImage(image: String?)
        fun showTitle(title: String)
        fun showTutorial()
        fun showError(error: String)
        fun dismissError()
    }

    interface UserPlaylistView : View<List<BaseVM>> {
        fun showAuthor(author: String)
        fun showDescription(description: String)
        fun showProfilePic(image: String)
        fun showFilterPopup(filterInfo: FilterInfo)
        fun updateFilter(enable: Boolean)
        fun updateShuffle(enable: Boolean)
    }

    interface OUserPlaylistView : View<List<BaseVM>> {
        fun showAuthor(author: String)
        fun showProfilePic(img: String)
        fun updateBookmark(isBookmarked: Boolean)
        fun onLoadSuccess(screenName: String)
    }
}
