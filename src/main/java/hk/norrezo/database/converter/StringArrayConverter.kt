/*
 * Stores a string array as a Gson JSON array; reading gives an empty array for null or unparseable
 * text.
 */
package hk.norrezo.database.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringArrayConverter {
    @TypeConverter
    fun convert(value: String?): Array<String> = runCatching {
        // This return exits convert directly, so a null column skips Gson entirely.
        value ?: return emptyArray()
        val gson = Gson()
        gson.fromJson<Array<String>>(value, object : TypeToken<Array<String>>() {}.type)
    }.getOrDefault(emptyArray())

    @TypeConverter
    fun convert(strings: Array<String>?): String? = runCatching {
        val gson = Gson()
        gson.toJson(strings, object : TypeToken<Array<String>>() {}.type)
    }.getOrNull()
}
