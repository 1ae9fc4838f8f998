/*
 * Turns a list of ModuleDetail into view models appended through AbsExtractor's add. For each
 * entry it caches and adds every content as a ContentVM, then adds every profile as a ProfileVM.
 * Each view type comes from the module's displayType and the item's kind. title and the hide-title
 * flag persist across entries and calls, so the first non-null name wins.
 */
package com.ralvolin.moov.fragment.paging.moduledetail

import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.fragment.mvp.AbsExtractor
import com.ralvolin.moov.network.api.profile.model.ModuleDetail
import com.ralvolin.moov.utils.cache.ObjectCache
import javax.inject.Inject

class ModuleDetailExtractor @Inject constructor(private val objectCache: ObjectCache) : AbsExtractor() {

    var title: String? = null
        private set
    private var mIsHideTitle: Boolean = false

    public override fun extract(moduleDetails: List<ModuleDetail>): Boolean {
        super.extract(moduleDetails)

        for (moduleDetail in moduleDetails) {
            // title is filled only while still null; an entry with null data or a null name leaves
            // it open for a later entry.
            if (title == null) {
                title = if (moduleDetail.data == null) null else moduleDetail.data!!.name
            }

            // Once true, this flag stays true for later entries and later calls. It is set before
            // extractProfile, so this entry's own profiles also hide their title.
            if (moduleDetail.data != null && moduleDetail.data!!.isHideTitle) {
                mIsHideTitle = true
            }

            extractContent(moduleDetail)
            // Profiles are added after all contents of the same module, so they follow those
            // contents in the data order.
            extractProfile(moduleDetail)
        }

        return true
    }

    private fun extractContent(moduleDetail: ModuleDetail) {
        val module = moduleDetail.data

        if (module != null) {
            try {
                // Lowercasing lets "Grid" or "GRID_4" match "grid". A null displayType or contents
                // throws, and the catch skips the rest of this module's contents while items
                // already added stay.
                val type = module.displayType!!.toLowerCase()
                val isGrid = type.contains("grid")

                val it = module.contents!!.iterator()
                // j is the item's position within module.contents, and each ContentVM carries it
                // along with the full contents list and module.
                var j = 0
                while (it.hasNext()) {
                    val content = it.next()
                    objectCache.cacheContent(content)
                    addContent(content)

                    // grid: 9 video / 8 other; list: 2 video / 1 other
                    val viewType: Int =
                            if (isGrid) {
                                if (content.isVideo) 9 else 8
                            } else {
                                if (content.isVideo) 2 else 1
                            }

                    add(ContentVM.Builder(content).viewType(viewType).index(j).contents(module.contents!!).module(module).build())
                    j++
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        }
    }

    private fun extractProfile(moduleDetail: ModuleDetail) {
        val module = moduleDetail.data

        if (module != null) {
            try {
                val it = module.profiles!!.iterator()
                while (it.hasNext()) {
                    val profile = it.next()
                    val viewType = if (profile.isArtistProfile) 10 else 7
                    val builder = ProfileVM.Builder(profile).viewType(viewType)

                    if (mIsHideTitle) {
                        builder.hideTitle()
                    }
                    add(builder.build())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        }
    }
}
