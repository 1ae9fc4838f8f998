/*
 * Builds Instagram share payloads from a profile, a playlist chart detail or a single product.
 * Each payload is logged as a share analytics event and then passed to ActionDispatcher as
 * Action.ShareInstagram. Every overload runs on Dispatchers.Default and catches any Exception,
 * printing its stack trace. A missing field or an unsupported type therefore drops the share
 * quietly instead of failing in the caller. Text is localized through LanguageManager at call
 * time, and every payload gets an empty url.
 */
package hk.norrezo.domain

import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.common.ext.resizeThumbnail
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.category
import hk.norrezo.feature.analytics.logShareEvent
import hk.norrezo.feature.share.instagram.ShareIG
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareInstagramUseCase @Inject constructor(
    private val languageManager: LanguageManager,
    private val actionDispatcher: ActionDispatcher
) {

    /**
     * Reads the current language on each call rather than caching it.
     */
    private fun getLanguage(): Language {
        return languageManager.language()
    }

    suspend operator fun invoke(profile: Profile) = withContext(Dispatchers.Default) {
        try {
            // Album and Concert need a non-null subtitle and thumbnail. A null throws a
            // NullPointerException, which the catch below swallows, so nothing is logged or
            // dispatched.
            val shareItem = if (profile is Profile.Album) {
                ShareIG.General.Album(
                    subtitle = profile.subtitle!!.value(getLanguage()),
                    title = profile.title.value(getLanguage()),
                    thumbnail = profile.thumbnail!!,
                    url = ""
                )
            } else if (profile is Profile.Artist) {
                // The Artist subtitle is a fixed label picked by language. The when has no else
                // branch, so it must cover every Language value.
                ShareIG.General.Artist(
                    subtitle = when (getLanguage()) {
                        Language.TraditionalChinese -> "歌手"
                        Language.English -> "Artist"
                    },
                    title = profile.title.value(getLanguage()),
                    thumbnail = profile.thumbnail!!,
                    url = ""
                )
            } else if (profile is Profile.Concert) {
                ShareIG.General.Concert(
                    subtitle = profile.subtitle!!.value(getLanguage()),
                    title = profile.title.value(getLanguage()),
                    thumbnail = profile.thumbnail!!,
                    url = ""
                )
            } else if (profile is Profile.Playlist) {
                ShareIG.General.Playlist(
                    subtitle = profile.subtitle.value(languageManager.language()),
                    title = profile.title.value(languageManager.language()),
                    thumbnail = profile.thumbnail!!,
                    url = ""
                )
            } else if (profile is Profile.OtherUserPlaylist) {
                // Another user's playlist reuses the Playlist payload but shows the author as its
                // subtitle, or an empty string when author is null.
                ShareIG.General.Playlist(
                    subtitle = profile.author.orEmpty(),
                    title = profile.title.value(languageManager.language()),
                    thumbnail = profile.thumbnail!!,
                    url = ""
                )
            } else {
                // Any other profile type throws IllegalStateException, which is caught below, so
                // that share is skipped.
                error("not support")
            }
            // Logging happens only after the payload is built, so a failed build records no share
            // event. The category comes from the profile key.
            logShareEvent(
                method = "Instagram",
                type = profile.key.category(),
                id = profile.id,
                name = profile.title.value(getLanguage())
            )
            actionDispatcher.execute(Action.ShareInstagram(shareItem))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    suspend operator fun invoke(profileDetail: ProfileDetail) = withContext(Dispatchers.Default) {
        try {
            val profile = profileDetail.profile
            // Only playlist details can be shared as charts. Anything else throws
            // IllegalArgumentException, which is caught below. The chart's thumbnail is the banner
            // image, or an empty string when there is none.
            require(profile is Profile.Playlist)
            val shareItem = ShareIG.General.Chart(
                title = profile.title.value(languageManager.language()),
                thumbnail = profileDetail.bannerImage.orEmpty(),
                url = "",
                products = profileDetail.audios
            )
            logShareEvent(
                method = "Instagram",
                type = "Chart",
                id = profile.id,
                name = profile.title.value(getLanguage())
            )
            actionDispatcher.execute(Action.ShareInstagram(shareItem))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    suspend operator fun invoke(product: Product) = withContext(Dispatchers.Default) {
        try {
            // This when has no else branch, so Audio and Video must be the only Product subtypes.
            // The thumbnail is resized and falls back to an empty string when resizing returns
            // null.
            val shareItem = when (product) {
                is Product.Audio -> ShareIG.General.Audio(
                    title = product.title,
                    subtitle = product.artistName,
                    thumbnail = product.thumbnail.resizeThumbnail() ?: "",
                    url = ""
                )
                is Product.Video -> ShareIG.General.Video(
                    title = product.title,
                    subtitle = product.artistName,
                    thumbnail = product.thumbnail.resizeThumbnail() ?: "",
                    url = ""
                )
            }
            // Analytics uses the short codes ADO for audio and VDO for video.
            logShareEvent(
                method = "Instagram",
                type = when (product) {
                    is Product.Audio -> "ADO"
                    is Product.Video -> "VDO"
                },
                id = product.id,
                name = product.title
            )
            // The dispatch still runs on Dispatchers.Default, not on the main thread.
            actionDispatcher.execute(Action.ShareInstagram(shareItem))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
