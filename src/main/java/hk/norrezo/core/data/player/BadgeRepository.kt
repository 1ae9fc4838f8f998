/*
 * Resolves badge ids to pairs of image and description in the current app language, read from the
 * badge cache table. badges fetches the cached rows in one query, indexes them by badgeId, then
 * walks the requested ids so the output follows input order. badgesImage reuses that result and
 * keeps only the image half.
 */
package hk.norrezo.core.data.player

import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Language
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject

class BadgeRepository @Inject constructor(
    private val moovDataBase: MoovDataBase,
    private val languageManager: LanguageManager
) {
    fun badges(ids: List<String>?): List<Pair<String, String>>? {
        // A null or empty id list yields null rather than an empty list.
        return if (ids.isNullOrEmpty()) null
        else {
            val language = languageManager.language()
            moovDataBase.badgeCacheDao().list(ids)
                .associateBy { it.badgeId }
                .run {
                    // An id with no cached row makes get(it)!! throw, and the catch drops it,
                    // while a repeated id gives a pair each time. For ids [a, b, a] with only a
                    // cached, the result has two pairs.
                    ids.mapNotNull {
                        try {
                            get(it)!!.let {
                                val image = when (language) {
                                    Language.English -> it.image.en_US
                                    Language.TraditionalChinese -> it.image.zh_HK
                                }
                                val description = when (language) {
                                    Language.English -> it.description.en_US
                                    Language.TraditionalChinese -> it.description.zh_HK
                                }
                                image to description
                            }
                        } catch (_: Exception) {
                            null
                        }
                    }
                }
        }
    }

    fun badgesImage(ids: List<String>?): List<String>? {
        return badges(ids)?.map { it.first }
    }
}
