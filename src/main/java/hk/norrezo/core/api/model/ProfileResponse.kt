package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.artists
import hk.norrezo.core.api.largeImage
import hk.norrezo.core.common.ext.int_
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Module
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.run.RunInterval
import java.lang.reflect.Type

data class ProfileResponse(
  val json: String,
  val data: ProfileDetail,
) {
  class Deserializer : JsonDeserializer<ProfileResponse> {
    override fun deserialize(
      json: JsonElement?,
      typeOfT: Type?,
      context: JsonDeserializationContext?,
    ): ProfileResponse {
      requireNotNull(json)
      // Everything lives under "dataObject"; without it there is nothing to parse, so this fails
      // fast with IllegalArgumentException.
      require(json.asJsonObject.has("dataObject"))

      val element = json.asJsonObject.get("dataObject")

      // refType picks the Profile subtype below; a missing or unlisted value throws, so the whole
      // response fails instead of producing a partial profile.
      val refType = element.string("refType") ?: throw IllegalStateException("unknown type")

      val profile = when (refType) {
        "PP" -> {
          Profile.Playlist(
            profileId = element.string("profileId")!!,
            language = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            author = MultiLanguage(
              element.title("engTitle", 1).ifBlank { "MOOV" },
              element.title("chiTitle", 1).ifBlank { "MOOV" },
            ),
            description = thumbnail(element),
          )
        }
        "PRU", "PRUP" -> {
          Profile.Run(
            sourceType = element.string("refType")!!,
            profileId = element.string("profileId")!!,
            language = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            url = thumbnail(element),
          )
        }
        "PAT" -> {
          Profile.Artist(
            profileId = element.string("profileId")!!,
            language = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            url = thumbnail(element),
          )
        }
        "PC" -> {
          Profile.Chart(
            profileId = element.string("profileId")!!,
            language = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            subtitle = MultiLanguage(
              element.title("engTitle", 1).ifBlank { "MOOV" },
              element.title("chiTitle", 1).ifBlank { "MOOV" },
            ),
            url = thumbnail(element),
          )
        }
        "PAB" -> {
          Profile.Album(
            profileId = element.string("profileId")!!,
            language = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            artists = MultiLanguage(
              element.title("engTitle", 1),
              element.title("chiTitle", 1)
            ),
            url = thumbnail(element),
            description = element.string("qualities"),
          )
        }
        "PCO" -> {
          Profile.Concert(
            profileId = element.string("profileId")!!,
            language = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            venue = MultiLanguage(
              element.title("engTitle", 1),
              element.title("chiTitle", 1)
            ),
            url = thumbnail(element),
          )
        }
        "PG" -> {
          Profile.Genre(
            profileId = element.string("profileId")!!,
            language = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            url = thumbnail(element).ifBlank { images(element) },
          )
        }
        "SPE" -> {
          Profile.Special(
            profileId = element.string("profileId")!!,
            language = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            url = images(element),
          )
        }
        "UPL" -> {
          Profile.UserPlaylist(
            profileId = element.string("profileId")!!,
            language = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            song = thumbnail(element),
          )
        }
        "OUPL" -> {
          Profile.OtherUserPlaylist(
            profileId = element.string("profileId")!!,
            language = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            song = thumbnail(element),
            authorName = author(element),
            authorImage = authorImage(element),
          )
        }
        "PUAPL" -> {
          Profile.AnnualReport(
            profileId = element.string("profileId")!!,
            language = MultiLanguage(element.title("engTitle", 0), element.title("chiTitle", 0)),
            author = author(element),
            description = thumbnail(element),
          )
        }
        else -> throw IllegalStateException("unknown type")
      }

      val modules = mutableListOf<Module>()
      // Unlike the profile fields, "modules" is required; if it is missing or not an array the
      // whole deserialization throws.
      val jsonArray = element.asJsonObject.get("modules").asJsonArray
      // One bad module must not fail the whole profile, so each is parsed on its own and a throw,
      // including an unknown displayType, only drops that module.
      jsonArray.forEach { item ->
        // A module that fails to parse is skipped
        val module = try {
          parseDisplay(item)
        } catch (e: Exception) {
          e.printStackTrace()
          null
        }
        if (module != null) {
          modules.add(module)
        }
      }

      return ProfileResponse(
        json = json.toString(),
        data = ProfileDetail(
          profile = profile,
          modules = modules,
          artists = element.artists(),
          description = element.string("cnote"),
          badges = element.badgeIds(),
          url = images(element),
          largeUrl = element.largeImage(),
          tags = element.tags(),
        )
      )
    }

    private fun parseDisplay(element: JsonElement): Module? {
      // A missing displayType, moduleType or moduleId throws here, which the caller catches, so
      // such a module is skipped rather than defaulted.
      return when (val display = element.string("displayType")!!) {
        "banner" -> Module.Banners(
          Key(element.string("moduleType")!!, element.string("moduleId")!!),
          language = MultiLanguage(
            element.string("engName") ?: "",
            element.string("chiName") ?: ""
          ),
          items = element.banners()
        )
        "button" -> Module.Button(
          Key(element.string("moduleType")!!, element.string("moduleId")!!),
          language = MultiLanguage(
            element.string("engName") ?: "",
            element.string("chiName") ?: ""
          )
        )
        "text" -> Module.Text(
          Key(element.string("moduleType")!!, element.string("moduleId")!!),
          language = MultiLanguage(
            element.string("engName") ?: "",
            element.string("chiName") ?: ""
          ),
          content = MultiLanguage(
            element.string("engContent") ?: "",
            element.string("chiContent") ?: ""
          )
        )
        "list", "chartList" -> {
          // For list modules the item kind comes from the module's own refType, not the profile's;
          // "PAB" lists hold album profiles, anything else holds products.
          if (element.string("refType") == "PAB") {
            Module.ProfileGrid(
              key = Key(element.string("moduleType")!!, element.string("moduleId")!!),
              language = MultiLanguage(
                element.string("engName") ?: "",
                element.string("chiName") ?: "",
              ),
              profiles = element.profiles(),
              more = element.string("more") == "Y",
            )
          } else {
            Module.ProductList(
              key = Key(element.string("moduleType")!!, element.string("moduleId")!!),
              language = MultiLanguage(
                element.string("engName") ?: "",
                element.string("chiName") ?: "",
              ),
              products = element.products(),
              more = element.string("more") == "Y",
            )
          }
        }
        "grid", "videoGrid" -> {
          when {
            // The checks run in order: a module carrying "intervals" becomes a run chart even if
            // it also has "products", and only a module with neither falls through to a profile
            // grid.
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
                language = MultiLanguage(
                  element.string("engName") ?: "",
                  element.string("chiName") ?: "",
                ),
                products = element.products(),
                more = element.string("more") == "Y",
              )
            }
            else -> {
              Module.ProfileGrid(
                key = Key(element.string("moduleType")!!, element.string("moduleId")!!),
                language = MultiLanguage(
                  element.string("engName") ?: "",
                  element.string("chiName") ?: "",
                ),
                profiles = element.profiles(),
                more = element.string("more") == "Y",
              )
            }
          }
        }
        else -> throw IllegalStateException("un-support display type=$display")
      }
    }

    private fun buildRunChart(
      element: JsonElement,
      key: Key,
      language: MultiLanguage,
    ): Module {
      // A run chart with no readable intervals still shows, with an empty list.
      val intervals = parseIntervals(element) ?: emptyList()
      return Module.RunChart(
        key = key,
        language = language,
        time = element.int_("time", 0).toLong(),
        intervals = intervals,
      )
    }

    // Unparsable intervals are dropped; a failure reading the array yields null
    private fun parseIntervals(element: JsonElement): List<RunInterval>? {
      return try {
        // getAsJsonArray returns null when "intervals" is absent, so the whole result is null and
        // buildRunChart falls back to an empty list; each item failing on its own is dropped by
        // mapNotNull instead of losing the rest.
        element.asJsonObject.getAsJsonArray("intervals")?.mapNotNull { item ->
          try {
            // Missing duration or bpm default to 0 rather than dropping the interval.
            RunInterval(item.int_("duration", 0), item.int_("bpm", 0))
          } catch (e: Exception) {
            e.printStackTrace()
            null
          }
        }
      } catch (e: Exception) {
        // This catch covers "intervals" being present but not an array; the chart then gets an
        // empty interval list.
        null
      }
    }
  }
}
