package com.ralvolin.moov.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.ralvolin.moov.network.old.BaseDeserializer
import hk.norrezo.core.model.Person
import java.lang.reflect.Type

/**
 * Builds a Person from an artist entry: its name, profile id and picture; a missing name or id
 * becomes an empty string.
 */
class PersonDeserializer : BaseDeserializer<Person>() {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Person {
        val jsonObject = json.asJsonObject
        return Person(
            name = getString(jsonObject, "name").orEmpty(),
            refId = getString(jsonObject, "refId").orEmpty(),
            image = getImage(context, jsonObject).orEmpty(),
        )
    }
}
