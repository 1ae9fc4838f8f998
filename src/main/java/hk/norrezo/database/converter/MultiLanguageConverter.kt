/*
 * Stores MultiLanguage as Gson JSON text; reading never yields null and falls back to an empty
 * MultiLanguage().
 */
package hk.norrezo.database.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import hk.norrezo.core.model.MultiLanguage

class MultiLanguageConverter {
    @TypeConverter
    fun convert(value: String?): MultiLanguage = runCatching {
        // This return leaves convert at once, so a null column gives a fresh MultiLanguage(),
        // while malformed JSON hits getOrDefault instead.
        value ?: return MultiLanguage()
        val gson = Gson()
        gson.fromJson<MultiLanguage>(value, object : TypeToken<MultiLanguage>() {}.type)
    }.getOrDefault(MultiLanguage())

    @TypeConverter
    fun convert(strings: MultiLanguage?): String? = runCatching {
        val gson = Gson()
        gson.toJson(strings, object : TypeToken<MultiLanguage>() {}.type)
    }.getOrNull()
}
