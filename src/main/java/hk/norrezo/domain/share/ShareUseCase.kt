/*
 * Shares a link to a profile. Each supported Profile subtype is logged as a share event and turned
 * into a subject line and a typed ShareUrl. The URL is then shortened through ShareManager and
 * dispatched as a Share action carrying an intent. Subject text follows the current language,
 * while analytics always receive the zh_HK title.
 */
package hk.norrezo.domain.share

import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.category
import hk.norrezo.feature.analytics.logShareEvent
import hk.norrezo.feature.share.Share
import hk.norrezo.feature.share.ShareManager
import hk.norrezo.feature.share.ShareUrl
import javax.inject.Inject

class ShareUseCase @Inject constructor(
    private val shareManager: ShareManager,
    private val languageManager: LanguageManager,
    private val actionDispatcher: ActionDispatcher,
) {
    /**
     * A getter, so a language change between shares is picked up without recreating the use case.
     */
    private val language: Language get() = languageManager.language()

    /**
     * Suspends while the URL is shortened, and only then builds the intent and hands it to the
     * dispatcher.
     */
    suspend operator fun invoke(subject: String, url: String) {
        val shareUrl = shareManager.shortenUrl(url)
        actionDispatcher.execute(Action.Share(Share(subject, shareUrl).toIntent()))
    }

    /**
     * Any Profile subtype not listed reaches the else branch and throws IllegalStateException, so
     * callers may pass only the six handled types.
     */
    suspend operator fun invoke(profile: Profile) = when (profile) {
        is Profile.Album -> {
            // Albums use a subject of subtitle, hyphen, title, so subtitle "Artist" and title
            // "Song" give "Artist - Song", with the PAB link type.
            logShareEvent(
                type = profile.key.category(),
                id = profile.key.id,
                name = profile.title.zh_HK
            )
            "${profile.subtitle?.value(language)} - ${profile.title.value(language)}".let { intro ->
                invoke(
                    subject = intro,
                    url = ShareUrl("PAB", profile.id).link()
                )
            }
        }

        is Profile.Artist -> {
            logShareEvent(
                type = profile.key.category(),
                id = profile.key.id,
                name = profile.title.zh_HK
            )
            // Artists use the localized title alone as the subject.
            profile.title.value(language).let { intro ->
                invoke(
                    subject = intro,
                    url = ShareUrl("PAT", profile.id).link()
                )
            }
        }

        is Profile.Chart -> {
            logShareEvent(
                type = profile.key.category(),
                id = profile.key.id,
                name = profile.title.zh_HK
            )
            profile.title.value(language).let { intro ->
                invoke(
                    subject = intro,
                    url = ShareUrl("PC", profile.id).link()
                )
            }
        }

        is Profile.Concert -> {
            // Concerts build their subject the same way as albums, but use the PCO link type.
            logShareEvent(
                type = profile.key.category(),
                id = profile.key.id,
                name = profile.title.zh_HK
            )
            "${profile.subtitle?.value(language)} - ${profile.title.value(language)}".let { intro ->
                invoke(
                    subject = intro,
                    url = ShareUrl("PCO", profile.id).link()
                )
            }
        }

        is Profile.Playlist -> {
            logShareEvent(
                type = profile.key.category(),
                id = profile.key.id,
                name = profile.title.zh_HK
            )
            profile.title.value(language).let { intro ->
                invoke(
                    subject = intro,
                    url = ShareUrl("PP", profile.id).link()
                )
            }
        }

        is Profile.OtherUserPlaylist -> {
            // Other users' playlists are logged under the fixed type "Playlist" rather than the
            // key's category, and their link uses OUPL.
            logShareEvent(
                type = "Playlist",
                id = profile.key.id,
                name = profile.title.zh_HK
            )
            profile.title.value(language).let { intro ->
                invoke(
                    subject = intro,
                    url = ShareUrl("OUPL", profile.id).link()
                )
            }
        }

        else -> error("not support")
    }
}
