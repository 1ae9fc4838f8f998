/*
 * Converts the API's profile-list JSON into a ProfileListResponse, reading every field from the
 * nested dataObject. The deserializer builds the title and description from paired English and
 * Chinese fields, and takes the thumbnail from the first image path. It builds the list from the
 * profiles array, where each entry's refType, or failing that its profileId, picks an artist,
 * album, video, concert, playlist or chart model. Most helpers catch their own errors and fall
 * back to empty, null or skipped values, so a malformed field usually costs one value or one entry
 * rather than the whole response.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import java.lang.reflect.Type

/**
 * The list is typed Any because it mixes Profile subtypes with Product.Video instances, so
 * consumers must check each element's type.
 */
data class ProfileListResponse(
    val title: MultiLanguage?,
    val description: MultiLanguage?,
    val thumbnail: String?,
    val list: List<Any>
) {
    class Deserializer : JsonDeserializer<ProfileListResponse> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ProfileListResponse {
            // A null root element fails here with an exception from requireNotNull; everything
            // below reads from dataObject, not from the root.
            val dataObject = requireNotNull(json).asJsonObject.getAsJsonObject("dataObject")
            return ProfileListResponse(
                title = title(dataObject),
                description = description(dataObject),
                thumbnail = thumbnail(dataObject),
                list = list(dataObject)
            )
        }

        /**
         * Formats each element of the entry's items array as "title - artist", for example
         * productTitle Song and artist Band give "Song - Band"; a missing items array or a
         * non-object element yields an empty list.
         */
        private fun items(element: JsonElement): List<String> {
            return try {
                element
                    .asJsonObject.getAsJsonArray("items")
                    .mapNotNull {
                        val title = it.string("productTitle")
                        val artist = it.string("artist")
                        "$title - $artist"
                    }
            } catch (e: Exception) {
                emptyList()
            }
        }

        /**
         * Returns albumCover of the first element of items, or null when the array is missing or
         * reading it throws.
         */
        private fun firstThumbnail(element: JsonElement): String? {
            return try {
                element
                    .asJsonObject.getAsJsonArray("items")
                    .run {
                        firstOrNull().string("albumCover")
                    }
            } catch (e: Exception) {
                null
            }
        }

        // Entries that fail to parse are kept as Unit
        private fun list(jsonObject: JsonObject): List<Any> {
            // A missing profiles array is not caught in this method, so the failure propagates out
            // of deserialize instead of yielding an empty list.
            return jsonObject.getAsJsonArray("profiles")
                .map {
                    try {
                        // profileId is required for every type, so an entry without it fails and
                        // goes to the catch instead of becoming a model.
                        val profileId = it.string("profileId")!!
                        val type = it.string("refType")
                        when (type) {
                            "PAT" -> Profile.Artist(
                                id = profileId,
                                title = title(it.asJsonObject),
                                thumbnail = it.string("thumbnail")
                            )

                            "PAB" -> Profile.Album(
                                id = profileId,
                                title = title(it.asJsonObject),
                                subtitle = description(it.asJsonObject),
                                thumbnail = it.string("thumbnail"),
                                qualities = it.string("qualities")
                            )

                            "VDO" -> Product.Video(
                                id = profileId,
                                thumbnail = it.string("thumbnail"),
                                title = it.string("chiName")!!,
                                artists = artists(it.asJsonObject),
                                null,
                                false,
                                false,
                                0
                            )

                            "PCO" -> Profile.Concert(
                                id = profileId,
                                title = title(it.asJsonObject),
                                subtitle = description(it.asJsonObject),
                                thumbnail = it.string("thumbnail")
                            )

                            else -> {
                                // With no recognised refType, the id decides, and PP is checked
                                // first: an id containing both PP and PC becomes a Playlist, one
                                // containing only PC becomes a Chart, and anything else throws
                                // into the catch.
                                when {
                                    profileId.contains("PP") -> Profile.Playlist(
                                        id = profileId,
                                        title = title(it.asJsonObject),
                                        subtitle = description(it.asJsonObject),
                                        thumbnail = it.string("thumbnail"),
                                        items = items(it),
                                        firstThumbnail = firstThumbnail(it)
                                    )

                                    profileId.contains("PC") -> Profile.Chart(
                                        id = profileId,
                                        title = title(it.asJsonObject),
                                        subtitle = description(it.asJsonObject),
                                        thumbnail = it.string("thumbnail"),
                                        items = items(it),
                                        firstThumbnail = firstThumbnail(it)
                                    )

                                    else -> throw IllegalStateException("unknown-type")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Because map keeps one result per input, the list always has the same
                        // length as the profiles array, and positions line up with it.
                        e.printStackTrace()
                    }
                }
        }

        /**
         * Missing engName or chiName become empty strings, so the result is never null even when
         * both fields are absent.
         */
        private fun title(jsonObject: JsonObject): MultiLanguage {
            return MultiLanguage(
                en_US = jsonObject.string("engName").orEmpty(),
                zh_HK = jsonObject.string("chiName").orEmpty()
            )
        }

        /**
         * Uses the same empty-string fallback as title, reading engDesc and chiDesc.
         */
        private fun description(jsonObject: JsonObject): MultiLanguage {
            return MultiLanguage(
                en_US = jsonObject.string("engDesc").orEmpty(),
                zh_HK = jsonObject.string("chiDesc").orEmpty()
            )
        }

        /**
         * Pairs three parallel arrays by index, with descIds driving the loop. For example, ids
         * [a, b] with only one name in each name array yield just artist a, because the lookup at
         * index 1 throws and that artist is dropped.
         */
        private fun artists(jsonObject: JsonObject): List<Profile.Artist> {
            val chiNames = jsonObject.getAsJsonArray("chiDescs")
            val engNames = jsonObject.getAsJsonArray("engDescs")
            val ids = jsonObject.getAsJsonArray("descIds")
            return ids.mapIndexedNotNull { index, id ->
                try {
                    Profile.Artist(
                        id = id.asString,
                        title = MultiLanguage(
                            en_US = engNames[index].asString,
                            zh_HK = chiNames[index].asString
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }

        /**
         * Only the path of the first images element is used: an empty array gives null through the
         * safe call, and a missing array throws, is caught, and also gives null.
         */
        private fun thumbnail(jsonObject: JsonObject): String? {
            return try {
                jsonObject
                    .getAsJsonArray("images")
                    .firstOrNull()
                    ?.run { string("path") }
            } catch (e: Exception) {
                null
            }
        }
    }
}
