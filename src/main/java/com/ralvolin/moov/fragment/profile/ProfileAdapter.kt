/*
 * Supplies the recycler adapter for a profile screen by mapping integer view types to view holders
 * and binding the items that `getItem` returns. Subclasses provide only the top header holder
 * through `createHeader`. List and grid holders receive the callbacks passed in, and banners
 * receive `gridCallback` at bind time. Module header rows get a title and a show-more button whose
 * clicks are pushed to `moduleEvent`.
 */
package com.ralvolin.moov.fragment.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Module
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.MDBannerVH
import com.ralvolin.moov.core.holder.MDGridArtistVH
import com.ralvolin.moov.core.holder.MDGridAudioVH
import com.ralvolin.moov.core.holder.MDGridProfileVH
import com.ralvolin.moov.core.holder.MDGridVideoVH
import com.ralvolin.moov.core.holder.MDListArtistVH
import com.ralvolin.moov.core.holder.MDListAudioVH
import com.ralvolin.moov.core.holder.MDListProfileVH
import com.ralvolin.moov.core.holder.MDListVideoVH
import com.ralvolin.moov.core.holder.MDModuleFooterVH
import com.ralvolin.moov.core.holder.MDModuleHeaderVH
import com.ralvolin.moov.core.holder.MDTextVH
import com.ralvolin.moov.core.holder.SimpleVH
import com.ralvolin.moov.core.holder.callback.GridCallback
import com.ralvolin.moov.core.holder.callback.ListCallback
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.holder.model.ProfileModuleHeaderVM
import com.ralvolin.moov.music.MediaSessionAdapter
import rx.subjects.PublishSubject

abstract class ProfileAdapter(
        context: Context,
        private val listCallback: ListCallback,
        private val gridCallback: GridCallback)
    : MediaSessionAdapter<BaseVM>(context, true) {

    /**
     * Hot stream of modules whose show-more button was tapped; as a `PublishSubject`, it delivers
     * only clicks made after a subscriber attaches.
     */
    val moduleEvent: PublishSubject<Module> = PublishSubject.create<Module>()
    var refType = ""
    /**
     * Called for view type 503; a null return is passed straight back from `onCreateViewHolder`.
     */
    abstract fun createHeader(parent: ViewGroup): BaseVH?

    init {
        // Starts with the inherited loading flag cleared.
        mIsLoading = false
    }

    /**
     * Returns null for any type not listed, so every type the item models report must appear here.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH? {
        when (viewType) {
            503 -> return createHeader(parent)
            17 -> return MDBannerVH(parent)

            // Both types share one header holder, and `onBindViewHolder` binds both through
            // `onBindModuleHeader`.
            500,
            513 -> return MDModuleHeaderVH(parent, null)
            668 -> return MDModuleFooterVH(parent)

            666 -> return MDTextVH(parent)
            667 -> return SimpleVH(R.layout.view_holder_md_section_footer, parent)

            // Both types use the list audio holder with the index shown; type 2 reuses the same
            // callback without the index.
            1,
            4 -> return MDListAudioVH(parent, listCallback).showIndex()
            2 -> return MDListVideoVH(parent, listCallback)
            5 -> return MDListArtistVH(parent, gridCallback)

            6 -> return MDListProfileVH(parent, gridCallback)

            8 -> return MDGridAudioVH(parent, listCallback)
            9 -> return MDGridVideoVH(parent, listCallback)
            10 -> return MDGridArtistVH(parent, gridCallback)

            7 -> return MDGridProfileVH(parent, gridCallback)

            else -> return null
        }
    }

    override fun onBindHeader(holder: BaseVH, position: Int) {

    }

    /**
     * Only types 500, 513, 666 and 17 get special binding; every other type, including 667 and
     * 668, goes to the holder's own `bind`.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        when (viewType) {
            500, 513 -> onBindModuleHeader(holder, position)

            666 -> {
                val vm = getItem(position)
                onBindText(holder, position, vm)
            }

            17 -> {
                val vm = getItem(position)
                onBindBanner(holder, position, vm, gridCallback)
            }

            else -> {
                val vm = getItem(position)
                holder.bind(position, vm)
            }
        }
    }

    /**
     * Does nothing unless the holder is an `MDModuleHeaderVH`.
     */
    private fun onBindModuleHeader(holder: BaseVH, position: Int) {
        if (holder is MDModuleHeaderVH) {
            val vm = getItem(position)
            // A safe cast, so an item of another model type gives a null title and a hidden
            // button.
            val moduleVM = vm as? ProfileModuleHeaderVM
            val title = moduleVM?.module?.name

            holder.titleView.text = title
            // `INVISIBLE` rather than `GONE` keeps the button's space in the layout.
            holder.allView.visibility = if (moduleVM?.module?.isShowMore ?: false) View.VISIBLE else View.INVISIBLE
            holder.allView.setOnClickListener {
                try {
                    // A null module throws here, and the catch only prints it, so no event is
                    // emitted.
                    moduleEvent.onNext(moduleVM?.module!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
