/*
 * Parses a playlist detail response into one model, picking English or Traditional Chinese text by
 * the deserializer's language. profileId forms the Key, a title array gives name and author, and
 * the first image and module give image and description. Products of list modules go through
 * product(). Optional sections are wrapped in try blocks, so a bad section yields null instead of
 * failing the parse.
 */
package com.ralvolin.moov.retrofit.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.network.model.Content
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import java.lang.reflect.Type

data class PersonalizePlaylistDetail(
    val json: String,
    val resultCode: Int,
    val key: Key,
    val name: String? = null,
    val author: String? = null,
    val description: String? = null,
    val image: String? = null,
    val contents: List<Content>? = null,
) {
    class Deserializer(private val language: Language) :
        JsonDeserializer<PersonalizePlaylistDetail> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): PersonalizePlaylistDetail {
            // A null element, a missing dataObject or a blank profileId throws out of deserialize,
            // unlike the guarded sections below.
            val root = json!!.asJsonObject
            val resultCode = root.int("resultCode", 99)
            val data = root["dataObject"].asJsonObject

            val id = data.string("profileId")
            require(!id.isNullOrBlank()) { "missing id" }
            val key = Key("PUP", id)

            var name = ""
            var author = ""
            // Index 0 is the name and index 1 the author, and later elements are ignored. A
            // missing title array throws here.
            when (language) {
                Language.English -> {
                    data.getAsJsonArray("engTitle").forEachIndexed { index, element ->
                        when (index) {
                            0 -> name = element.asString
                            1 -> author = element.asString
                        }
                    }
                }
                Language.TraditionalChinese -> {
                    data.getAsJsonArray("chiTitle").forEachIndexed { index, element ->
                        when (index) {
                            0 -> name = element.asString
                            1 -> author = element.asString
                        }
                    }
                }
            }
            // An empty images array gives null through firstOrNull. A missing one throws and is
            // caught.
            val image = try {
                data.getAsJsonArray("images").firstOrNull()?.asJsonObject?.string("path")
            } catch (e: Exception) {
                null
            }

            // Only the first module is checked. If it is not text, the throw is caught and
            // description is null.
            val description = try {
                val content = data.getAsJsonArray("modules").firstOrNull()
                if (content?.asJsonObject?.string("displayType") == "text") {
                    when (language) {
                        Language.English -> content?.asJsonObject?.string("engContent")
                        Language.TraditionalChinese -> content?.asJsonObject?.string("chiContent")
                    }
                } else {
                    throw IllegalArgumentException("display type mismatch")
                }
            } catch (e: Exception) {
                null
            }

            val contents =
                try {
                    // Modules whose displayType cannot be read are skipped, and products are
                    // concatenated in module order.
                    data.getAsJsonArray("modules")
                        .filter {
                            try {
                                it.asJsonObject.string("displayType") == "list"
                            } catch (e: Exception) {
                                false
                            }
                        }
                        .flatMap {
                            // A product without productId throws, and the catch below turns the
                            // whole contents list into null.
                            it.asJsonObject.getAsJsonArray("products").mapNotNull {
                                it.asJsonObject.product()
                            }
                        }
                } catch (e: Exception) {
                    null
                }

            // name and author stay "" when titles are short.
            return PersonalizePlaylistDetail(
                json = json.toString(),
                resultCode = resultCode,
                key = key,
                name = name,
                author = author,
                description = description,
                image = image,
                contents = contents
            )
        }
    }
}
