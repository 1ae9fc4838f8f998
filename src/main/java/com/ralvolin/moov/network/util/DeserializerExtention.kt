/*
 * Reads optional members from a Gson JsonObject without throwing: parseString returns null for
 * absent, JSON null or unreadable members, and parseInt and parseList build on that same lenient
 * approach. The extension functions at the end only forward to the top-level functions, so both
 * call styles give the same results.
 */
package com.ralvolin.moov.network.util

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import java.lang.reflect.Type

fun parseString(jsonObject: JsonObject, memberName: String): String? {
    var value: String? = null

    // A member that is missing or JSON null yields null, and so does one whose asString throws.
    if (jsonObject.has(memberName) && !jsonObject.get(memberName).isJsonNull) {
        try {
            value = jsonObject.get(memberName).asString
        } catch (e: Exception) {
        }
    }

    return value
}

fun parseInt(jsonObject: JsonObject, memberName: String, defaultValue: Int): Int {
    val stringValue = parseString(jsonObject, memberName)
    var newValue: Int = defaultValue

    // Only digit-only text is parsed, so "42" gives 42, while "-3", "" or a missing member give
    // defaultValue.
    if (stringValue != null && !TextUtils.isEmpty(stringValue) && TextUtils.isDigitsOnly(stringValue)) {
        newValue = java.lang.Integer.valueOf(stringValue)
    }
    return newValue
}

fun <T> parseList(
    context: JsonDeserializationContext,
    jsonObject: JsonObject,
    memberName: String,
    type: Type
): List<T>? {
    return try {
        if (jsonObject.has(memberName)) {
            context.deserialize(jsonObject.get(memberName), type)
        } else null
    } catch (e: Exception) {
        null
    }
}

/**
 * The receiver form compiles to the same JVM signature as the top-level function, so it needs a
 * distinct JVM name.
 */
@JvmName("parseStringOf")
fun JsonObject.parseString(memberName: String): String? = parseString(this, memberName)

@JvmName("parseIntOf")
fun JsonObject.parseInt(memberName: String, defaultValue: Int): Int = parseInt(this, memberName, defaultValue)

@JvmName("parseListOf")
fun <T> JsonDeserializationContext.parseList(jsonObject: JsonObject, memberName: String, type: Type): List<T>? =
    parseList(this, jsonObject, memberName, type)
