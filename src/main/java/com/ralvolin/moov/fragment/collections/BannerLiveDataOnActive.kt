/*
 * Loads the annual chart banner and publishes it to the banner LiveData only when it carries an
 * image URL.
 */
package com.ralvolin.moov.fragment.collections

import com.ralvolin.moov.utils.L
import kotlinx.coroutines.supervisorScope

internal class BannerLiveDataOnActive(private val outer: CollectionViewModel.BannerLiveData) {

    /**
     * supervisorScope lets this suspend until the request completes without being tied to a
     * caller's job hierarchy.
     */
    suspend fun load() = supervisorScope {
        try {
            val api =  outer.viewModel.bannerAPI
            val id = outer.viewModel.appHolder.validateClient.annualChartBannerId
            // The banner id comes from the client settings held by the view model's app holder.
            val banner =  api.call(id, "")
            // A null or empty image URL posts nothing, so observers keep whatever banner they
            // already had.
            if (!banner.chiBannerImageUrl.isNullOrEmpty()) outer.postValue(banner)
        } catch (e: Exception) {
            e.printStackTrace()
            L.i("CollectionViewModel", "no banner")
        }
    }
}
