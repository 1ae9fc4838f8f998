/*
 * Turns AdsData into a Gson JSON string and back, for a Room column.
 */
package hk.norrezo.database.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import hk.norrezo.core.model.AdsData

class AdsDataTypeConverter {
    @TypeConverter
    fun convert(value: String?): AdsData? = runCatching {
        // requireNotNull throws on null, and runCatching turns that or any parse error into a null
        // result.
        requireNotNull(value)
        val gson = Gson()
        gson.fromJson(value, AdsData::class.java)
    }.getOrNull()

    @TypeConverter
    fun convert(value: AdsData?): String? = runCatching {
        requireNotNull(value)
        val gson = Gson()
        gson.toJson(value, object : TypeToken<AdsData>() {}.type)
    }.getOrNull()
}
