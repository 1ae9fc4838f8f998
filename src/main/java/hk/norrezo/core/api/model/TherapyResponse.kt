/*
 * Turns a therapy-page JSON payload into a TherapyResponse that holds the input as text and a
 * Therapy with four optional sections. The deserializer finds blocks in the top-level "dataObject"
 * array by "displayType" and builds each section in its own try, so a missing or malformed section
 * becomes null without affecting the others. In sections that carry lists, each entry is built on
 * its own and dropped if a required field is missing.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.library.therapy.Therapy
import java.lang.reflect.Type

/**
 * json is the text of the same element that data was parsed from.
 */
data class TherapyResponse(
    val json: String,
    val data: Therapy
) {
    /**
     * OkHttpClient.therapy() registers this on its Gson; only the JsonElement is read, while
     * typeOfT and context are ignored.
     */
    class Deserializer : JsonDeserializer<TherapyResponse> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TherapyResponse {
            // A null input, a non-object root or a non-array "dataObject" throws here, outside
            // every try, so the whole parse fails; a missing "dataObject" gives null, which then
            // makes each section null inside its try.
            val dataObject = requireNotNull(json).asJsonObject.getAsJsonArray("dataObject")
            val cover = try {
                // first throws when no block has displayType "cover", and the outer catch turns
                // that into a null cover; with duplicate blocks only the first is used.
                val coverJson = dataObject.first { it.string("displayType") == "cover" }
                val moduleList = coverJson.asJsonObject.getAsJsonArray("modules").first { it.string("moduleType") == "RM_MT" }
                // mapNotNull keeps entry order and skips failed entries, so three entries where
                // the second lacks "thumbnail" give a two-item list.
                val items = moduleList.asJsonObject.getAsJsonArray("modules").mapNotNull {
                    try {
                        Therapy.Cover.Item(
                            type = it.string("moduleType")!!,
                            id = it.string("moduleId")!!,
                            thumbnail = it.string("thumbnail")!!,
                            title = MultiLanguage(it.string("engName")!!, it.string("chiName")!!),
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // background may be null here, unlike the titles and audio, whose absence nulls the
                // whole cover.
                Therapy.Cover(
                    background = coverJson.string("image"),
                    title = MultiLanguage(coverJson.string("engName")!!, coverJson.string("chiName")!!),
                    audioGuide = MultiLanguage(coverJson.string("engAudioGuide")!!, coverJson.string("chiAudioGuide")!!),
                    items = items
                )
            } catch (e: Exception) {
                // Unlike the per-item catches, this prints nothing, so a missing section leaves no
                // trace in the log.
                null
            }

            val textinfo = try {
                val textinfoJson = dataObject.first { it.string("displayType") == "textinfo" }
                // Only the first module is read, and an empty array makes first() throw, leaving
                // textinfo null.
                val moduleJson = textinfoJson.asJsonObject.getAsJsonArray("modules").first()
                // There is no list here to skip entries from, so one missing value in either
                // language nulls the whole section.
                Therapy.TextInfo(
                    type = moduleJson.string("refType")!!,
                    id = moduleJson.string("refValue")!!,
                    thumbnail = moduleJson.string("thumbnail")!!,
                    title = MultiLanguage(moduleJson.string("engTitle")!!, moduleJson.string("chiTitle")!!),
                    description = MultiLanguage(moduleJson.string("engDesc")!!, moduleJson.string("chiDesc")!!),
                    button = MultiLanguage(moduleJson.string("engBtn")!!, moduleJson.string("chiBtn")!!),
                )
            } catch (e: Exception) {
                null
            }

            val artistpager = try {
                val artistpagerJson = dataObject.first { it.string("displayType") == "artistpager" }
                // Artist entries come from the "artists" array of the first "RATD" module, not
                // from a nested "modules" array as in the cover.
                val moduleList = artistpagerJson.asJsonObject.getAsJsonArray("modules").first { it.string("moduleType") == "RATD" }
                val items = moduleList.asJsonObject.getAsJsonArray("artists").mapNotNull {
                    try {
                        // title is a single string from "artist", while subtitle, description and
                        // button each need both English and Chinese values.
                        Therapy.ArtistPager.Item(
                            id = it.string("refId")!!,
                            title = it.string("artist")!!,
                            subtitle = MultiLanguage(it.string("engTitle")!!, it.string("chiTitle")!!),
                            description = MultiLanguage(it.string("engDesc")!!, it.string("chiDesc")!!),
                            button = MultiLanguage(it.string("engBtn")!!, it.string("chiBtn")!!),
                            thumbnail = it.string("thumbnail")!!,
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                Therapy.ArtistPager(
                    title = MultiLanguage(artistpagerJson.string("engName")!!, artistpagerJson.string("chiName")!!),
                    items = items
                )
            } catch (e: Exception) {
                null
            }

            val gridpager = try {
                val gridpagerJson = dataObject.first { it.string("displayType") == "gridpager" }
                val moduleList = gridpagerJson.asJsonObject.getAsJsonArray("modules").first { it.string("moduleType") == "RPF_GP" }
                val items = moduleList.asJsonObject.getAsJsonArray("profiles").mapNotNull {
                    try {
                        Therapy.GridPager.Item(
                            type = it.string("refType")!!,
                            id = it.string("refValue")!!,
                            thumbnail = it.string("thumbnail")!!,
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // Items may end up empty without making the section null; only the two name fields
                // are required.
                Therapy.GridPager(
                    title = MultiLanguage(gridpagerJson.string("engName")!!, gridpagerJson.string("chiName")!!),
                    items = items
                )
            } catch (e: Exception) {
                null
            }

            // A payload with none of the four blocks still yields a response whose Therapy holds
            // four nulls.
            return TherapyResponse(json.toString(), Therapy(cover, textinfo, artistpager, gridpager))
        }
    }
}
