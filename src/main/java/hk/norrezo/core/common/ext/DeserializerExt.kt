/*
 * Lenient readers for Gson trees used inside deserializers. Each one pulls a single member as a
 * string, number, boolean or list, and returns null, a default, false or 0 instead of throwing.
 * The string readers are the base that the int and double readers parse from. The array and vararg
 * forms try names in order until one gives a non-blank value.
 */
package hk.norrezo.core.common.ext

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Returns null for a non-object receiver, a missing or JSON-null member, a blank value, or a
 * member with no string form such as a nested object. Numbers come back as text, so 42 gives "42".
 */
fun JsonElement?.string(memberName: String): String? {
    if (this == null) return null
    if (isJsonObject.not()) return null
    val jsonObject = asJsonObject
    if (jsonObject.has(memberName).not()) return null
    if (jsonObject.get(memberName).isJsonNull) return null
    return try {
        val value = jsonObject.get(memberName).asString
        value.isNotBlank() || throw IllegalArgumentException()
        value
    } catch (e: Exception) {
        null
    }
}

fun JsonObject?.string(memberName: String): String? {
    if (this == null) return null
    if (has(memberName).not()) return null
    if (get(memberName).isJsonNull) return null
    return try {
        val value = get(memberName).asString
        value.isNotBlank() || throw IllegalArgumentException()
        value
    } catch (e: Exception) {
        null
    }
}

/**
 * Tries names in order and returns the first non-blank value, so ["title", "name"] with a blank
 * title yields name.
 */
fun JsonElement?.string(memberNames: Array<String>): String? {
    if (this == null) return null
    for (memberName in memberNames) {
        val value = string(memberName)
        if (value.isNullOrBlank().not()) {
            return value
        }
    }
    return null
}

fun JsonObject?.string(memberNames: Array<String>): String? {
    for (memberName in memberNames) {
        val value = string(memberName)
        if (value.isNullOrBlank().not()) {
            return value
        }
    }
    return null
}

/**
 * The same lookup with the names given one by one.
 */
@JvmName("stringOf")
fun JsonElement?.string(vararg memberNames: String): String? = string(arrayOf(*memberNames))

/**
 * Only plain digit strings parse, so "-5", "3.0" and "1e3" all return defaultValue.
 */
fun JsonElement?.int(memberName: String, defaultValue: Int): Int {
    if (this == null) return defaultValue
    val value = string(memberName)
    if (value.isNullOrBlank()) return defaultValue
    if (TextUtils.isDigitsOnly(value).not()) return defaultValue
    return value.toInt()
}

fun JsonObject?.intFromObject(memberName: String, defaultValue: Int): Int {
    if (this == null) return defaultValue
    val value = string(memberName)
    if (value.isNullOrBlank()) return defaultValue
    if (TextUtils.isDigitsOnly(value).not()) return defaultValue
    return value.toInt()
}

fun JsonObject?.double(memberName: String, defaultValue: Double): Double {
    if (this == null) return defaultValue
    return try {
        val value = string(memberName)
        if (value.isNullOrBlank()) throw IllegalArgumentException()
        value.toDouble()
    } catch (e: Exception) {
        defaultValue
    }
}

/**
 * A non-object receiver or a missing member throws inside and becomes false, as do values Gson
 * cannot read as a boolean.
 */
fun JsonElement?.boolean(memberName: String): Boolean {
    return try {
        requireNotNull(this)
        asJsonObject[memberName].asBoolean
    } catch (e: Exception) {
        false
    }
}

fun JsonObject?.booleanFromObject(memberName: String): Boolean {
    return try {
        requireNotNull(this)
        get(memberName).asBoolean
    } catch (e: Exception) {
        false
    }
}

/**
 * Missing members, JSON null and non-numeric values all read as 0, so a real 0 cannot be told
 * apart from absence.
 */
fun JsonObject?.long(memberName: String): Long {
    return try {
        requireNotNull(this)
        get(memberName).asLong
    } catch (e: Exception) {
        0
    }
}

/**
 * Returns null when the receiver is null, when the member is absent, or when the context throws
 * while deserializing the member into type.
 */
fun <T> JsonObject?.list(
    context: JsonDeserializationContext,
    memberName: String,
    type: Type
): List<T>? {
    return try {
        if (this!!.has(memberName)) {
            return context.deserialize(get(memberName), type)
        }
        null
    } catch (e: Exception) {
        null
    }
}
