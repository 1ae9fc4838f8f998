/*
 * Turns a profile API JSON response into a ProfileResponse that holds the response as JSON text
 * next to a parsed ProfileDetail. The Deserializer reads the "dataObject" object and picks a
 * Profile subtype from its "refType". It then passes each entry of "modules" through parseDisplay,
 * skipping entries that throw. The top-level JsonElement helpers read optional fields and turn
 * exceptions into null, an empty string or an empty list, so a missing field usually degrades the
 * result rather than failing it. OkHttpClient.profile registers the Deserializer on a Gson
 * instance, makes the Retrofit call and returns null on any failure.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.album
import hk.norrezo.core.api.artists
import hk.norrezo.core.api.duration
import hk.norrezo.core.api.explicit
import hk.norrezo.core.api.largeImage
import hk.norrezo.core.api.offair
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Banner
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Module
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.run.RunInterval
import java.lang.reflect.Type
import okhttp3.OkHttpClient

/**
 * Pairs the JSON text of the whole response with the detail parsed from it, so callers get both
 * the raw and the structured form from one call.
 */
data class ProfileResponse(
  val json: String,
  val data: ProfileDetail,
) {
  /**
   * Registered on Gson inside profile(). A missing "dataObject", a missing or unrecognised
   * "refType", or a missing "modules" array throws out of deserialize, and profile() then catches
   * it and returns null.
   */
  class Deserializer : JsonDeserializer<ProfileResponse> {
    override fun deserialize(
      json: JsonElement?,
      typeOfT: Type?,
      context: JsonDeserializationContext?,
    ): ProfileResponse {
      // Both checks throw IllegalArgumentException before any field is read.
      requireNotNull(json)
      require(json.asJsonObject.has("dataObject"))

      val element = json.asJsonObject.get("dataObject")

      // A missing "refType" fails with the same exception and message as an unrecognised one in
      // the else branch below.
      val refType = element.string("refType") ?: throw IllegalStateException("unknown type")

      // title(key, 0) reads the first element of the language array and title(key, 1) the second.
      // For example, "engTitle": ["Top","Weekly"] gives title "Top" and subtitle "Weekly". A
      // one-element array gives "" for the subtitle.
      val profile = when (refType) {
        "PP" -> {
          // When the second title element is blank or missing, the subtitle falls back to a fixed
          // label.
          Profile.Playlist(
            id = element.string("profileId")!!,
            title = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            subtitle = MultiLanguage(
              element.title("engTitle", 1).ifBlank { "MOOV" },
              element.title("chiTitle", 1).ifBlank { "MOOV" },
            ),
            thumbnail = element.thumbnail(),
          )
        }
        "PRU", "PRUP" -> {
          // Keeps the raw refType so that "PRU" and "PRUP" stay distinguishable after parsing.
          Profile.Run(
            type = element.string("refType")!!,
            id = element.string("profileId")!!,
            title = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            thumbnail = element.thumbnail(),
          )
        }
        "PAT" -> {
          Profile.Artist(
            id = element.string("profileId")!!,
            title = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            thumbnail = element.thumbnail(),
          )
        }
        "PC" -> {
          Profile.Chart(
            id = element.string("profileId")!!,
            title = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            subtitle = MultiLanguage(
              element.title("engTitle", 1).ifBlank { "MOOV" },
              element.title("chiTitle", 1).ifBlank { "MOOV" },
            ),
            thumbnail = element.thumbnail(),
          )
        }
        "PAB" -> {
          // Unlike Playlist and Chart, the Album and Concert subtitles have no fallback and may be
          // empty strings.
          Profile.Album(
            id = element.string("profileId")!!,
            title = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            subtitle = MultiLanguage(
              element.title("engTitle", 1),
              element.title("chiTitle", 1)
            ),
            thumbnail = element.thumbnail(),
            qualities = element.string("qualities"),
          )
        }
        "PCO" -> {
          Profile.Concert(
            id = element.string("profileId")!!,
            title = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            subtitle = MultiLanguage(
              element.title("engTitle", 1),
              element.title("chiTitle", 1)
            ),
            thumbnail = element.thumbnail(),
          )
        }
        "PG" -> {
          // Uses the path of the first "images" entry when "thumbnail.path" is absent or blank.
          Profile.Genre(
            id = element.string("profileId")!!,
            title = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            thumbnail = element.thumbnail().ifBlank { element.images() },
          )
        }
        "SPE" -> {
          // Takes its picture only from "images" and ignores "thumbnail".
          Profile.Special(
            id = element.string("profileId")!!,
            title = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            thumbnail = element.images(),
          )
        }
        "UPL" -> {
          Profile.UserPlaylist(
            id = element.string("profileId")!!,
            title = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            thumbnail = element.thumbnail(),
          )
        }
        "OUPL" -> {
          // author and authorImage stay null when any part of the "author" object is missing.
          Profile.OtherUserPlaylist(
            id = element.string("profileId")!!,
            title = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            thumbnail = element.thumbnail(),
            author = element.author(),
            authorImage = element.authorImage(),
          )
        }
        "PUAPL" -> {
          Profile.AnnualReport(
            id = element.string("profileId")!!,
            title = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            author = element.author(),
            thumbnail = element.thumbnail(),
          )
        }
        else -> throw IllegalStateException("unknown type")
      }

      // Each module is parsed on its own, so one bad entry drops only itself and the rest still
      // appear in order.
      val modules = mutableListOf<Module>()
      // This lookup sits outside the per-module try, so an absent or non-array "modules" field
      // fails the whole profile.
      val jsonArray = element.asJsonObject.get("modules").asJsonArray
      jsonArray.forEach { item ->
        // A module that fails to parse is skipped
        val module = try {
          parseDisplay(item)
        } catch (e: Exception) {
          // Catches the IllegalStateException and NullPointerException that parseDisplay raises,
          // logs the stack trace and treats the entry as absent.
          e.printStackTrace()
          null
        }
        if (module != null) {
          modules.add(module)
        }
      }

      // json.toString() re-serializes the parsed tree, so the stored text is compact JSON rather
      // than the exact bytes received.
      return ProfileResponse(
        json = json.toString(),
        data = ProfileDetail(
          profile = profile,
          modules = modules,
          artists = element.artists(),
          label = element.string("cnote"),
          badgeIds = element.badgeIds(),
          image = element.images(),
          bannerImage = element.largeImage(),
          tags = element.tags(),
        )
      )
    }

    /**
     * Dispatches on "displayType". Every branch builds its Key with !! on "moduleType" and
     * "moduleId", so a module missing either throws and the caller skips it. Missing names default
     * to "".
     */
    private fun parseDisplay(element: JsonElement): Module? {
      return when (val display = element.string("displayType")!!) {
        "banner" -> Module.Banners(
          Key(element.string("moduleType")!!, element.string("moduleId")!!),
          name = MultiLanguage(
            element.string("engName") ?: "",
            element.string("chiName") ?: ""
          ),
          banners = element.banners()
        )
        "button" -> Module.Button(
          Key(element.string("moduleType")!!, element.string("moduleId")!!),
          name = MultiLanguage(
            element.string("engName") ?: "",
            element.string("chiName") ?: ""
          )
        )
        "text" -> Module.Text(
          Key(element.string("moduleType")!!, element.string("moduleId")!!),
          name = MultiLanguage(
            element.string("engName") ?: "",
            element.string("chiName") ?: ""
          ),
          text = MultiLanguage(
            element.string("engContent") ?: "",
            element.string("chiContent") ?: ""
          )
        )
        "list", "chartList" -> {
          // A list whose own "refType" is "PAB" becomes a grid of album profiles, and any other
          // list becomes a product list. showMore is true only when "more" is exactly "Y".
          if (element.string("refType") == "PAB") {
            Module.ProfileGrid(
              key = Key(element.string("moduleType")!!, element.string("moduleId")!!),
              name = MultiLanguage(
                element.string("engName") ?: "",
                element.string("chiName") ?: "",
              ),
              profiles = element.profiles(),
              showMore = element.string("more") == "Y",
            )
          } else {
            Module.ProductList(
              key = Key(element.string("moduleType")!!, element.string("moduleId")!!),
              name = MultiLanguage(
                element.string("engName") ?: "",
                element.string("chiName") ?: "",
              ),
              products = element.products(),
              showMore = element.string("more") == "Y",
            )
          }
        }
        "grid", "videoGrid" -> {
          // Checks the keys in a fixed order: "intervals" wins over "products", and profiles are
          // the fallback. A grid carrying both "intervals" and "products" becomes a RunChart.
          when {
            element.asJsonObject.has("intervals") -> {
              buildRunChart(
                element,
                Key(element.string("moduleType")!!, element.string("moduleId")!!),
                language = MultiLanguage(
                  element.string("engName") ?: "",
                  element.string("chiName") ?: "",
                ),
              )
            }
            element.asJsonObject.has("products") -> {
              Module.ProductGrid(
                key = Key(element.string("moduleType")!!, element.string("moduleId")!!),
                name = MultiLanguage(
                  element.string("engName") ?: "",
                  element.string("chiName") ?: "",
                ),
                products = element.products(),
                showMore = element.string("more") == "Y",
              )
            }
            else -> {
              Module.ProfileGrid(
                key = Key(element.string("moduleType")!!, element.string("moduleId")!!),
                name = MultiLanguage(
                  element.string("engName") ?: "",
                  element.string("chiName") ?: "",
                ),
                profiles = element.profiles(),
                showMore = element.string("more") == "Y",
              )
            }
          }
        }
        else -> throw IllegalStateException("un-support display type=$display")
      }
    }

    /**
     * Builds a RunChart from the module's "time" value and its intervals. "time" is read with a
     * fallback of 0 and widened to Long.
     */
    private fun buildRunChart(
      element: JsonElement,
      key: Key,
      language: MultiLanguage,
    ): Module {
      // A null from parseIntervals, which happens when the array is absent or unreadable, becomes
      // an empty chart instead of failing the module.
      val intervals = parseIntervals(element) ?: emptyList()
      return Module.RunChart(
        key = key,
        name = language,
        time = element.int("time", 0).toLong(),
        intervals = intervals,
      )
    }

    // Unparsable intervals are dropped; a failure reading the array yields null
    private fun parseIntervals(element: JsonElement): List<RunInterval>? {
      return try {
        // getAsJsonArray yields null when "intervals" is absent, and the safe call then returns
        // null. A non-array value throws and is caught by the outer handler.
        element.asJsonObject.getAsJsonArray("intervals")?.mapNotNull { item ->
          try {
            // Passes 0 as the fallback for both duration and bpm.
            RunInterval(item.int("duration", 0), item.int("bpm", 0))
          } catch (e: Exception) {
            e.printStackTrace()
            null
          }
        }
      } catch (e: Exception) {
        null
      }
    }
  }
}

