/*
 * Turns a landing-page JSON payload into a LandingBodyResponse holding typed LandingGroup
 * sections, through a Gson deserializer. deserialize reads the top-level fields and passes each
 * element of dataObject to buildGroup. buildGroup picks a group subtype by displayType and fills
 * its list through items, banners, blocks, profiles or modules; modules in turn calls products.
 * Failures stay local at each level: a bad entry is dropped, a helper that returns null makes its
 * group throw, and a thrown group is dropped. The Deserializer keeps no state between calls.
 */
package hk.norrezo.core.api.model.landing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import hk.norrezo.core.api.album
import hk.norrezo.core.api.artists
import hk.norrezo.core.api.duration
import hk.norrezo.core.api.explicit
import hk.norrezo.core.api.offair
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Banner
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.landing.LandingGroup
import hk.norrezo.core.model.landing.LandingGroup.ListGroup
import hk.norrezo.core.model.landing.LandingGroup.VideoGroup
import java.lang.reflect.Type

/**
 * json keeps the whole payload re-serialized as text. dataObject is null when the array is missing
 * or unreadable, and an empty list when the array is present but every group failed.
 */
data class LandingBodyResponse(
    val json: String,
    val resultCode: Int,
    val checksum: Int,
    val dataObject: List<LandingGroup>?,
) {
    /**
     * Holds no fields, so one instance can serve any number of deserialize calls.
     */
    class Deserializer : JsonDeserializer<LandingBodyResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): LandingBodyResponse {
            // A null element fails here with an NPE. This is the one failure that is not caught
            // and turned into a partial result.
            json!!.asJsonObject.let {
                // The int extension is given 99 for resultCode and 0 for checksum as the second
                // argument.
                val resultCode = it.int("resultCode", 99)
                val checksum = it.int("checksum", 0)
                // A missing "dataObject" makes get return null and asJsonArray throw, and a
                // non-array value also throws. Both cases give a null dataObject rather than an
                // empty list.
                val dataObject = try {
                    it.get("dataObject").asJsonArray.mapNotNull {
                        try {
                            // buildGroup throws for a missing groupId, an unsupported displayType
                            // or a null list from its helper. For example, five groups with one
                            // unknown displayType yield four groups.
                            buildGroup(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // This return leaves deserialize itself, not just the let block.
                return LandingBodyResponse(
                    json = json.toString(),
                    resultCode = resultCode,
                    checksum = checksum,
                    dataObject = dataObject,
                )
            }
        }
        private fun buildGroup(el: JsonElement): LandingGroup? {
            val json = el.asJsonObject
            // groupId is mandatory: the !! throws, and the whole group is dropped by the caller.
            val id = json.string("groupId")!!
            val displayType = json.string("displayType")
            // name, nameColor and descColor fall back to an empty string, while desc stays
            // nullable.
            val name = json.string("name") ?: ""
            val desc = json.string("desc")
            val nameColor = json.string("nameColor") ?: ""
            val descColor = json.string("descColor") ?: ""
            // A missing or non-object background gives a null background instead of failing the
            // group.
            val background = try {
                json.get("background").asJsonObject.string("path")
            } catch (e: Exception) {
                null
            }
            // The target exists only when both refType and refValue are non-blank. Otherwise
            // require throws and target becomes null, so the !! on the next lines cannot fail.
            val target = try {
                val refType = json.string("refType")
                val refValue = json.string("refValue")
                require(!refType.isNullOrBlank() && !refValue.isNullOrBlank())
                Key(refType!!, refValue!!)
            } catch (e: Exception) {
                null
            }
            // Each helper returns null on failure, and the !! turns that into an NPE that drops
            // the group. Only VideoGroup carries the colours, and BannerGroup takes nothing but id
            // and list. A missing or unknown displayType reaches error(), which throws
            // IllegalStateException.
            return when (displayType) {
                "video" -> LandingGroup.VideoGroup(
                    id = id,
                    title = name,
                    titleColor = nameColor,
                    description = desc,
                    descriptionColor = descColor,
                    background = background,
                    target = target,
                    list = items(json)!!
                )
                "banner" -> LandingGroup.BannerGroup(
                    id = id,
                    list = banners(json)!!
                )
                "block" -> LandingGroup.BlockGroup(
                    id = id,
                    title = name,
                    description = desc,
                    background = background,
                    target = target,
                    list = blocks(json)!!
                )
                "grid" -> LandingGroup.GridGroup(
                    id = id,
                    title = name,
                    description = desc,
                    background = background,
                    target = target,
                    list = profiles(json)!!
                )
                "list" -> LandingGroup.ListGroup(
                    id = id,
                    title = name,
                    description = desc,
                    background = background,
                    target = target,
                    list = modules(json)!!
                )
                else -> error("un-support display type (${displayType})")
            }
        }
        /**
         * Reads only the "items" array of the first module. The result is null when "modules" is
         * absent, the modules array is empty, or the first module has no items. An empty items
         * array gives an empty list.
         */
        private fun items(json: JsonObject): List<VideoGroup.Item>? {
            return try {
                require(json.has("modules"))
                val modules = json.get("modules")
                val profiles = modules?.asJsonArray?.firstOrNull()?.asJsonObject
                profiles?.get("items")?.asJsonArray?.mapNotNull {
                    try {
                        val item = it.asJsonObject
                        val refType = item.string("refType")
                        var refValue = item.string("albumId")
                        var name = item.string("albumTitle")
                        val productId = item.string("productId")
                        val productName = item.string("productTitle")
                        val videoUrl = item.string("videoUrl")
                        val imageUrl = item.string("imageUrl")
                        val artists = item.artists()
                        // True only for refType "PCO". It selects the album fields below and is
                        // passed as isAlbumProfile.
                        val explicit = refType == "PCO"
                        // Concert items use the album fields, all others the product fields
                        if (!explicit) {
                            refValue = productId
                            name = productName
                        }
                        // Names are joined with a bare comma, for example two artists A and B give
                        // "A,B". The value is null when artists() returns null.
                        val artistNames = artists?.joinToString(",") { it.name }
                        // These checks run after the swap above. So an item with refType "ADO",
                        // productId "9" and no productTitle fails with "9 missing title", even if
                        // albumTitle is present.
                        if (refValue == null) throw IllegalArgumentException("missing id")
                        if (refType == null) throw IllegalArgumentException("$refValue missing type")
                        if (name == null) throw IllegalArgumentException("$refValue missing title")
                        VideoGroup.Item(
                            key = Key(
                                type = refType,
                                id = refValue,
                            ),
                            title = name,
                            description = artistNames,
                            isAlbumProfile = explicit,
                            videoUrl = videoUrl,
                            thumbnail = imageUrl,
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            } catch (e: Exception) {
                // Unlike the per-item failures, this outer failure is not logged.
                null
            }
        }
        /**
         * Takes the "banners" array of the first module only. Each entry needs a non-blank
         * refType, refValue and background path, or it is logged and skipped.
         */
        private fun banners(json: JsonObject): List<Banner>? {
            return try {
                require(json.has("modules"))
                val modules = json.get("modules")
                val module = modules?.asJsonArray?.firstOrNull()?.asJsonObject
                module?.get("banners")?.asJsonArray?.mapNotNull {
                    try {
                        val refType = it.string("refType")
                        val refValue = it.string("refValue")
                        require(!refType.isNullOrBlank() && !refValue.isNullOrBlank())
                        // A missing or non-object background throws here, so the entry is dropped.
                        val background = it.asJsonObject.get("background").asJsonObject
                        val path = background.string("path")
                        require(!path.isNullOrBlank())
                        Banner(
                            key = Key(refType!!, refValue!!),
                            image = path!!,
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
        /**
         * Parses the same "banners" key with the same rules as banners, but its result feeds
         * BlockGroup. A change to one of the two helpers does not reach the other.
         */
        private fun blocks(json: JsonObject): List<Banner>? {
            return try {
                require(json.has("modules"))
                val modules = json.get("modules")
                val profiles = modules?.asJsonArray?.firstOrNull()?.asJsonObject
                profiles?.get("banners")?.asJsonArray?.mapNotNull {
                    try {
                        val refType = it.string("refType")
                        val refValue = it.string("refValue")
                        require(!refType.isNullOrBlank() && !refValue.isNullOrBlank())
                        val background = it.asJsonObject.get("background").asJsonObject
                        val path = background.string("path")
                        require(!path.isNullOrBlank())
                        Banner(
                            key = Key(refType!!, refValue!!),
                            image = path!!,
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
        /**
         * Has no require on "modules". A missing key instead flows through the safe calls to
         * requireNotNull, which throws and ends in a null result. "albums" is read only when the
         * first module has no "profiles" key.
         */
        private fun profiles(json: JsonObject): List<Profile>? {
            return try {
                val modules = json.get("modules")
                val profiles = requireNotNull(modules?.asJsonArray?.firstOrNull()?.asJsonObject)
                val array = requireNotNull(profiles.get("profiles") ?: profiles.get("albums"))
                array.asJsonArray.mapNotNull {
                    try {
                        val entry = it.asJsonObject
                        val refType = entry.string("refType")
                        // Both a profile key and an album key are passed, so entries of either
                        // shape can supply the id, name and description.
                        val refValue = entry.string("refValue", "albumId")
                        val name = entry.string("name", "albumTitle")
                        val desc = entry.string("desc", "artist")
                        val picture = entry.string("thumbnail")
                        val quality = entry.string("qualities") ?: ""
                        if (refValue == null) throw IllegalArgumentException("missing id")
                        if (refType == null) throw IllegalArgumentException("$refValue missing type")
                        if (name == null) throw IllegalArgumentException("$refValue missing name")
                        // refType picks the Profile subtype, and "PRUP" and "PRU" both become Run
                        // with their type kept. A null desc becomes an empty subtitle where the
                        // subtype has one, and Artist, Run, Special and Genre ignore desc. Any
                        // other type throws, and the entry is logged and dropped.
                        when (refType) {
                            "PC" -> Profile.Chart(
                                id = refValue,
                                title = MultiLanguage(name),
                                subtitle = MultiLanguage(desc ?: ""),
                                thumbnail = picture,
                            )
                            "PAT" -> Profile.Artist(
                                id = refValue,
                                title = MultiLanguage(name),
                                thumbnail = picture,
                            )
                            "PRUP", "PRU" -> Profile.Run(
                                type = refType,
                                id = refValue,
                                title = MultiLanguage(name),
                                thumbnail = picture,
                            )
                            "PAB" -> Profile.Album(
                                id = refValue,
                                title = MultiLanguage(name),
                                subtitle = MultiLanguage(desc ?: ""),
                                thumbnail = picture,
                                qualities = quality,
                            )
                            "PP" -> Profile.Playlist(
                                id = refValue,
                                title = MultiLanguage(name),
                                subtitle = MultiLanguage(desc ?: ""),
                                thumbnail = picture,
                            )
                            "PCO" -> Profile.Concert(
                                id = refValue,
                                title = MultiLanguage(name),
                                subtitle = MultiLanguage(desc ?: ""),
                                thumbnail = picture,
                            )
                            "SPE" -> Profile.Special(
                                id = refValue,
                                title = MultiLanguage(name),
                                thumbnail = picture
                            )
                            "PG" -> Profile.Genre(
                                id = refValue,
                                title = MultiLanguage(name),
                                thumbnail = picture
                            )
                            else -> error("unknown type")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
        /**
         * Unlike the other helpers, this walks every module, and each one becomes its own
         * ListGroup.Module.
         */
        private fun modules(json: JsonObject): List<ListGroup.Module>? {
            return try {
                require(json.has("modules"))
                val array = json.get("modules").asJsonArray
                array.mapNotNull {
                    try {
                        val name = it.string("name") ?: ""
                        // A missing toRefValue or toRefType only nulls the link and keeps the
                        // module. Blank strings pass here, unlike the group-level target check.
                        val link = try {
                            val toRefType = it.string("toRefType")
                            val toRefValue = it.string("toRefValue")
                            val refValue =
                                toRefValue ?: throw IllegalArgumentException("missing id")
                            val refType =
                                toRefType ?: throw IllegalArgumentException("$toRefValue missing type")
                            Key(refType, refValue)
                        } catch (e: Exception) {
                            null
                        }
                        // A null from products() makes the module throw and be dropped. An empty
                        // products array keeps the module with an empty list.
                        val products = it.asJsonObject.products()!!
                        ListGroup.Module(
                            title = name,
                            target = link,
                            list = products,
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
        /**
         * Returns null when "products" is absent or not an array, which makes modules drop that
         * module.
         */
        private fun JsonObject.products(): List<Product>? {
            return try {
                require(has("products"))
                get("products").asJsonArray.mapNotNull {
                    try {
                        val json = it.asJsonObject
                        val refType = json.string("refType")
                        val id = json.string("productId")
                        val name = json.string("productTitle")
                        // Validation runs before the type switch. So an incomplete non-audio entry
                        // is logged, while a complete one is skipped silently by the else branch.
                        if (id == null) throw IllegalArgumentException("missing id")
                        val type = refType ?: throw IllegalArgumentException("$id missing type")
                        if (name == null) throw IllegalArgumentException("$id missing title")
                        // Only "ADO" entries become Product.Audio. Any other type maps to null and
                        // is left out by mapNotNull.
                        when (type) {
                            "ADO" -> Product.Audio(
                                id = id,
                                thumbnail = it.string("albumCover"),
                                title = name,
                                artists = it.artists(),
                                album = it.album("PAB"),
                                isExplicit = it.explicit(),
                                isOffair = it.offair(),
                                duration = it.duration(),
                                qualities = it.string("qualities"),
                            )
                            else -> null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            } catch (e: Exception) {
                // As in the other helpers, this outer failure returns null without logging.
                null
            }
        }
    }
}
