/*
 * Turns a module-detail JSON payload into one title, a display type and a single mixed list of
 * profile and product models. The Deserializer first unwraps the dataObject member. It then walks
 * up to five optional arrays in a fixed order (albums, profiles, artists, chartItems, products),
 * maps each entry by its refType and appends it to one shared mutable list, so the list follows
 * that array order. Entries from the first three arrays are mapped inside per-entry try blocks,
 * but chart items and products are not, so one bad product entry fails the whole parse. The title
 * and displayType are read last, from the same dataObject.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import hk.norrezo.core.api.album
import hk.norrezo.core.api.artists
import hk.norrezo.core.api.duration
import hk.norrezo.core.api.explicit
import hk.norrezo.core.api.offair
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import java.lang.reflect.Type

/**
 * Holds the parsed result. Because list mixes Profile and Product instances, readers must check
 * each element's type. The Deserializer always sets title to a non-null value, even though the
 * type allows null.
 */
data class ModuleDetailResponse(
    val title: MultiLanguage?,
    val displayType: String,
    val list: List<Any>,
) {
    /**
     * Registered as a Gson type adapter, it maps the nested dataObject and its differently shaped
     * arrays into this flat response by hand.
     */
    class Deserializer : JsonDeserializer<ModuleDetailResponse> {

        /**
         * Builds the module title from engName and chiName, putting an empty string in place of
         * either one that string() returns as null, so a module without names still gets a
         * MultiLanguage instead of failing.
         */
        private fun JsonObject.title(): MultiLanguage {
            return MultiLanguage(
                string("engName") ?: "",
                string("chiName") ?: "",
            )
        }

        /**
         * A null json fails at requireNotNull with IllegalArgumentException; typeOfT and context
         * are not used, since every nested object is built by hand.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): ModuleDetailResponse {
            // Every later read, including title and displayType, comes from this inner object, not
            // from the root.
            val jsonObject = requireNotNull(json).asJsonObject.getAsJsonObject("dataObject")

            // Single accumulator for all five arrays; because each section appends in turn, a
            // payload with 2 valid albums and 3 products yields 5 items, with albums at indices 0
            // and 1 and products at 2 to 4.
            val list = mutableListOf<Any>()

            // albums
            if (jsonObject.has("albums")) {
                // Album entries carry one title and one artist string, so each is copied into both
                // language slots: albumTitle "X" gives MultiLanguage("X", "X"). Only PCO and PAB
                // are mapped, and other refTypes are skipped.
                jsonObject.getAsJsonArray("albums").forEach {
                    // Limits a failure to one entry: a missing albumId, albumTitle or artist trips
                    // !! and only that entry is dropped, while the loop goes on with the next one.
                    try {
                        when (it.string("refType")) {
                            "PCO" -> list.add(
                                Profile.Concert(
                                    id = it.string("albumId")!!,
                                    title = MultiLanguage(
                                        it.string("albumTitle")!!,
                                        it.string("albumTitle")!!,
                                    ),
                                    subtitle = MultiLanguage(
                                        it.string("artist")!!,
                                        it.string("artist")!!,
                                    ),
                                    thumbnail = it.string("thumbnail"),
                                )
                            )

                            "PAB" -> list.add(
                                Profile.Album(
                                    id = it.string("albumId")!!,
                                    title = MultiLanguage(
                                        it.string("albumTitle")!!,
                                        it.string("albumTitle")!!,
                                    ),
                                    subtitle = MultiLanguage(
                                        it.string("artist")!!,
                                        it.string("artist")!!,
                                    ),
                                    thumbnail = it.string("thumbnail"),
                                    qualities = it.string("qualities")
                                )
                            )

                            else -> {}
                        }
                    } catch (e: Exception) {
                        // The error goes to standard error and nothing is added for this entry.
                        e.printStackTrace()
                    }
                }
            }

            // profiles
            if (jsonObject.has("profiles")) {
                // Profile entries use refValue as the id and engName/chiName as the title; for the
                // first four kinds engDesc/chiDesc become the subtitle, so a missing desc drops
                // that entry. Unlisted refTypes fall through the when and add nothing.
                jsonObject.getAsJsonArray("profiles").forEach {
                    try {
                        // PABC and PRUP also keep the refType string itself as the model's type,
                        // and neither reads engDesc or chiDesc, so those two kinds survive without
                        // descriptions.
                        when (it.string("refType")) {
                            // 台
                            "PC" -> list.add(
                                Profile.Chart(
                                    id = it.string("refValue")!!,
                                    title = MultiLanguage(
                                        it.string("engName")!!,
                                        it.string("chiName")!!
                                    ),
                                    subtitle = MultiLanguage(
                                        it.string("engDesc")!!,
                                        it.string("chiDesc")!!,
                                    ),
                                    thumbnail = it.string("thumbnail"),
                                )
                            )

                            // 歌單
                            "PP" -> list.add(
                                Profile.Playlist(
                                    id = it.string("refValue")!!,
                                    title = MultiLanguage(
                                        it.string("engName")!!,
                                        it.string("chiName")!!
                                    ),
                                    subtitle = MultiLanguage(
                                        it.string("engDesc")!!,
                                        it.string("chiDesc")!!,
                                    ),
                                    thumbnail = it.string("thumbnail"),
                                )
                            )

                            // 唱片
                            "PAB" -> list.add(
                                Profile.Album(
                                    id = it.string("refValue")!!,
                                    title = MultiLanguage(
                                        it.string("engName")!!,
                                        it.string("chiName")!!
                                    ),
                                    subtitle = MultiLanguage(
                                        it.string("engDesc")!!,
                                        it.string("chiDesc")!!,
                                    ),
                                    thumbnail = it.string("thumbnail"),
                                    qualities = it.string("qualities"),
                                )
                            )

                            // 音樂會唱片
                            "PCO" -> list.add(
                                Profile.Concert(
                                    id = it.string("refValue")!!,
                                    title = MultiLanguage(
                                        it.string("engName")!!,
                                        it.string("chiName")!!
                                    ),
                                    subtitle = MultiLanguage(
                                        it.string("engDesc")!!,
                                        it.string("chiDesc")!!,
                                    ),
                                    thumbnail = it.string("thumbnail"),
                                )
                            )

                            // 流派
                            "PABC" -> list.add(
                                Profile.Category(
                                    type = it.string("refType")!!,
                                    id = it.string("refValue")!!,
                                    title = MultiLanguage(
                                        it.string("engName")!!,
                                        it.string("chiName")!!
                                    ),
                                    thumbnail = it.string("thumbnail"),
                                )
                            )

                            // 跑步
                            "PRUP" -> list.add(
                                Profile.Run(
                                    type = it.string("refType")!!,
                                    id = it.string("refValue")!!,
                                    title = MultiLanguage(
                                        it.string("engName")!!,
                                        it.string("chiName")!!
                                    ),
                                    thumbnail = it.string("thumbnail"),
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // As with albums, a failed profile entry is logged and skipped.
                        e.printStackTrace()
                    }
                }
            }

            // artists
            if (jsonObject.has("artists")) {
                // Artists are read from artistId and artist, with the single artist name placed in
                // both language slots; entries other than PAT are ignored.
                jsonObject.getAsJsonArray("artists").forEach {
                    try {
                        when (it.string("refType")) {
                            "PAT" -> list.add(
                                Profile.Artist(
                                    id = it.string("artistId")!!,
                                    title = MultiLanguage(
                                        it.string("artist")!!,
                                        it.string("artist")!!,
                                    ),
                                    thumbnail = it.string("thumbnail"),
                                )
                            )

                            else -> {}
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // chartItems
            if (jsonObject.has("chartItems")) {
                // Unlike the sections above, chart items are mapped without a try block, so a
                // missing productId or productTitle throws out of deserialize and the whole
                // response fails to parse.
                jsonObject.getAsJsonArray("chartItems").forEach {
                    // ADO becomes Audio, with its album looked up under PAB, and keeps qualities;
                    // VDO becomes Video, with its album under PCO and no qualities; other refTypes
                    // are skipped.
                    when (it.string("refType")) {
                        "ADO" -> list.add(
                            Product.Audio(
                                id = it.string("productId")!!,
                                thumbnail = it.string("thumbnail"),
                                title = it.string("productTitle")!!,
                                artists = it.artists(),
                                album = it.album("PAB"),
                                isExplicit = it.explicit(),
                                isOffair = it.offair(),
                                duration = it.duration(),
                                qualities = it.string("qualities"),
                            )
                        )

                        "VDO" -> list.add(
                            Product.Video(
                                id = it.string("productId")!!,
                                thumbnail = it.string("thumbnail"),
                                title = it.string("productTitle")!!,
                                artists = it.artists(),
                                album = it.album("PCO"),
                                isExplicit = it.explicit(),
                                isOffair = it.offair(),
                                duration = it.duration(),
                            )
                        )
                    }
                }
            }

            // products
            if (jsonObject.has("products")) {
                // Same mapping as chartItems, including the lack of a per-entry try block, except
                // that the thumbnail comes from albumCover instead of thumbnail.
                jsonObject.getAsJsonArray("products").forEach {
                    when (it.string("refType")) {
                        "ADO" -> list.add(
                            Product.Audio(
                                id = it.string("productId")!!,
                                thumbnail = it.string("albumCover"),
                                title = it.string("productTitle")!!,
                                artists = it.artists(),
                                album = it.album("PAB"),
                                isExplicit = it.explicit(),
                                isOffair = it.offair(),
                                duration = it.duration(),
                                qualities = it.string("qualities"),
                            )
                        )

                        "VDO" -> list.add(
                            Product.Video(
                                id = it.string("productId")!!,
                                thumbnail = it.string("albumCover"),
                                title = it.string("productTitle")!!,
                                artists = it.artists(),
                                album = it.album("PCO"),
                                isExplicit = it.explicit(),
                                isOffair = it.offair(),
                                duration = it.duration(),
                            )
                        )
                    }
                }
            }

            // displayType is required: if string() returns null, the !! throws and no response is
            // produced, even after every list entry has been built.
            return ModuleDetailResponse(
                title = jsonObject.title(),
                displayType = jsonObject.string("displayType")!!,
                list = list,
            )
        }
    }
}
