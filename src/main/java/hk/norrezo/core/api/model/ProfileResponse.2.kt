package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.album
import hk.norrezo.core.api.artists
import hk.norrezo.core.api.duration
import hk.norrezo.core.api.explicit
import hk.norrezo.core.api.offair
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.ext.int_
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Banner
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import okhttp3.OkHttpClient

/**
 * Null when "author" or its "name" is missing or not of the expected shape.
 */
fun JsonElement.author(): String? = try {
    asJsonObject["author"].asJsonObject["name"].asString
} catch (e: Exception) {
    null
}

fun JsonElement.authorImage(): String? = try {
    asJsonObject["author"].asJsonObject["img"].asJsonObject.string("path")
} catch (e: Exception) {
    null
}

/**
 * Null, not an empty list, when "badgeIdList" is absent, which lets callers tell a missing list
 * from an empty one.
 */
fun JsonElement.badgeIds(): List<String>? = try {
    asJsonObject["badgeIdList"].asJsonArray.map { it.asString }
} catch (e: Exception) {
    null
}

/**
 * Never throws: a missing "banners" key, a non-array value or a non-object receiver all give an
 * empty list.
 */
fun JsonElement.banners(): List<Banner> = try {
    asJsonObject.takeIf { it.has("banners") }
        ?.get("banners")?.asJsonArray
        ?.mapNotNull {
            // A banner lacking refType, refValue or background.path is skipped rather than failing
            // the rest.
            try {
                Banner(
                    key = Key(
                        type = it.string("refType")!!,
                        value = it.string("refValue")!!
                    ),
                    image = it.asJsonObject["background"].asJsonObject.string("path")!!
                )
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()
} catch (e: Exception) {
    emptyList()
}

/**
 * Uses only the first image's path; an empty array or a missing path gives "" instead of null.
 */
fun JsonElement.images(): String = try {
    asJsonObject["images"].asJsonArray
        .firstOrNull()!!
        .asJsonObject["path"]
        .asString
} catch (e: Exception) {
    ""
}

/**
 * Returns null for any failure, including a missing required field or a refType other than "ADO"
 * or "VDO", so one bad entry is dropped by the caller's mapNotNull instead of failing the whole
 * list. Ranking fields are read only when supportRanking is true and otherwise default to -1.
 */
private fun JsonElement.product(supportRanking: Boolean = false): Product? = try {
    when (string("refType")) {
        "ADO" -> Product.Audio(
            id = string("productId")!!,
            cover = string("albumCover", "thumbnail"),
            title = string("productTitle")!!,
            artists = artists(),
            album = album("PAB"),
            explicit = explicit(),
            offair = offair(),
            duration = duration(),
            qualities = string("qualities"),
            ranking = if (supportRanking) int_("ranking", -1) else -1,
            previousRanking = if (supportRanking) int_("previousRanking", -1) else -1,
        )

        "VDO" -> Product.Video(
            id = string("productId")!!,
            cover = string("albumCover"),
            title = string("productTitle")!!,
            artists = artists(),
            album = album("PCO"),
            explicit = explicit(),
            offair = offair(),
            duration = duration(),
        )

        else -> error("unknown type")
    }
} catch (e: Exception) {
    null
}

fun JsonElement.products(): List<Product> = try {
    when {
        // "products" is checked before "chartItems", so an object carrying both yields only its
        // products, without ranking.
        this.asJsonObject.has("products") -> this.asJsonObject["products"]
            .asJsonArray.mapNotNull { it.product() }

        // Chart entries are parsed with supportRanking = true, so ranking and previousRanking come
        // from the entry, falling back to -1 when absent.
        this.asJsonObject.has("chartItems") -> this.asJsonObject["chartItems"]
            .asJsonArray.mapNotNull { it.product(true) }

        else -> emptyList()
    }
} catch (e: Exception) {
    emptyList()
}

suspend fun OkHttpClient.profile(
    type: String,
    id: String,
): ProfileResponse? = try {
    // A Gson instance with the ProfileResponse deserializer registered is built on each call, so
    // the response is parsed by that deserializer.
    val gson = GsonBuilder()
        .registerTypeAdapter(
            ProfileResponse::class.java,
            ProfileResponse.Deserializer()
        )
        .create()

    retrofit(
        base = "https://media-api.example",
        client = this,
        gson = gson,
    )
        .create(MtgApiService::class.java)
        .profile(type, id)
} catch (e: Exception) {
    // Any network or parsing failure is printed and turned into null; callers cannot tell the two
    // apart.
    e.printStackTrace()
    null
}

fun JsonElement.profiles(): List<Profile> = try {
    // Only the first matching key among "albums", "profiles" and "artists" is read, in that order;
    // any others in the same object are ignored.
    if (this.asJsonObject.has("albums")) {
        asJsonObject["albums"].asJsonArray.mapNotNull {
            // The per-item try makes a missing required field or an unsupported refType drop just
            // that entry.
            try {
                // Album-list entries have a single title and artist string, so both languages of
                // each MultiLanguage get the same value.
                when (it.string("refType")) {
                    "PCO" -> Profile.Concert(
                        id = it.string("albumId")!!,
                        title = MultiLanguage(
                            zhHK = it.string("albumTitle")!!,
                            enUS = it.string("albumTitle")!!,
                        ),
                        description = MultiLanguage(
                            zhHK = it.string("artist")!!,
                            enUS = it.string("artist")!!,
                        ),
                        image = it.string("thumbnail"),
                    )

                    "PAB" -> Profile.Album(
                        id = it.string("albumId")!!,
                        title = MultiLanguage(
                            zhHK = it.string("albumTitle")!!,
                            enUS = it.string("albumTitle")!!,
                        ),
                        description = MultiLanguage(
                            zhHK = it.string("artist")!!,
                            enUS = it.string("artist")!!,
                        ),
                        image = it.string("thumbnail"),
                        qualities = it.string("qualities"),
                    )

                    else -> error("un-support")
                }
            } catch (e: Exception) {
                null
            }
        }
    } else if (this.asJsonObject.has("profiles")) {
        asJsonObject["profiles"].asJsonArray.mapNotNull {
            try {
                // Profile entries carry separate English and Chinese names and descriptions; a
                // missing one in either language drops the entry because of the !!.
                when (it.string("refType")) {
                    "PRUP" -> Profile.Run(
                        it.string("refType")!!,
                        it.string("refValue")!!,
                        title = MultiLanguage(
                            enUS = it.string("engName")!!,
                            zhHK = it.string("chiName")!!,
                        ),
                        image = it.string("thumbnail"),
                    )

                    "PCO" -> Profile.Concert(
                        id = it.string("refValue")!!,
                        title = MultiLanguage(
                            enUS = it.string("engName")!!,
                            zhHK = it.string("chiName")!!,
                        ),
                        description = MultiLanguage(
                            enUS = it.string("engDesc")!!,
                            zhHK = it.string("chiDesc")!!,
                        ),
                        image = it.string("thumbnail"),
                    )

                    "PAB" -> Profile.Album(
                        id = it.string("refValue")!!,
                        title = MultiLanguage(
                            enUS = it.string("engName")!!,
                            zhHK = it.string("chiName")!!,
                        ),
                        description = MultiLanguage(
                            enUS = it.string("engDesc")!!,
                            zhHK = it.string("chiDesc")!!,
                        ),
                        image = it.string("thumbnail"),
                        qualities = it.string("qualities")
                    )

                    "PP" -> Profile.Playlist(
                        id = it.string("refValue")!!,
                        title = MultiLanguage(
                            enUS = it.string("engName")!!,
                            zhHK = it.string("chiName")!!,
                        ),
                        description = MultiLanguage(
                            enUS = it.string("engDesc")!!,
                            zhHK = it.string("chiDesc")!!,
                        ),
                        image = it.string("thumbnail"),
                    )

                    else -> error("un-support")
                }
            } catch (e: Exception) {
                null
            }
        }
    } else if (this.asJsonObject.has("artists")) {
        asJsonObject["artists"].asJsonArray.mapNotNull {
            try {
                Profile.Artist(
                    id = it.string("artistId")!!,
                    title = MultiLanguage(
                        zhHK = it.string("artist")!!,
                        enUS = it.string("artist")!!,
                    ),
                    image = it.string("thumbnail"),
                )
            } catch (e: Exception) {
                null
            }
        }
    } else {
        emptyList()
    }
} catch (e: Exception) {
    emptyList()
}

/**
 * Null when "tags" is absent or not an array; an element that is not a primitive string also makes
 * the whole result null.
 */
fun JsonElement.tags(): List<String>? = try {
    asJsonObject["tags"].asJsonArray.map { it.asString }
} catch (e: Exception) {
    null
}

fun JsonElement.thumbnail(): String = try {
    asJsonObject["thumbnail"].asJsonObject["path"].asString
} catch (e: Exception) {
    ""
}

/**
 * Returns "" when key is missing, is not an array, or index is out of range, e.g. index 2 on a
 * two-element array.
 */
fun JsonElement.title(key: String, index: Int): String = try {
    this.asJsonObject[key].asJsonArray[index].asString
} catch (e: Exception) {
    ""
}
