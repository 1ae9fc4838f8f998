/*
 * Gson JsonObject extensions that parse one landing group's modules and, inside each module, its
 * banners, products, profiles and video items. Every function follows the same pattern: an absent
 * or non-array field makes it return null, and each entry that throws is logged and skipped
 * through mapNotNull, so a present but fully invalid array yields an empty list. modules() calls
 * the four content parsers on each module object and keeps a module only when at least one of them
 * produced an entry. Required fields are enforced with requireNotNull, whose exception doubles as
 * the signal to drop the entry.
 */
@file:JvmName("LandingV3Kt")

package com.ralvolin.moov.retrofit.model

import com.google.gson.JsonObject
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Person
import hk.norrezo.core.model.toNames

fun JsonObject.modules(): List<LandingGroupV3.Module>? = try {
    // require throws IllegalArgumentException when the key is absent, and the outer catch turns
    // that into null.
    require(has("modules"))
    get("modules").asJsonArray.mapNotNull { element ->
        try {
            val jsonObject: JsonObject = element.asJsonObject
            val moduleId: String? = jsonObject.string("moduleId")
            val moduleName: String = jsonObject.string("name") ?: ""
            val toRefType: String? = jsonObject.string("toRefType")
            val toRefValue: String? = jsonObject.string("toRefValue")
            // All four lists are parsed from the same module object, so one module may carry
            // several kinds of content at once.
            val banners = jsonObject.banners()
            val products = jsonObject.products()
            val profiles = jsonObject.profiles()
            val videos = jsonObject.items()
            // the target key is optional
            val refKey: Key? = try {
                requireNotNull(toRefValue) { "missing id" }
                requireNotNull(toRefType) { "$toRefValue missing type" }
                Key(toRefType, toRefValue)
            } catch (e: Exception) {
                null
            }
            // isNullOrEmpty treats an absent list and an empty one alike; for example banners []
            // with one valid product still passes, while four empty or missing lists drop the
            // module.
            if (banners.isNullOrEmpty() && products.isNullOrEmpty() && profiles.isNullOrEmpty() && videos.isNullOrEmpty()) {
                throw IllegalArgumentException("$moduleId missing content")
            }
            LandingGroupV3.Module(
                name = moduleName,
                banners = banners,
                products = products,
                profiles = profiles,
                items = videos,
                target = refKey,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
} catch (e: Exception) {
    null
}

fun JsonObject.banners(): List<LandingGroupV3.Module.Banner>? = try {
    require(has("banners"))
    get("banners").asJsonArray.mapNotNull { subJson ->
        try {
            val subJsonObject: JsonObject = subJson.asJsonObject
            val refType: String? = subJsonObject.string("refType")
            val refValue: String? = subJsonObject.string("refValue")
            // A banner without a "background" object throws here and is dropped, unlike the key
            // below, which is optional.
            val imagePath: String? = subJsonObject["background"].asJsonObject.string("path")
            // a banner without a valid key is still shown
            val refKey: Key? = try {
                requireNotNull(refValue) { "missing id" }
                requireNotNull(refType) { "$refValue missing type" }
                Key(refType, refValue)
            } catch (e: Exception) {
                null
            }
            // The image is the one field a banner cannot lack.
            requireNotNull(imagePath) { "$refValue missing image" }
            LandingGroupV3.Module.Banner(
                key = refKey,
                image = imagePath,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
} catch (e: Exception) {
    null
}

fun JsonObject.products(): List<LandingGroupV3.Module.Product>? = try {
    require(has("products"))
    get("products").asJsonArray.mapNotNull { subJson ->
        try {
            val subJsonObject: JsonObject = subJson.asJsonObject
            val refType: String? = subJsonObject.string("refType")
            val refValue: String? = subJsonObject.string("productId")
            val productTitle: String? = subJsonObject.string("productTitle")
            val artist: String? = subJsonObject.string("artist")
            val albumCover: String? = subJsonObject.string("albumCover")
            // Id, type, title and artist are all required, while albumCover may be null and
            // becomes a null thumbnail.
            requireNotNull(refValue) { "missing id" }
            requireNotNull(refType) { "$refValue missing type" }
            requireNotNull(productTitle) { "$refValue missing title" }
            requireNotNull(artist) { "$refValue missing artist" }
            LandingGroupV3.Module.Product(
                key = Key(refType, refValue),
                title = productTitle,
                artist = artist,
                thumbnail = albumCover,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
} catch (e: Exception) {
    null
}

fun JsonObject.profiles(): List<LandingGroupV3.Module.Profile>? = try {
    // JsonObject.get returns null for an absent key, so "profiles" wins when both exist and
    // "albums" is read only as the alternative.
    val json = requireNotNull(get("profiles") ?: get("albums"))
    json.asJsonArray.mapNotNull { subJson ->
        try {
            val subJsonObject: JsonObject = subJson.asJsonObject
            val refType: String? = subJsonObject.string("refType")
            val refValue: String? = subJsonObject.string("refValue", "albumId")
            val name: String? = subJsonObject.string("name", "albumTitle")
            val desc: String? = subJsonObject.string("desc", "artist")
            val imagePath: String? = subJsonObject.string("thumbnail")
            // Missing qualities become an empty string, and a missing desc also becomes "" in the
            // result.
            val qualities: String = subJsonObject.string("qualities") ?: ""
            requireNotNull(refValue) { "missing id" }
            requireNotNull(refType) { "$refValue missing type" }
            requireNotNull(name) { "$refValue missing name" }
            LandingGroupV3.Module.Profile(
                key = Key(refType, refValue),
                name = name,
                description = desc ?: "",
                thumbnail = imagePath,
                qualities = qualities,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
} catch (e: Exception) {
    null
}

fun JsonObject.items(): List<LandingGroupV3.Module.Video>? = try {
    require(has("items"))
    get("items").asJsonArray.mapNotNull { subJson ->
        try {
            val subJsonObject: JsonObject = subJson.asJsonObject
            val refType: String? = subJsonObject.string("refType")
            val albumId: String? = subJsonObject.string("albumId")
            val albumTitle: String? = subJsonObject.string("albumTitle")
            val productId: String? = subJsonObject.string("productId")
            val productTitle: String? = subJsonObject.string("productTitle")
            val videoUrl: String? = subJsonObject.string("videoUrl")
            val imageUrl: String? = subJsonObject.string("imageUrl")
            val artists: List<Person>? = subJsonObject.artists()
            // PCO entries are identified by album, others by product
            val isPcoProfile: Boolean = refType == "PCO"
            val refValue: String? = if (isPcoProfile) albumId else productId
            val title: String? = if (isPcoProfile) albumTitle else productTitle
            // Without artists the description is "" rather than null.
            val artistNames: String = artists?.toNames() ?: ""
            requireNotNull(refValue) { "missing id" }
            // A missing refType already chose the product fields above, and the entry is dropped
            // here anyway.
            requireNotNull(refType) { "$refValue missing type" }
            requireNotNull(title) { "$refValue missing title" }
            LandingGroupV3.Module.Video(
                key = Key(refType, refValue),
                title = title,
                description = artistNames,
                isAlbumProfile = isPcoProfile,
                videoUrl = videoUrl,
                thumbnail = imageUrl,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
} catch (e: Exception) {
    null
}
