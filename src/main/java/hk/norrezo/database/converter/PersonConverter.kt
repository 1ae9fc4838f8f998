/*
 * Stores a Person list as Gson JSON text; reading gives an empty list rather than null.
 */
package hk.norrezo.database.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import hk.norrezo.core.model.Person

class PersonConverter {
    @TypeConverter
    fun convert(value: String?): List<Person> = runCatching {
        value ?: return emptyList()
        val gson = Gson()
        // The TypeToken carries the element type so Gson builds Person objects; a parse failure
        // falls back to the empty-list default.
        gson.fromJson<List<Person>>(value, object : TypeToken<List<Person>>() {}.type)
    }.getOrDefault(emptyList())

    @TypeConverter
    fun convert(persons: List<Person>?): String? = runCatching {
        val gson = Gson()
        gson.toJson(persons, object : TypeToken<List<Person>>() {}.type)
    }.getOrNull()
}
