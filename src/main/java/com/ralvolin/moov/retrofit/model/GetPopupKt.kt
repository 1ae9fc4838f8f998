/*
 * Reads one named button object from a popup entry into a Popup.Button. JvmName fixes the Java
 * facade class as GetPopupKt instead of the default derived from the file name.
 */
@file:JvmName("GetPopupKt")

package com.ralvolin.moov.retrofit.model

import com.google.gson.JsonObject
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Popup

// Falls back to an empty button when the member is missing or malformed
fun JsonObject.button(memberName: String): Popup.Button = try {
    require(has(memberName))
    val buttonJson = getAsJsonObject(memberName)
    // A missing refValue becomes empty, while a missing refType or a blank English or Chinese
    // label throws into the fallback.
    val refValue = buttonJson.string("refValue").orEmpty()
    val refType = requireNotNull(buttonJson.string("refType"))
    val key = Key(refType, refValue)
    val eng = buttonJson.string("engBtn")
    val chi = buttonJson.string("chiBtn")
    require(!eng.isNullOrBlank())
    require(!chi.isNullOrBlank())
    val text = MultiLanguage(eng, chi)
    Popup.Button(key, text)
} catch (e: Exception) {
    Popup.Button(Key(""), MultiLanguage("", ""))
}