/**
 * Reads "author.name". Any missing link, or a link of the wrong JSON type, throws and yields null.
 */
fun JsonElement.author(): String? = try {
    asJsonObject["author"].asJsonObject["name"].asString
} catch (e: Exception) {
    null
}

/**
 * Reads "author.img.path". Any missing level yields null.
 */
fun JsonElement.authorImage(): String? = try {
    asJsonObject["author"].asJsonObject["img"].asJsonObject.string("path")
} catch (e: Exception) {
    null
}

/**
 * Returns null rather than an empty list when "badgeIdList" is absent. One element that cannot be
 * read as a string makes the whole list null.
 */
fun JsonElement.badgeIds(): List<String>? = try {
    asJsonObject["badgeIdList"].asJsonArray.map { it.asString }
} catch (e: Exception) {
    null
}

/**
 * A banner needs "refType", "refValue" and "background.path", and one missing any of them is
 * dropped alone. A missing or malformed "banners" field gives an empty list.
 */
fun JsonElement.banners(): List<Banner> = try {
    asJsonObject.takeIf { it.has("banners") }
        ?.get("banners")?.asJsonArray
        ?.mapNotNull {
            try {
                Banner(
                    key = Key(
                        type = it.string("refType")!!,
                        id = it.string("refValue")!!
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
 * firstOrNull()!! turns an empty "images" array into an exception, so both a missing array and an
 * empty one yield "".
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
 * Builds an audio or video product from "refType", and any other type or any missing required
 * field gives null. Ranking fields are read only when supportRanking is set. Otherwise, and when
 * the fields are absent, both are -1.
 */
private fun JsonElement.product(supportRanking: Boolean = false): Product? = try {
    when (string("refType")) {
        "ADO" -> Product.Audio(
            id = string("productId")!!,
            thumbnail = string("albumCover", "thumbnail"),
            title = string("productTitle")!!,
            artists = artists(),
            album = album("PAB"),
            isExplicit = explicit(),
            isOffair = offair(),
            duration = duration(),
            qualities = string("qualities"),
            ranking = if (supportRanking) int("ranking", -1) else -1,
            previousRanking = if (supportRanking) int("previousRanking", -1) else -1,
        )

        "VDO" -> Product.Video(
            id = string("productId")!!,
            thumbnail = string("albumCover"),
            title = string("productTitle")!!,
            artists = artists(),
            album = album("PCO"),
            isExplicit = explicit(),
            isOffair = offair(),
            duration = duration(),
        )

        else -> error("unknown type")
    }
} catch (e: Exception) {
    null
}

/**
 * "products" takes precedence over "chartItems", and only chart items carry ranking data. Products
 * that fail to parse are dropped.
 */
fun JsonElement.products(): List<Product> = try {
    when {
        this.asJsonObject.has("products") -> this.asJsonObject["products"]
            .asJsonArray.mapNotNull { it.product() }

        this.asJsonObject.has("chartItems") -> this.asJsonObject["chartItems"]
            .asJsonArray.mapNotNull { it.product(true) }

        else -> emptyList()
    }
} catch (e: Exception) {
    emptyList()
}

/**
 * Builds a fresh Gson with the Deserializer and a fresh Retrofit service on every call, using this
 * client for transport. Network, HTTP and parsing failures are all logged and returned as null.
 */
suspend fun OkHttpClient.profile(
    type: String,
    id: String,
): ProfileResponse? = try {
    val gson = GsonBuilder()
        .registerTypeAdapter(
            ProfileResponse::class.java,
            ProfileResponse.Deserializer()
        )
        .create()

    retrofit(
        baseUrl = "https://media-api.example",
        okHttpClient = this,
        gson = gson,
    )
        .create(MtgApiService::class.java)
        .profile(type, id)
} catch (e: Exception) {
    e.printStackTrace()
    null
}

/**
 * Only the first array present is used, checked in the order "albums", "profiles", "artists". An
 * element with none of them gives an empty list, and entries that fail to parse are dropped.
 */
fun JsonElement.profiles(): List<Profile> = try {
    if (this.asJsonObject.has("albums")) {
        asJsonObject["albums"].asJsonArray.mapNotNull {
            // Album-shaped entries have a single "albumTitle" and "artist", so both language slots
            // receive the same text.
            try {
                when (it.string("refType")) {
                    "PCO" -> Profile.Concert(
                        id = it.string("albumId")!!,
                        title = MultiLanguage(
                            zh_HK = it.string("albumTitle")!!,
                            en_US = it.string("albumTitle")!!,
                        ),
                        subtitle = MultiLanguage(
                            zh_HK = it.string("artist")!!,
                            en_US = it.string("artist")!!,
                        ),
                        thumbnail = it.string("thumbnail"),
                    )

                    "PAB" -> Profile.Album(
                        id = it.string("albumId")!!,
                        title = MultiLanguage(
                            zh_HK = it.string("albumTitle")!!,
                            en_US = it.string("albumTitle")!!,
                        ),
                        subtitle = MultiLanguage(
                            zh_HK = it.string("artist")!!,
                            en_US = it.string("artist")!!,
                        ),
                        thumbnail = it.string("thumbnail"),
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
                // Entries here are keyed by "refValue" and carry separate English and Chinese
                // names and descriptions. Every one of these is required, and any missing field
                // drops the entry.
                when (it.string("refType")) {
                    "PRUP" -> Profile.Run(
                        it.string("refType")!!,
                        it.string("refValue")!!,
                        title = MultiLanguage(
                            en_US = it.string("engName")!!,
                            zh_HK = it.string("chiName")!!,
                        ),
                        thumbnail = it.string("thumbnail"),
                    )

                    "PCO" -> Profile.Concert(
                        id = it.string("refValue")!!,
                        title = MultiLanguage(
                            en_US = it.string("engName")!!,
                            zh_HK = it.string("chiName")!!,
                        ),
                        subtitle = MultiLanguage(
                            en_US = it.string("engDesc")!!,
                            zh_HK = it.string("chiDesc")!!,
                        ),
                        thumbnail = it.string("thumbnail"),
                    )

                    "PAB" -> Profile.Album(
                        id = it.string("refValue")!!,
                        title = MultiLanguage(
                            en_US = it.string("engName")!!,
                            zh_HK = it.string("chiName")!!,
                        ),
                        subtitle = MultiLanguage(
                            en_US = it.string("engDesc")!!,
                            zh_HK = it.string("chiDesc")!!,
                        ),
                        thumbnail = it.string("thumbnail"),
                        qualities = it.string("qualities")
                    )

                    "PP" -> Profile.Playlist(
                        id = it.string("refValue")!!,
                        title = MultiLanguage(
                            en_US = it.string("engName")!!,
                            zh_HK = it.string("chiName")!!,
                        ),
                        subtitle = MultiLanguage(
                            en_US = it.string("engDesc")!!,
                            zh_HK = it.string("chiDesc")!!,
                        ),
                        thumbnail = it.string("thumbnail"),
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
                // The single "artist" name fills both language slots.
                Profile.Artist(
                    id = it.string("artistId")!!,
                    title = MultiLanguage(
                        zh_HK = it.string("artist")!!,
                        en_US = it.string("artist")!!,
                    ),
                    thumbnail = it.string("thumbnail"),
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
 * Returns null rather than an empty list when "tags" is absent or holds a non-string element.
 */
fun JsonElement.tags(): List<String>? = try {
    asJsonObject["tags"].asJsonArray.map { it.asString }
} catch (e: Exception) {
    null
}

/**
 * Reads "thumbnail.path" and gives "" on any failure. This blank result is what the Genre and
 * subtitle fallbacks test for.
 */
fun JsonElement.thumbnail(): String = try {
    asJsonObject["thumbnail"].asJsonObject["path"].asString
} catch (e: Exception) {
    ""
}

/**
 * An absent key or an out-of-range index gives "". For example, title("chiTitle", 1) on a
 * one-element array returns "".
 */
fun JsonElement.title(key: String, index: Int): String = try {
    this.asJsonObject[key].asJsonArray[index].asString
} catch (e: Exception) {
    ""
}
