/*
 * Builds a profile's rows on the IO dispatcher and posts the list to the list live data. The order
 * is fixed: a header unless the type is PG or SPE, then an off-air notice, then rows for each
 * module chosen by display type, then an empty notice. Rows for each module come from the live
 * data's extract helpers.
 */
package com.ralvolin.moov.fragment.profile

import android.text.TextUtils

import com.ralvolin.moov.core.holder.model.ProfileHeaderVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.network.model.Profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListLiveDataExtractor(private val liveData: ListLiveData, private val profile: Profile) {
    suspend fun run() = withContext(Dispatchers.IO) {
        val list: MutableList<Any> = mutableListOf()

        // Header
        when (profile.refType) {
            "PG", "SPE" -> {
                // no header for these types
            }
            else -> {
                list.add(ProfileHeaderVM.Builder(profile).build())
            }
        }

        // Offair Notice
        if (profile.isOffairAlbum) list.add(SimpleVM.Builder(672).build())

        // Modules
        var hasContent = false
        profile.modules?.run {
            forEach { module ->
                if (TextUtils.isEmpty(module.displayType)) return@forEach

                when (module.displayType) {
                    "button" -> list.addAll(liveData.extractButtonModule(profile, module))
                    "text" -> list.addAll(liveData.extractTextModule(module))
                    else -> {
                        // Empty modules leave hasContent false. A UPL or OUPL profile with only
                        // empty, button or text modules therefore ends with the empty notice.
                        if (!module.isEmpty) {
                            hasContent = true
                            list.addAll(liveData.extractModuleHeader(module, profile.image))
                            list.addAll(liveData.extractContentModule(module))
                            list.addAll(liveData.extractProfileModule(module))
                        }
                        // The run chart ignores emptiness and needs only a grid module with run
                        // intervals.
                        if (!module.runIntervals.isNullOrEmpty() && module.displayType == "grid")
                            list.add(liveData.extractRunChart(profile, module))
                    }
                }
            }
        }

        // Empty Notice
        if ((profile.refType == "UPL" || profile.refType == "OUPL") && !hasContent) {
            list.add(liveData.createEmpty())
        }

        liveData.postValue(list)
    }
}
