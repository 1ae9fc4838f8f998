package com.ralvolin.moov.retrofit.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import java.lang.reflect.Type

data class PersonalizePlaylist(
    val json: String,
    val resultCode: Int,
    val title: String? = null,
    val data: List<Data>? = null,
) {
    data class Data(
        val key: Key,
        val title: String,
        val subtitle: String,
        val thumbnail: String
    )

    class Deserializer : JsonDeserializer<PersonalizePlaylist> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): PersonalizePlaylist {
            // 99 is passed as the fallback for a missing resultCode.
            val resultCode = json.int("resultCode", 99)
            // A null element or a missing dataObject throws here and fails the whole parse; only
            // the playlist list is guarded.
            val data = json!!.asJsonObject["dataObject"].asJsonObject
            val title = data.string("title")
            // Null means the playlist array itself could not be read. Bad entries are dropped one
            // by one, so a readable array with bad entries gives a shorter list.
            val list = try {
                data["playlist"].asJsonArray.mapNotNull { it.playlist() }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return PersonalizePlaylist(
                json = json.toString(),
                resultCode = resultCode,
                title = title,
                data = list
            )
        }

        /**
         * Returns null instead of throwing, so one malformed entry cannot sink the list. refType
         * must be non-blank, but the other fields only non-empty, so whitespace passes.
         */
        fun JsonElement.playlist(): Data? = try {
            asJsonObject.run {
                val type = string("refType")
                val id = string("playlistId")
                val title = string("name")
                val subtitle = string("desc")
                val thumbnail = string("thumbnail")
                require(!type.isNullOrBlank()) { "missing type" }
                require(!id.isNullOrEmpty()) { "missing id" }
                require(!title.isNullOrEmpty()) { "$id missing title" }
                require(!subtitle.isNullOrEmpty()) { "$id missing subtitle" }
                require(!thumbnail.isNullOrEmpty()) { "$id missing thumbnail" }
                Data(
                    Key(type, id),
                    title,
                    subtitle,
                    thumbnail
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
