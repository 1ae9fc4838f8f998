/*
 * Pages profile cards for one key from a remote profile-list endpoint, for use by Paging. Each
 * load builds a Gson with language-aware deserializers and a Retrofit API. It then fetches one
 * page, numbered from 1, reports the list title through the callback and maps profiles to card
 * view models. Any failure, including a missing response, becomes a LoadResult.Error.
 */
package com.ralvolin.moov.activities.library.ui.paging.card

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.GsonBuilder
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.network.APIClientCompat
import com.ralvolin.moov.network.api.profile.ProfileList
import com.ralvolin.moov.network.api.profile.ProfileListAPI
import com.ralvolin.moov.network.deserializer.ContentDeserializer
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.network.old.ProfileDeserializer
import com.ralvolin.moov.retrofit.mtgApiRetrofit
import hk.norrezo.core.common.ext.resizeThumbnail
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The key's type and id choose the list. titleUpdated runs on every load whose response carries a
 * title, so it can fire once per page.
 */
class ProfileListPagingDataSource(
    val key: Key,
    private val apiClientCompat: APIClientCompat,
    private val languageConfig: LanguageConfig,
    private val titleUpdated: (MultiLanguage) -> Unit
) : PagingSource<Int, CardViewModel.VM>() {
    override fun getRefreshKey(state: PagingState<Int, CardViewModel.VM>): Int? {
        // Maps the anchor position to the key of the page closest to it.
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // load always sets prevKey to null, so the nextKey branch decides the result: a
            // closest page with nextKey 4 gives 3.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CardViewModel.VM> {
        return try {
            // Paging passes a null key on the first load, so the first request asks for page 1.
            val pageIndex = params.key ?: 1

            // The setting is read again on each load and passed to the list and profile
            // deserializers.
            val language = languageConfig.isEnglish()
            val apiClient = apiClientCompat.getApiOkHttpClient()
            // A new Gson and API are built for every page, so a changed language setting applies
            // from the next page on.
            val gson = GsonBuilder()
                .registerTypeAdapter(ProfileList::class.java, ProfileListAPI.ProfileListDeserializer(language))
                .registerTypeAdapter(Profile::class.java, ProfileDeserializer(language))
                .registerTypeAdapter(Content::class.java, ContentDeserializer())
                .create()
            val profileListAPI = mtgApiRetrofit(apiClient, gson)
            val response = withContext(Dispatchers.Default) {
                runCatching { profileListAPI.profileList(key.type, key.id, pageIndex) }
            }
            // A thrown request error and a null result both end here as the same exception, which
            // the outer catch turns into an error result.
            val profileList = response.getOrNull() ?: throw IllegalArgumentException("api error")
            // A null title skips the callback, so the last reported title stays.
            profileList.title?.let { title ->
                titleUpdated(title)
            }

            val newData = withContext(Dispatchers.Default) {
                profileList.profiles.orEmpty().mapNotNull { profile ->
                    try {
                        // Descriptions hold at most five entries of the form "title - artistName".
                        // The image becomes an empty string when resizeThumbnail returns null.
                        CardViewModel.VM(
                            key = profile.toKey(),
                            title = profile.title,
                            // Prefer the first content's image; fall back to the profile image when there is none
                            image = (if (profile.contents.isNullOrEmpty()) profile.image
                                else profile.contents?.first()?.image)
                                .resizeThumbnail() ?: "",
                            descriptions = profile.contents
                                ?.take(5)
                                ?.map { "${it.title} - ${it.artistName}" }
                                ?.let { ArrayList(it) }
                        )
                    } catch (e: Exception) {
                        // Dropping a profile that fails to map keeps one bad entry from failing
                        // the whole page.
                        null
                    }
                }
            }
            // nextKey is null once the server returns an empty page, which ends paging.
            LoadResult.Page(
                data = newData,
                prevKey = null,
                nextKey = if (profileList.profiles.isNullOrEmpty()) null else pageIndex + 1
            )
        } catch (e: Exception) {
            // Returning Error instead of throwing lets Paging show the failure and retry.
            LoadResult.Error(e)
        }
    }

}
